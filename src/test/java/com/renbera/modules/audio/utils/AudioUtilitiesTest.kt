/*
 * Checks the audio timer text and progress percentage for a few millisecond values, including a
 * length of zero.
 */
package com.renbera.modules.audio.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class AudioUtilitiesTest {

    @Test
    fun timerPadsSecondsAndPadsMinutesOnlyUnderHours() {
        assertEquals("0:05", AudioUtilities.milliSecondsToTimer(5_000))
        assertEquals("7:30", AudioUtilities.milliSecondsToTimer(450_000))
        // 3,723,000 ms is 1 h 2 min 3 s, so the minutes are padded to 02.
        assertEquals("1:02:03", AudioUtilities.milliSecondsToTimer(3_723_000))
    }

    @Test
    fun progressIsAPercentageAndZeroForAnUnknownLength() {
        assertEquals(25, AudioUtilities.getProgressPercentage(30_000, 120_000))
        // A zero length gives 0 instead of dividing by zero.
        assertEquals(0, AudioUtilities.getProgressPercentage(0, 0))
    }
}
