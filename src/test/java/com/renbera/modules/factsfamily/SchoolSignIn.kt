package com.renbera.modules.factsfamily

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.widget.Spinner
import com.renbera.AppHost
import com.renbera.modules.profile.openDrawer
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signs in to the school account where the app asks for it: start opens the sign-in (by default
 * the drawer's row; a school tile opened signed out does it too). The host plays the browser's
 * part, as on a device: the page the app opens takes the login and password, and the redirect it
 * answers with goes to the app's redirect receiver, which hands it to AppAuth's activity. Runs
 * until idle and returns the screen reached.
 */
fun AppHost.signInToSchool(login: String = "lane", password: String = "maple7", start: AppHost.() -> Unit = { openDrawer(); tap("Sign in") }): Activity {
    // Installed before start(), so the sign-in page the app opens has a browser to go to.
    installBrowser()
    // The activity on top now; the sign-in covers it.
    val below = activities.last()
    start()
    // covered by the sign-in, as on a device
    below.pause().stop()
    // The sign-in page is the last address the app sent out to be viewed; !! fails if that intent
    // has no address.
    val page = outsideIntents.last { it.action == Intent.ACTION_VIEW }.data!!.toString()
    val form = FormBody.Builder().add("login", login).add("password", password).build()
    // Redirects are not followed, so the Location header, which is the answer meant for the app,
    // can be read.
    val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).post(form).build()).execute()
    val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(answer.header("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
    // Stops at once if the redirect would not reach AppAuth's receiver.
    check(redirect.resolveActivity(context.packageManager)?.className == RedirectUriReceiverActivity::class.java.name)
    val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).setup().get()
    // AppAuth's activity is single-top: the receiver's intent comes to the running one
    val auth = activities.last { it.get() is AuthorizationManagementActivity }
    val request = auth.get().intent
    // Paused, given the intent the receiver started, then resumed, as a single-top activity is.
    auth.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
    val result = shadowOf(auth.get())
    // Taken off the stack once its result has been read, as a finished activity would be.
    activities.remove(auth.also { it.stop().destroy() })
    // The result goes back under the request intent that started AppAuth's activity.
    shadowOf(current).receiveResult(request, result.resultCode, result.resultIntent)
    runUntilIdle()
    // Once the finished activities are dropped, the covered one comes back to the front if it is
    // on top again.
    if (dropFinished() === below.get()) below.restart().resume()
    return runUntilIdle()
}

/** Leaves the finished activities, as Android's back stack does, and returns the one on top. */
fun AppHost.dropFinished(): Activity {
    // runCatching keeps one failing lifecycle step from stopping the other finished activities
    // from being dropped.
    activities.filter { it.get().isFinishing }.forEach { activities.remove(it); runCatching { it.pause().stop().destroy() } }
    return current
}

/** A browser, installed as on a device: it shows web pages and is signed by its maker. */
private fun AppHost.installBrowser() {
    val name = "org.example.browser"
    shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = name; signatures = arrayOf(Signature("30820108")) })
    // Both schemes, so pages opened over http or https reach it.
    installApp(name, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") })
}

/** Picks an entry of a drop-down, as a user's tap on it in the opened list does. */
fun AppHost.choose(spinner: Int, entry: String) {
    // Matches on each item's toString; first() throws if no entry matches.
    current.findViewById<Spinner>(spinner).run { setSelection((0 until adapter.count).first { adapter.getItem(it).toString() == entry }) }
    runUntilIdle()
}
