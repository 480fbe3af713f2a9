/*
 * Turns an error code from the resource documents feature into an on-screen state. The codes 402
 * and 403 show a lock icon with their own messages, 500 shows the general error, and 401 shows
 * nothing but logs out and opens the auth activity.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.components

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.renbera.general.R
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.helpers.composable.GeneralError
import com.renbera.modules.factsfamily.reportcards.view.screens.getActivity
import com.renbera.modules.factsfamily.auth.FactsAuthActivity

@Composable
fun ResourceDocumentsError(errorCode: String, specificMessage: String?) {
    val activity = LocalContext.current.getActivity()
    val context = LocalContext.current
    // Any code not listed here falls back to GeneralError carrying specificMessage.
    when (errorCode) {
        "402" -> ResourceDocuments402Error()
        "403" -> ResourceDocuments403Error()
        "500" -> ResourceDocuments500Error()
        "401" -> {
            // Session is no longer valid: log out and send the user back through authentication
            LaunchedEffect(errorCode) {
                // LaunchedEffect keyed on errorCode runs this once while the code stays the same.
                // If no activity is found, nothing happens and the user is not logged out.
                if (activity != null) {
                    activity.logoutFacts()
                    val authIntent = Intent(context, FactsAuthActivity::class.java)
                    // The current activity's launch intent goes to the auth screen under
                    // factsDestinationIntent, and its title goes under the module title key.
                    val intent = activity.intent
                    authIntent.apply {
                        putExtra("com.aware3.module.title", activity.title)
                        putExtra("factsDestinationIntent", intent)
                    }
                    activity.startActivity(authIntent)
                }
            }
        }
        else -> GeneralError(message = specificMessage)
    }
}

/**
 * Shown for 403, with the message saying resource documents are not enabled.
 */
@Composable
fun ResourceDocuments403Error() {
    ErrorStatus(
        iconRes = R.drawable.ic_lock,
        message = stringResource(id = R.string.resource_docs_not_enabled_msg)
    )
}

/**
 * Shown for 402, with the past-due account message.
 */
@Composable
fun ResourceDocuments402Error() {
    ErrorStatus(
        iconRes = R.drawable.ic_lock,
        message = stringResource(id = R.string.account_past_due_error_message)
    )
}

@Composable
fun ResourceDocuments500Error() {
    // Unlike the fallback branch, no specific message is passed here.
    GeneralError()
}

@Composable
fun ResourceDocuments401Error() {
}
