/*
 * A Compose screen of announcements driven by AnnouncementsViewModel's LiveData. It observes
 * loading, type, school, student, both announcement lists and two error codes. An effect refetches
 * whenever the type, school or student changes. Below the header and type selector it shows one of
 * three things: an error, an empty notice or the list, in that order of precedence, with a spinner
 * drawn over everything while loading.
 */
package com.renbera.modules.factsfamily.announcements.view.screens

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import com.renbera.general.R
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.helpers.composable.GeneralError
import com.renbera.modules.factsfamily.announcements.view.components.AnnouncementItem
import com.renbera.modules.factsfamily.announcements.view.components.AnnouncementTypeSelector
import com.renbera.modules.factsfamily.announcements.view.fragments.AnnouncementsFragmentDirections
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementType
import com.renbera.modules.factsfamily.auth.FactsAuthActivity
import com.renbera.modules.factsfamily.reportcards.view.screens.getActivity
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

/**
 * Today's announcements of the selected school, or of the selected student's classes; a tap opens
 * the announcement.
 */
@Composable
fun AnnouncementsScreen(model: AnnouncementsViewModel?, navigateToAnotherScreen: (NavDirections) -> Unit) {
    // With no model nothing is drawn, and nothing below runs.
    if (model == null) return

    // This value is null until the first LiveData value arrives, and null counts as not loading.
    val loading by model.loadingStatus.observeAsState()
    // Starts on SCHOOL, so the first composition already has a type before the LiveData holds one.
    val selectedType by model.selectedAnnouncementType.observeAsState(AnnouncementType.SCHOOL)
    val school by model.selectedSchool.observeAsState()
    val student by model.selectedStudent.observeAsState()
    val schoolAnnouncements by model.schoolAnnouncements.observeAsState()
    val classAnnouncements by model.classAnnouncements.observeAsState()
    val errorStatus by model.errorStatus.observeAsState()
    val announcementsErrorStatus by model.announcementsErrorStatus.observeAsState()

    // School announcements follow the selected school, class announcements the selected student.
    LaunchedEffect(selectedType, school, student) {
        // A change to any key cancels the running effect and starts it again. If the needed school
        // or student is still null, nothing is fetched.
        when (selectedType) {
            AnnouncementType.SCHOOL -> school?.let { model.fetchSchoolAnnouncements(it.schoolName) }
            AnnouncementType.CLASS -> student?.let { model.fetchClassAnnouncements(it.studentId) }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The last argument tells the header whether class announcements are showing.
            SchoolStudentHeader(model, FactsApiService.FeatureName.DEFAULT, selectedType == AnnouncementType.CLASS)
            // The selector writes the choice back to the model, and the new selectedType re-keys
            // the effect above.
            AnnouncementTypeSelector(selectedType, model::setSelectedAnnouncementType)

            // The first error code wins unless it is empty. For example, errorStatus "" with
            // announcementsErrorStatus "403" gives "403", a null errorStatus also falls through to
            // the second code, and errorStatus "401" wins over any announcements error.
            val errorCode = errorStatus?.ifEmpty { null } ?: announcementsErrorStatus
            val announcements =
                if (selectedType == AnnouncementType.SCHOOL) schoolAnnouncements else classAnnouncements
            // The error branch comes first, and weight(1f) gives the chosen content the column's
            // remaining height.
            if (!errorCode.isNullOrEmpty()) {
                AnnouncementsError(errorCode, Modifier.weight(1f))
            } else if (announcements?.isEmpty() == true && loading != true) {
                ErrorStatus(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_calendar_grey,
                    message = stringResource(R.string.empty_announcements)
                )
            } else {
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    items(announcements ?: emptyList()) { announcement ->
                        AnnouncementItem(announcement) {
                            // A tap navigates to the detail fragment, passing the tapped
                            // announcement as its argument.
                            navigateToAnotherScreen(
                                AnnouncementsFragmentDirections.toAnnouncementDetailFragment(announcement)
                            )
                        }
                    }
                }
            }
        }
        // Declared after the Column in the Box, so the spinner is drawn on top of it, centred.
        if (loading == true) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = grey_dark_15
            )
        }
    }
}

/**
 * 401 signs the user out and opens the school sign-in, 402 and 403 lock the feature, anything else
 * is the general error.
 */
@Composable
private fun AnnouncementsError(errorCode: String, modifier: Modifier) {
    // Read here because composition locals cannot be read inside the effect's coroutine.
    val context = LocalContext.current
    // The codes are HTTP status codes held as strings.
    when (errorCode) {
        "401" -> LaunchedEffect(errorCode) {
            // With no activity found, nothing happens and the 401 branch draws nothing.
            context.getActivity()?.let {
                // The user is signed out before the sign-in activity is started.
                it.logoutFacts()
                val intent = Intent(context, FactsAuthActivity::class.java)
                // Passes the current activity's title and its intent to the sign-in activity.
                intent.putExtra("com.aware3.module.title", it.title)
                intent.putExtra("factsDestinationIntent", it.intent)
                // The effect is keyed on the code, so this runs once per code value rather than on
                // every recomposition.
                it.startActivity(intent)
            }
        }
        "402" -> ErrorStatus(
            modifier = modifier,
            iconRes = R.drawable.ic_lock,
            message = stringResource(R.string.account_past_due_error_message)
        )
        "403" -> ErrorStatus(
            modifier = modifier,
            iconRes = R.drawable.ic_lock,
            message = stringResource(R.string.announcements_not_enabled)
        )
        else -> GeneralError(modifier)
    }
}
