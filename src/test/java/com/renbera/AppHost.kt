package com.renbera

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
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
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renbera.stubs.StandInServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of a run under Robolectric, as Android would do it: a device with a network
 * connection and Google Play services, the launcher activity started from the manifest, and every
 * activity the app starts started in turn.
 */
class AppHost(val server: StandInServer) {

    constructor() : this(StandInServer())

    val context: Context = RuntimeEnvironment.getApplication()
    val activities = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = activities.last().get()

    /** An exception that crashed the app (on a device the process would end). */
    var crash: Throwable? = null

    init {
        server.start()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        startContentProviders()
        grantInstallTimePermissions()
        installPlayServices()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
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

    /**
     * Runs the main looper, the requests and the activities the app starts, until all settle:
     * no activity started and no request made for about a second.
     */
    fun runUntilIdle(maxMillis: Long = 30_000): Activity {
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        var requests = -1
        while (System.currentTimeMillis() < end && quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            crash?.let { throw AssertionError("the app crashed", it) }
            val next = activities.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
            when {
                next != null -> { start(next); quiet = 0 }
                server.requests.size != requests -> { requests = server.requests.size; quiet = 0 }
                else -> quiet++
            }
            Thread.sleep(20)
        }
        return current
    }

    private fun start(intent: Intent) {
        val component = intent.component ?: intent.resolveActivity(context.packageManager) ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        activities.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** The texts on the screen, in layout order, then those of a dialog shown over it. */
    fun texts(): List<String> =
        texts(current.window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList())

    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walkSemantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out.add(it.text) }
            node.children.forEach { walkSemantics(it) }
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RootForTest) walkSemantics(v.semanticsOwner.unmergedRootSemanticsNode)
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

    /** The manifest's install-time permissions (such as INTERNET), which Android grants at install. */
    private fun grantInstallTimePermissions() {
        val requested = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: return
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*requested.filter { it !in RUNTIME_PERMISSIONS }.toTypedArray())
    }

    /** The manifest's content providers, which Android creates as the app's process starts. */
    private fun startContentProviders() {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * Google Play services and the Play Store, installed and signed with Google's certificate as
     * on a device (the certificate is the one the Play services library itself checks for).
     */
    private fun installPlayServices() {
        val googleCertificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
            .apply { isAccessible = true }.invoke(googleCertificates[0]) as ByteArray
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

    companion object {
        /** The permissions a user grants at run time; the others are granted at install. */
        val RUNTIME_PERMISSIONS = setOf(
            "android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE"
        )
    }
}
