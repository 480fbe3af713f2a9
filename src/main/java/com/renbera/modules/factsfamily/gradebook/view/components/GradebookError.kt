/*
 * Chooses what the gradebook shows for an error code string. For "401" it shows nothing: once a
 * host activity is found, it runs a one-time effect that calls logoutFacts and starts
 * FactsAuthActivity, carrying the activity's title and intent. "402", "403" and "700" show a
 * lock-icon ErrorStatus, each with its own message, while "500" and any other code show
 * GeneralError.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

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
fun GradebookError(errorCode: String) {
    val context = LocalContext.current
    val activity = context.getActivity()

    when(errorCode){
        "401" -> {
            // Keying LaunchedEffect on the activity runs the logout and launch once for that
            // activity rather than on every recomposition. With no activity, the 401 case renders
            // nothing.
            if (activity != null) LaunchedEffect(activity) {
                activity.logoutFacts()
                val launchIntent = Intent(
                    context,
                    FactsAuthActivity::class.java
                )
                val factsModuleIntent = activity.intent
                launchIntent.apply {
                    putExtra("com.aware3.module.title", activity.title)
                    putExtra("factsDestinationIntent", factsModuleIntent)
                }
                activity.startActivity(launchIntent)
            }
        }
        "402" -> Gradebook402Error()
        "403" -> Gradebook403Error()
        "500" -> Gradebook500Error()
        "700" -> Gradebook700Error()
        else -> {
            // Any code not listed, such as "404", falls back to the generic error.
            GeneralError()
        }
    }
}

@Composable
fun Gradebook700Error(){
    ErrorStatus(
        message = stringResource(R.string.gradebook_unauthorized_error_message),
        iconRes = R.drawable.ic_lock
    )
}

@Composable
fun Gradebook500Error(){
    GeneralError()
}

@Composable
fun Gradebook403Error(){
    ErrorStatus(
        message = stringResource(R.string.gradebook_not_enabled_msg),
        iconRes = R.drawable.ic_lock
    )
}

@Composable
fun Gradebook402Error(){
    ErrorStatus(
        message = stringResource(R.string.account_past_due_error_message),
        iconRes = R.drawable.ic_lock
    )
}

@Composable
fun Gradebook401Error(){

}
