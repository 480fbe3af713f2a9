/*
 * Turns an error code string into the behavior screen's error UI. A 401 shows nothing and instead,
 * once per saved state, logs out of FACTS and starts FactsAuthActivity carrying the current title
 * and intent. 402 and 403 show a lock icon with their own message, and 500 or any other code falls
 * back to GeneralError, with only that fallback showing the given message.
 */
package com.renbera.modules.factsfamily.behavior.view.components

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.renbera.general.R
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.helpers.composable.GeneralError
import com.renbera.modules.factsfamily.reportcards.view.screens.getActivity
import com.renbera.modules.factsfamily.auth.FactsAuthActivity

@Composable fun BehaviorError(errorCode: String, message: String?) {
    // May be null; in that case the 401 branch does nothing at all.
    val activity = LocalContext.current.getActivity()
    val context = LocalContext.current
    when(errorCode) {
        "401" -> {
            // Session expired: log out and send the user back through FACTS sign-in
            val signInStarted = rememberSaveable { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                if (activity != null && !signInStarted.value) {
                    signInStarted.value = true
                    activity.logoutFacts()
                    val switchIntent = Intent(context, FactsAuthActivity::class.java)
                    val parsedIntent = activity.intent
                    switchIntent.putExtra(
                        "com.aware3.module.title",
                        activity.title
                    )
                    switchIntent.putExtra(
                        "factsDestinationIntent",
                        parsedIntent
                    )
                    // This runs once while the code is "401", not on every recomposition.
                    activity.startActivity(switchIntent)
                }
            }
        }
        "402" -> {
            Behavior402Error()
        }
        "403" -> {
            Behavior403Error()
        }
        "500" -> {
            Behavior500Error()
        }
        else -> {
            // Any unmatched code, such as "404", lands here, and this is the only branch that
            // shows message.
            GeneralError(message = message)
        }
    }
}

@Composable
fun Behavior500Error() {
    GeneralError()
}

@Composable
fun Behavior402Error() {
    ErrorStatus(
        iconRes = R.drawable.ic_lock,
        message = stringResource(R.string.account_past_due_error_message)
    )
}

@Composable
fun Behavior403Error() {
    ErrorStatus(
        iconRes = R.drawable.ic_lock,
        message = stringResource(R.string.behavior_not_enabled_msg)
    )
}
