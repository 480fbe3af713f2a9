package com.renbera

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.datadog.android.Datadog
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.renbera.general.R
import com.renbera.general.home.HomeActivity
import com.renbera.stubs.StandInServer
import java.io.File
import java.time.Duration
import org.json.JSONObject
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
    /**
     * The most recently started activity. This throws if no activity has been started yet.
     */
    val current: Activity get() = activities.last().get()


    /** An exception that crashed the app (on a device the process would end). */
    var crash: Throwable? = null

    init {
        // The app's own services are created and bound as Android does (Firebase Sessions binds one).
        System.setProperty("robolectric.bindRealServices", "true")
        // The server starts before the app's providers and activities exist, so their first
        // requests find it up.
        server.start()
        // Only the first crash is kept. runUntilIdle rethrows it on its next turn, so later
        // failures cannot hide the cause.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        // a fresh process: Firebase starts again with this launch's application (its registry and
        // Messaging's token store are statics, which would keep an earlier launch's)
        FirebaseApp.clearInstancesForTest()
        // The field is private and static, so reflection with a null receiver clears it.
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        // Providers are created before any activity starts, as they would be at process start.
        startContentProviders()
        grantInstallTimePermissions()
        installPlayServices()
        // The active network is reported as Wi-Fi, so the app sees a connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Starts the manifest's launcher activity and runs until the app is idle on a screen. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        // This throws if the manifest declares no launcher activity. The extras are applied to
        // that intent before it starts.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply(extras)
        start(launcher)
        return runUntilIdle()
    }

    /**
     * Runs the main looper, the requests and the activities the app starts, until all settle:
     * no activity started, no request made and no thread of the app at work for about a second.
     */
    fun runUntilIdle(maxMillis: Long = 30_000): Activity {
        val end = System.currentTimeMillis() + maxMillis
        // quiet counts consecutive settled turns; 20 of them end the run.
        var quiet = 0
        // Starting at -1 makes the first turn always count as a change in requests.
        var requests = -1
        // The deadline ends the loop even if the app never settles. The current activity is
        // returned either way.
        while (System.currentTimeMillis() < end && quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawFrame()
            crash?.let { throw AssertionError("the app crashed", it) }
            // Only the top activity's started intents are read. Each one found is started, and the
            // quiet count restarts.
            val next = activities.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
            when {
                next != null -> { start(next); quiet = 0 }
                server.requests.size != requests -> { requests = server.requests.size; quiet = 0 }
                working() -> quiet = 0
                else -> quiet++
            }
            // The real sleep gives the app's background threads time to run between turns.
            Thread.sleep(20)
        }
        return current
    }

    /** Draws the window as the display does each frame: animations that go on as they draw (the drawer's slide) advance. */
    private fun drawFrame() {
        val root = activities.lastOrNull()?.get()?.window?.decorView ?: return
        // Width and height are kept at least 1, so a window not yet laid out still gets a surface
        // to draw on.
        root.draw(Picture().beginRecording(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1)))
    }

    /** What the app asked other apps to show (the browser, the dialer...): the host runs only the app's own activities. */
    val outsideIntents = mutableListOf<Intent>()

    /** Whether a thread of the app other than this one is running its own code (not waiting on I/O). */
    private fun working(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
        thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && stack.isNotEmpty() && !stack[0].isNativeMethod
    }

    private fun start(intent: Intent) {
        // An intent for another package, or one that resolves to nothing, is recorded in
        // outsideIntents instead of being started.
        val component = (intent.component ?: intent.resolveActivity(context.packageManager))
            ?.takeIf { it.packageName == context.packageName } ?: return Unit.also { outsideIntents.add(intent) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        // setup() creates, starts, resumes and shows the activity, so it is on screen when it is
        // added.
        activities.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Starts the app on a device it has run on before (its first-run introduction was seen). */
    fun launchReturning(): Activity {
        // commit() rather than apply(), so the flag is written before the launch reads it.
        context.getSharedPreferences("${context.packageName}.prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("pref_key_onboarding", true).commit()
        return launch()
    }

    /**
     * Creates the app's service as Android does when something binds to it with an intent like
     * this one, and answers such binds with the service's binder.
     */
    fun <T : Service> serveBinds(type: Class<T>, intent: Intent): T {
        val service = Robolectric.buildService(type, intent).create().get()
        // Later binds with an equal intent get this binder instead of creating another service.
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        return service
    }

    /** Installs another app, whose activity answers these intent filters (a browser, a mail app...). */
    fun installApp(packageName: String, vararg filters: IntentFilter) {
        val component = ComponentName(packageName, "$packageName.MainActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(component)
        // Every filter points at the same single activity of that package.
        filters.forEach { shadowOf(context.packageManager).addIntentFilterForActivity(component, it) }
    }

    /**
     * Starts as a returning user and runs until the home screen shows (the first start in a JVM can
     * pause longer than a quiet spell of runUntilIdle).
     */
    fun launchHome(): Activity {
        launchReturning()
        val end = System.currentTimeMillis() + 30_000
        // runUntilIdle can return during a quiet spell before the home screen shows, so it is
        // repeated until home appears or 30 seconds pass.
        while (current !is HomeActivity && System.currentTimeMillis() < end) runUntilIdle()
        return current
    }

    /** The screen (fragment) the current activity's navigation shows. */
    fun screen(): Fragment? =
        (current as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Taps what shows the text (a view, a Compose node, or a dialog's button), then runs until idle. */
    fun tap(text: String): Activity {
        // A showing dialog is searched before the activity's window, so its buttons win over any
        // matching text beneath it.
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, current.window.decorView)
        for (root in roots) {
            if (tapIn(root, text)) return runUntilIdle()
        }
        throw AssertionError("nothing shows \"$text\" among ${texts()}")
    }

    private fun tapIn(view: View, text: String): Boolean {
        // Hidden views are skipped together with everything inside them.
        if (!view.isShown) return false
        if (view is RootForTest) {
            findNode(view.semanticsOwner.unmergedRootSemanticsNode, text)?.let { node ->
                var n: SemanticsNode? = node
                // The node holding the text may not be clickable itself, so the nearest clickable
                // ancestor is used.
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                return n != null
            }
        }
        // The text must match exactly, as a whole string and case-sensitive.
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            // Climbs to the first ancestor with a click listener. If there is none, the text view
            // itself is clicked.
            while (v != null && !v.hasOnClickListeners()) {
                // a row of a list (a dialog's items) is clicked through its list
                val list = v.parent as? AbsListView
                if (list != null) {
                    val position = list.getPositionForView(v)
                    list.performItemClick(v, position, list.getItemIdAtPosition(position))
                    return true
                }
                v = v.parent as? View
            }
            (v ?: view).performClick()
            return true
        }
        // The search is depth first, and the first match in child order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapIn(view.getChildAt(i), text)) return true
        return false
    }

    private fun findNode(node: SemanticsNode, text: String): SemanticsNode? {
        // The node matches if any one of its text values matches.
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { findNode(it, text) }
    }

    /** Scrolls the lists on the screen, as a user's swipes would, until one shows the text. */
    fun scrollTo(text: String): Activity {
        fun lists(v: View): List<RecyclerView> = if (!v.isShown) emptyList() else
            listOfNotNull(v as? RecyclerView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // Each list is scrolled one position at a time from the top, and scrolling stops once the
        // text shows anywhere on screen.
        for (list in lists(current.window.decorView)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (text in texts()) break
            list.scrollToPosition(i)
            // The looper runs briefly so the scrolled-in rows are bound and laid out before the
            // next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return current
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
        // For PNG the quality value is ignored, since the format is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        // Activities are torn down newest first, and a failure in one does not stop the others.
        activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // what the teardown posted runs: Compose's main dispatcher, a static, waits for its posted turn
        // before it posts again, and the next test's looper starts empty
        shadowOf(Looper.getMainLooper()).idle()
        // the process ends: the logging SDK, kept in a static, starts afresh with the next launch
        Datadog.stopInstance()
        server.shutdown()
    }

    /**
     * The app's push token, as Google Play services issued it on an earlier run: Firebase Messaging
     * keeps it in its store (and its no-backup marker), and hands it out again without asking Google.
     */
    fun pushTokenIssued(token: String) {
        // The sender id is looked up by name at run time. If the resource is absent, getIdentifier
        // returns 0 and getString throws.
        val sender = context.getString(context.resources.getIdentifier("gcm_defaultSenderId", "string", context.packageName))
        val version = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
        File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // The stored entry holds the token together with this build's version code and the current
        // time.
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString(
            "|T|$sender|*", JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()
        ).commit()
    }

    /** The manifest's install-time permissions (such as INTERNET), which Android grants at install. */
    private fun grantInstallTimePermissions() {
        // If the manifest requests no permissions, there is nothing to grant.
        val requested = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: return
        // Runtime permissions are left ungranted, so the app has to ask for them as it would on a
        // device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*requested.filter { it !in RUNTIME_PERMISSIONS }.toTypedArray())
    }

    /** The manifest's content providers, which Android creates as the app's process starts. */
    private fun startContentProviders() {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        // A manifest without providers leaves the list null, and then nothing is created.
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
        // Both packages get the same certificate and the same version.
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            pm.installPackage(PackageInfo().apply {
                packageName = name
                // Both version fields are set, so the old and new getters read the same value.
                longVersionCode = 250_000_000L
                @Suppress("DEPRECATION")
                versionCode = 250_000_000
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(certificate))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    /**
     * A permission added to this set is no longer granted at launch and stays ungranted until a
     * test grants it.
     */
    companion object {
        /** The permissions a user grants at run time; the others are granted at install. */
        val RUNTIME_PERMISSIONS = setOf(
            "android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE"
        )
    }
}
