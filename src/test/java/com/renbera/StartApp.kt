package com.renbera

import android.content.Context
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): launches the app in its host against the stand-in server, on a device it
 * has run on before, lets the launch finish, prints the texts of the screen it reaches and saves a screenshot in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val host = AppHost()
        try {
            // A device the app has run on before: its first-run introduction was seen.
            host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("pref_key_onboarding", true).commit()
            // Returns the screen the launch settles on.
            val screen = host.launch()
            println("Screen: ${screen::class.java.simpleName}")
            host.texts().forEach { println("  $it") }
            // The path is relative to the working directory of the test run.
            host.screenshot(File("target/start.png"))
            println("Screenshot: target/start.png")
        } finally {
            // In `finally`, so the host is closed even when the launch or the screenshot throws.
            host.close()
        }
    }
}
