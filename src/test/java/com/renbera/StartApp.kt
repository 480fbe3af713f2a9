package com.renbera

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): launches the app in its host against the stand-in server, lets the launch
 * finish, prints the texts of the screen it reaches and saves a screenshot in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val host = AppHost()
        try {
            val screen = host.launch()
            println("Screen: ${screen::class.java.simpleName}")
            host.texts().forEach { println("  $it") }
            host.screenshot(File("target/start.png"))
            println("Screenshot: target/start.png")
        } finally {
            host.close()
        }
    }
}
