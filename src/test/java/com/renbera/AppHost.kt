package com.renbera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.renbera.stubs.StandInServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of a run under Robolectric, as Android would do it: a device with a network
 * connection and Google Play services, the launcher activity started from the manifest, and every
 * activity the app starts started in turn.
 */
class AppHost(val server: StandInServer = StandInServer()) {

    val context: Context = RuntimeEnvironment.getApplication()
    val activities = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = activities.last().get()

    init {
        server.start()
        installPlayServices()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Starts the manifest's launcher activity and runs until the app is idle on a screen. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply(extras)
        start(launcher)
        return runUntilIdle()
    }

    /** Runs the main looper, the requests and the activities the app starts, until all settle. */
    fun runUntilIdle(maxMillis: Long = 20_000): Activity {
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = activities.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
            if (next != null) {
                start(next)
                quiet = 0
            } else {
                Thread.sleep(20)
                quiet++
            }
        }
        return current
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: intent.resolveActivity(context.packageManager) ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        activities.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** The texts on the screen, in layout order. */
    fun texts(view: View = current.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws the current screen into a PNG file. */
    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    /**
     * Google Play services and the Play Store, installed and signed with Google's certificate as
     * on a device (the certificate is the one the Play services library itself checks for).
     */
    private fun installPlayServices() {
        val holder = Class.forName("com.google.android.gms.common.zzf")
        val certificate = holder.getDeclaredMethod("zzb").apply { isAccessible = true }
            .invoke(holder.getDeclaredConstructor(ByteArray::class.java).apply { isAccessible = true }.newInstance(ByteArray(0))) as ByteArray
        val pm = shadowOf(context.packageManager)
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            pm.installPackage(PackageInfo().apply {
                packageName = name
                longVersionCode = 250_000_000L
                @Suppress("DEPRECATION")
                versionCode = 250_000_000
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(certificate))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }
}
