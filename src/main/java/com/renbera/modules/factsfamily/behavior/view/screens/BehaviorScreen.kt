/*
 * Draws the behavior screen from a view model's LiveData, or draws a static preview from sample
 * data when no model is given. Each LiveData value is observed as state, so any change recomposes
 * the screen. Two LaunchedEffect blocks re-request behavior when the selected student or term
 * changes, but skip the first composition. The layout is a Box that supports pull-to-refresh. It
 * holds either the list with an inline error or empty state, or a full-screen error, with the
 * refresh indicator and a centered spinner drawn over it.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.renbera.general.R
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.modules.factsfamily.behavior.view.components.BehaviorError
import com.renbera.modules.factsfamily.behavior.view.preview.BehaviorsPreviewParameter
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolsPreviewParameter
import com.renbera.modules.factsfamily.sharedcomponents.StudentsPreviewParameter

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BehaviorScreen(model: BehaviorViewModel?) {

    // #region ============= preview =============
    if (model == null) {
        // With no model there is nothing to observe, so sample data is drawn instead. Returning
        // early lets all later code use model without null checks.
        SetupPreviewScreen()
        return
    }
    // #endregion

    // #region ============= data =============
    val baseLoading by model.loadingStatus.observeAsState()
    val loading by model.behaviorLoading.observeAsState()
    // A null value counts as not loading, so the spinner needs at least one flag to be exactly
    // true. For example, baseLoading null and loading true gives true, while both null gives
    // false.
    val isLoading = baseLoading == true || loading == true
    val pullLoading by model.behaviorPullLoading.observeAsState()
    val student by model.selectedStudent.observeAsState()
    val school by model.selectedSchool.observeAsState()
    val terms by model.terms.observeAsState()
    val behaviors by model.behavior.observeAsState()
    val response by model.behaviorResponse.observeAsState()
    val term by model.selectedTerm.observeAsState()

    // errorStatus and errorMessage drive the full-screen error. behaviorErrorStatus and
    // behaviorErrorMessage drive the inline error shown under the list.
    val errorStatus by model.errorStatus.observeAsState()
    val errorMessage by model.errorMessage.observeAsState()
    val behaviorErrorStatus by model.behaviorErrorStatus.observeAsState()
    val behaviorErrorMessage by model.behaviorErrorMessage.observeAsState()
    // #endregion

    // #region ============= side effects =============
    var isFirstLoadStudent by remember { mutableStateOf(true) }
    // LaunchedEffect also runs once on first composition with the starting student. The remembered
    // flag swallows that run, so only later student changes fetch. A fetch needs the student,
    // school and term ids all non-null; otherwise nothing is requested.
    LaunchedEffect(student) {
        if (!isFirstLoadStudent) {
            val studentId = student?.studentId
            val schoolId = school?.schoolId
            val termId = term?.schoolTermId
            if (studentId != null && schoolId != null && termId != null) {
                model.getBehavior(studentId, schoolId, termId)
            }
        } else {
            isFirstLoadStudent = false
        }
    }

    // Pull-to-refresh uses its own loading flag, separate from the centered spinner, and passes
    // isPullToRefresh = true. A pull with any id missing starts no request, so pullLoading never turns true
    // and the indicator settles back.
    val refreshingState = rememberPullRefreshState(
        refreshing = pullLoading ?: false,
        onRefresh = {
            val studentId = student?.studentId
            val schoolId = school?.schoolId
            val termId = term?.schoolTermId

            if (studentId != null && schoolId != null && termId != null) {
                model.getBehavior(
                    studentId = studentId,
                    schoolId = schoolId,
                    termId = termId,
                    isPullToRefresh = true
                )
            }
        }
    )

    var isFirstLoadTerm by remember { mutableStateOf(true) }
    // This works like the student effect, with its own first-run flag. Here only the term id is
    // needed, and the request goes through getBehaviorByTerm instead of getBehavior.
    LaunchedEffect(term) {
        if (!isFirstLoadTerm) {
            val termId = term?.schoolTermId
            if (termId != null) {
                model.getBehaviorByTerm(termId)
            }
        } else { isFirstLoadTerm = false }
    }
    // #endregion

    // #region ============= view =============
    Scaffold(
        modifier = Modifier.background(Color.White)
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(contentPadding)
                .pullRefresh(state = refreshingState)
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null or empty errorStatus shows the normal content; any other value replaces the
            // list with the full-screen error. The refresh indicator and spinner below sit outside
            // this branch, so they still draw over the error view.
            if (errorStatus.isNullOrEmpty()) {
                // #region ============= main content =============
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The list items come from behaviorListContent, which is passed the observed
                    // values. baseLoading is handed in as isStudentCarouselLoading.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth(),
                        content = behaviorListContent(
                            model = model,
                            isStudentCarouselLoading = baseLoading,
                            loading = loading,
                            behaviorErrorStatus = behaviorErrorStatus,
                            behaviorErrorMessage = behaviorErrorMessage,
                            response = response,
                            behaviors = behaviors,
                            student = student,
                            term = term,
                            terms = terms
                        )
                    )

                    // A behavior error wins over the empty state. Either half being non-null is
                    // enough, and the missing half is passed as an empty string.
                    if ((behaviorErrorStatus != null || behaviorErrorMessage != null)) {
                        BehaviorError(behaviorErrorStatus ?: "", behaviorErrorMessage ?: "")
                    } else if (response?.behaviorEvents.isNullOrEmpty() && loading == false) {
                        // The empty state needs loading to be exactly false. Before the first
                        // value arrives, loading is null, so the empty message does not flash
                        // ahead of the first load. Weight 1 gives it the Column's remaining
                        // height.
                        ErrorStatus(
                            modifier = Modifier.weight(weight = 1F),
                            iconRes = R.drawable.behavior_empty_icon,
                            message = stringResource(R.string.behavior_empty_msg)
                        )
                    }
                }
                // #endregion
            } else {
                // #region ============= main error =============
                BehaviorError(
                    errorStatus ?: "",
                    errorMessage ?: ""
                )
                // #endregion
            }

            // #region ============= refresh indicator =============
            PullRefreshIndicator(
                refreshing = pullLoading ?: false,
                state = refreshingState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
            )
            // #endregion

            // #region ============= loading indicator =============
            if (isLoading) {
                // It is declared last in the Box, so it draws on top of the content, the error
                // view and the refresh indicator.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = grey_dark_15
                )
            }
            // #endregion

        }
    }
    // #endregion
}

// #region ============= preview =============
@Composable
fun SetupPreviewScreen() {
    // Each call takes the first entry of the sample data, so every sample collection must be
    // non-empty. The terms come from the first school.
    val terms = SchoolsPreviewParameter().values.first().first().terms
    val behaviors = BehaviorsPreviewParameter().values.first()
    val student = StudentsPreviewParameter().values.first().first()

    Scaffold(
        modifier = Modifier.background(Color.White)
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(contentPadding)
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {

            // Only the list is drawn here, with no pull-to-refresh, error, empty state or spinner.
            // The content comes from SetupPreviewLazyColumnContent.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                content = SetupPreviewLazyColumnContent(behaviors, student, terms)
            )
        }
    }
}

@Preview(name = "light_mode")
@Preview(name = "dark_mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewBehaviorScreen() {
    // Passing null sends BehaviorScreen into its preview branch. The two Preview annotations
    // render the screen in light mode and in night mode.
    BehaviorScreen(null)
}
// #endregion
