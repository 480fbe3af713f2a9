package com.renbera.modules.audio.utils

/**
 * Class for misc audio utilities.
 *
 */

object AudioUtilities {
    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     */
    fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""

        // Convert total duration into time
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds / (1000 * 60)).toInt() - hours * 60
        val seconds = (milliseconds / 1000).toInt() - hours * 3600 - minutes * 60

        // Add hours if there
        if (hours > 0) {
            val hoursString = "$hours:"
            finalTimerString = finalTimerString + hoursString
        }

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0$seconds"
        } else {
            secondsString = "" + seconds
        }

        // Minutes are only padded when hours are shown
        if(minutes < 10 && hours > 0) {
            finalTimerString = finalTimerString + "0" + minutes + ":" + secondsString
        } else {
            finalTimerString = finalTimerString + minutes + ":" + secondsString
        }

        // return timer string
        return finalTimerString
    }

    /**
     * Function to get Progress percentage
     * @param currentDuration
     * @param totalDuration
     */
    fun getProgressPercentage(currentDuration: Long, totalDuration: Long): Int {
        var percentage: Double
        // The division is done in Double, so a zero total does not throw. The resulting NaN
        // becomes 0 in toInt, and Infinity is clamped to Int.MAX_VALUE. For example, 30,000 of
        // 120,000 gives 25.
        percentage = currentDuration.toDouble() / totalDuration * 100

        // return percentage
        return percentage.toInt()
    }

    /**
     * Function to change progress to timer
     * @param progress
     * @param totalDuration
     * returns current duration in milliseconds
     */
    fun progressToTimer(progress: Int, totalDuration: Int): Int {
        var totalDuration = totalDuration
        // The total is cut to whole seconds before scaling, so the result is always a multiple of
        // 1000. For example, 50 of 125,500 gives 125 s, then 62, then 62,000.
        totalDuration = totalDuration / 1000
        val percentage: Double = progress.toDouble() / 100
        val currentDuration = (percentage * totalDuration).toInt()

        // return current duration in milliseconds
        return currentDuration * 1000
    }
}
