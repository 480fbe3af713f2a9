package com.renbera.modules.factsfamily.auth

import android.content.Intent
import androidx.annotation.StringRes

/**
 * What the sign-in view model asks of its activity.
 */
interface FactsActivityCallback {
    fun startDestinationActivity()

    /**
     * Starts authIntent for a result, identified by requestCode.
     */
    fun startAuthActivity(authIntent: Intent, requestCode: Int)

    fun finishActivity()

    fun showLoginError()

    fun showError(title: String, message: String)

    /**
     * Same as the other showError, but taking string resources instead of text.
     */
    fun showError(@StringRes titleResource: Int, @StringRes messageResource: Int)
}
