/*
 * Draws the report-card screen from the LiveData of a ReportCardsViewModel. It shows one of these
 * states: a general error, an error chosen by report-card status code, an empty-list message, or a
 * date header with a table of cards, and it overlays a spinner while either loading flag is true.
 * A change of student calls model.getReportCards. The bottom button calls fetchParentWebCode, and
 * a new code becomes navigation to the print screen with a URL built by
 * LinkUtils.urlWithCodeParameters. Status "401" from either error source logs out through the
 * HomeActivity found by getActivity and starts FactsAuthActivity. A null model or null preferences
 * swaps in a static preview.
 */
package com.renbera.modules.factsfamily.reportcards.view.screens

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavDirections
import com.renbera.general.LinkUtils
import com.renbera.general.R
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.red_light
import com.renbera.general.home.HomeActivity
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.reportcards.ReportCard
import com.renbera.modules.factsfamily.auth.FactsAuthActivity
import com.renbera.modules.factsfamily.reportcards.view.components.DateDisplayRangeHeader
import com.renbera.modules.factsfamily.reportcards.view.components.ReportCardButton
import com.renbera.modules.factsfamily.reportcards.view.components.ReportCardTable
import com.renbera.modules.factsfamily.reportcards.view.components.ReportCardsPreviewParameter
import com.renbera.modules.factsfamily.reportcards.view.fragment.ReportCardsFragmentDirections
import com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

/**
 * Navigation goes through navigateToAnotherScreen, so this composable never touches a
 * NavController itself.
 */
@Composable
fun ReportCardScreen(
    model: ReportCardsViewModel?,
    preferences: SharedPreferences?,
    navigateToAnotherScreen: (NavDirections) -> Unit,

    ) {
    // Both arguments must be non-null for the live screen, and PreviewReportCardsScreen passes
    // nulls on purpose to reach SetupPreviewScreen.
    if (model != null && preferences != null) {
        val loadingStatus = model.loadingStatus.observeAsState()
        val reportCardLoading = model.reportCardLoading.observeAsState()
        // A null LiveData value counts as not loading, so the spinner shows only when at least one
        // flag is exactly true.
        val isLoading = loadingStatus.value == true || reportCardLoading.value == true

        val userClickSelectedStudent = model.selectedStudent.observeAsState()
        val selectedSchool = model.selectedSchool.observeAsState()
        val dateDisplayRange = model.dateDisplayRange.observeAsState()
        val reportCards = model.reportCards.observeAsState()
        val reportCardErrorStatus = model.reportCardErrorStatus.observeAsState()
        val reportCardsErrorMessage = model.reportCardErrorMessage.observeAsState()
        val errorStatus = model.errorStatus.observeAsState()
        val errorMessage = model.errorMessage.observeAsState()
        val parentWebCode = model.parentWebCode.observeAsState()
        val context = LocalContext.current
        // This is null when the context chain holds no HomeActivity, and then the "401" effects
        // below do nothing.
        val activity = LocalContext.current.getActivity()
        // The flag is reset on every composition, and the error and empty branches lower it later
        // in the same pass, so it starts from its base value each time.
        val showViewReportCardButton = remember { mutableStateOf(true) }
        val firstTimeSelectedStudent = remember { mutableStateOf(true) }
        // The first launch only clears the flag; later student changes reload the report cards.
        LaunchedEffect(userClickSelectedStudent.value) {
            // A reload needs both a selected student and a selected school; if either value is
            // null, no request is made.
            if (firstTimeSelectedStudent.value.not()) {
                userClickSelectedStudent.value?.let { student ->
                    selectedSchool.value?.let { school ->
                        model.getReportCards(school.schoolId, student.studentId, student.gradeLevel)
                    }
                }
            } else
                firstTimeSelectedStudent.value = false

        }
        // This flag is kept apart from the student flag so each effect skips only its own first
        // launch. Because LaunchedEffect compares keys with equals, posting an identical code
        // again does not restart the effect or navigate a second time.
        val firstTimeParentCode = remember { mutableStateOf(true) }
        // The first launch only clears the flag; a later parent web code opens the printable report card.
        LaunchedEffect(parentWebCode.value) {
            if (firstTimeParentCode.value.not()) {
                // The bottom bar offers the fetch only while reportCardUrl is non-empty, and the
                // URL is read again here when the code arrives.
                parentWebCode.value?.let { code ->
                    navigateToAnotherScreen(
                        ReportCardsFragmentDirections.toReportCardPrintFragment(
                            LinkUtils.urlWithCodeParameters(
                                model.reportCardUrl.value as String,
                                code,
                                preferences,
                                true
                            )
                        )
                    )
                }
            } else
                firstTimeParentCode.value = false
        }

        // Example: with no general error and both loading flags false, the flag becomes true, and
        // then the "402" branch sets it back to false before the button is drawn.
        showViewReportCardButton.value = errorStatus.value.isNullOrEmpty() && !isLoading
        // The URL is observed inside the bottom-bar lambda, so the button is absent while the URL
        // is null or empty and merely disabled while the flag is false.
        Scaffold(
            modifier = Modifier.background(Color.White),
            bottomBar = {
                val reportCardUrl = model.reportCardUrl.observeAsState()
                if (reportCardUrl.value.isNullOrEmpty().not())
                    ReportCardButton(showViewReportCardButton.value) { model.fetchParentWebCode() }
            }
        ) { innerPadding ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(innerPadding)
                    .background(Color.White), contentAlignment = Alignment.TopStart
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .verticalScroll(
                            rememberScrollState()
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight is only available in ColumnScope, so this modifier is built inside
                    // the Column and shared by every error branch.
                    val errorModifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                    // A general error takes priority: the header and report-card states render
                    // only when errorStatus is null or empty.
                    if (errorStatus.value.isNullOrEmpty()) {
                        // The report-cards model is handed to the shared header as a
                        // StudentViewModel, together with the feature name.
                        SchoolStudentHeader(
                            model as StudentViewModel,
                            FactsApiService.FeatureName.REPORT_CARDS
                        )
                        // Copying the status into a local val lets the compiler smart-cast it to
                        // non-null for the when below.
                        val statusError = reportCardErrorStatus.value
                        if (statusError != null) {
                            when (statusError) {
                                "401" -> LaunchedEffect(statusError) {
                                    // logoutFacts runs before the auth activity starts. The new
                                    // intent carries the activity title and the activity's own
                                    // launching intent under "factsDestinationIntent".
                                    activity?.let { a ->
                                        a.logoutFacts()
                                        val factsAuthIntent = Intent(
                                            context, FactsAuthActivity::class.java
                                        )
                                        a.intent.let {
                                            factsAuthIntent.putExtra(
                                                "com.aware3.module.title", a.title
                                            )
                                            factsAuthIntent.putExtra(
                                                "factsDestinationIntent",
                                                it as Parcelable?
                                            )
                                            // This runs in an effect keyed on the status, so it
                                            // logs out and starts the auth activity once while the
                                            // status stays "401".
                                            a.startActivity(factsAuthIntent)
                                        }
                                    }
                                }

                                "402" -> {
                                    // Each handled status hides the cards and disables the bottom
                                    // button for as long as the status stays set.
                                    showViewReportCardButton.value = false
                                    ErrorStatus(
                                        errorModifier,
                                        R.drawable.ic_lock,
                                        stringResource(
                                            R.string.account_past_due_error_message
                                        ),
                                    )
                                }

                                "403" -> {
                                    showViewReportCardButton.value = false
                                    ErrorStatus(
                                        errorModifier,
                                        R.drawable.ic_lock,
                                        stringResource(R.string.report_cards_not_enabled),
                                    )
                                }

                                "700" -> {
                                    showViewReportCardButton.value = false
                                    ErrorStatus(
                                        errorModifier,
                                        R.drawable.ic_lock,
                                        stringResource(
                                            R.string.not_authorized_error_msg_report_cards
                                        ),
                                    )
                                }

                                "500" -> {
                                    showViewReportCardButton.value = false
                                    Box(
                                        modifier = errorModifier,
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Status "500" ignores the server message and always shows
                                        // the default text, centred in its own Box.
                                        GeneralError()
                                    }
                                }

                                else -> {
                                    // Any unlisted status shows the server message, and
                                    // GeneralError falls back to the default string when that
                                    // message is null or empty.
                                    showViewReportCardButton.value = false
                                    GeneralError(errorModifier, reportCardsErrorMessage.value)
                                }
                            }
                        } else {
                            // Content below the header appears only once the loading flag is
                            // exactly false, so a null flag shows nothing here yet.
                            if (reportCardLoading.value == false) {
                                reportCards.value?.let { cards ->
                                    if (cards.isNotEmpty()) {
                                        // The header and table render only for a non-empty list,
                                        // and the two checks below never both pass.
                                        DateDisplayRangeHeader(dateDisplayRange.value, Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .semantics { contentDescription = "dateRange" })
                                        // Tapping a row opens the comment screen with that row's
                                        // ReportCard as the navigation argument.
                                        ReportCardTable(
                                            cards,
                                            navigateToAnotherScreen = { reportCard ->
                                                navigateToAnotherScreen(
                                                    ReportCardsFragmentDirections
                                                        .toReportCardCommentFragment(reportCard)
                                                )
                                            }
                                        )
                                    }
                                }
                                // A null list and an empty list both give the same empty-state
                                // message and disable the button.
                                if (reportCards.value.isNullOrEmpty()) {
                                    showViewReportCardButton.value = false
                                    ErrorStatus(
                                        errorModifier,
                                        R.drawable.empty_report_card_icon,
                                        stringResource(
                                            R.string.empty_report_card_msg_report_cards
                                        ),
                                    )
                                }
                            }
                        }
                    } else {
                        // A general "401" is handled like the report-card "401", with the effect
                        // keyed on errorStatus so it runs once while that value holds.
                        if (errorStatus.value == "401") {
                            LaunchedEffect(errorStatus.value) {
                                activity?.let { a ->
                                    a.logoutFacts()
                                    val factsAuthIntent =
                                        Intent(context, FactsAuthActivity::class.java)
                                    a.intent.let {
                                        factsAuthIntent.putExtra(
                                            "com.aware3.module.title", a.title
                                        )
                                        factsAuthIntent.putExtra(
                                            "factsDestinationIntent", it as Parcelable?
                                        )
                                        a.startActivity(factsAuthIntent)
                                    }
                                }
                            }
                        } else
                            GeneralError(errorModifier, errorMessage.value)
                    }
                }
                // The spinner is drawn after the Column inside the same Box, so it sits centred on
                // top of the content rather than replacing it.
                if (isLoading)
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center), color = grey_dark_15
                    )
            }

        }
    } else
        SetupPreviewScreen()
}

/**
 * Every general error uses the error-triangle icon and red_light, with the default message used
 * when none is given.
 */
@Composable
private fun GeneralError(modifier: Modifier = Modifier, message: String? = null) {
    ErrorStatus(
        modifier,
        R.drawable.ic_error_triangle,
        if (message.isNullOrEmpty())
            stringResource(R.string.loading_page_error_message)
        else
            message,
        red_light
    )
}

@Composable
private fun SetupPreviewScreen() {
    // first() throws if the preview parameter yields no values, and the element is cast to a
    // mutable list of ReportCard.
    val reportCards =
        ReportCardsPreviewParameter().values.first() as MutableList<ReportCard>
    // The preview button is enabled with a no-op action, so clicking it does nothing.
    Scaffold(
        modifier = Modifier.background(Color.White),
        bottomBar = { ReportCardButton(true) {} }
    ) { innerPadding ->
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(innerPadding)
                .background(Color.White), contentAlignment = Alignment.TopStart
        ) {

            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed label stands in for the view model's date range, since no model exists
                // in preview.
                DateDisplayRangeHeader(
                    "2020-2021: Q3",
                    Modifier.align(Alignment.CenterHorizontally)
                )
                ReportCardTable(reportCards, {})
            }
        }
    }
}

/**
 * HomeActivity is itself a ContextWrapper, so it must be checked first. Otherwise the walk would
 * skip past it into its baseContext. Example: a wrapper around HomeActivity fails the first check,
 * recurses once into baseContext, and then returns the HomeActivity.
 */
fun Context.getActivity(): HomeActivity? =
    when (this) {
        is HomeActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }


@Composable
fun PreviewReportCardsScreen() {
    // The null model and preferences route to SetupPreviewScreen, and the navigation lambda is a
    // no-op.
    ReportCardScreen(null, null,{})
}
