/*
 * Builds the behavior screen's lazy list rows from Compose State values and the view model.
 * BehaviorLazyListContent holds the states and, when applied to a LazyListScope, hands them to the
 * private behavior extension, which decides which items to emit. behaviorListContent wraps plain
 * values in new states, turning a null loading flag into false. The state values are read once,
 * while the list scope is being built.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorEvent
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorResponse
import com.renbera.modules.factsfamily.behavior.view.components.BehaviorEventRow
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel

/**
 * Reads each state while building the scope, so the set of items follows the values at that
 * moment. Example: nothing loading, no error, response has events, and behavior holds 3 events,
 * giving header, term selector, sticky header, 3 rows and a footer (7 entries).
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("NOTHING_TO_INLINE")
private inline fun LazyListScope.behavior(
    isStudentCarouselLoading: State<Boolean>,
    isBehaviorLoading: State<Boolean>,
    behaviorErrorStatus: State<String?>,
    behaviorErrorMessage: State<String?>,
    behaviorResponse: State<BehaviorResponse?>,
    behavior: State<List<BehaviorEvent>?>,
    selectedStudent: State<Student?>,
    selectedTerm: State<Term?>,
    terms: State<List<Term>?>,
    viewModel: BehaviorViewModel,
) {
    // The header is emitted in every case, including while loading or after an error.
    item {
        with(BehaviorHeaderItem(viewModel)) { invoke() }
    }
    // The event list is shown only once loading has finished without errors and events exist
    if (!isStudentCarouselLoading.value &&
        !isBehaviorLoading.value &&
        behaviorErrorStatus.value == null && behaviorErrorMessage.value == null &&
        !behaviorResponse.value?.behaviorEvents.isNullOrEmpty()
    ) {
        // Reading the value once means count and each row lambda use the same list.
        val studentBehavior = behavior.value
        // The gate checks the response's events, but the rows come from behavior, so a null
        // behavior list leaves only the header.
        if (studentBehavior != null) {
            item {
                // The term selector is applied to this item scope directly.
                BehaviorTermSelectorItem(selectedStudent, selectedTerm, terms, viewModel)(this)
            }
            // Needs the experimental opt-in above; stays pinned while the event rows scroll under
            // it.
            stickyHeader {
                BehaviorStickyHeader()
            }
            if (studentBehavior.isNotEmpty()) {
                // No key or content type is given, so rows are identified by position; it runs
                // from 0 to size minus 1.
                items(
                    count = studentBehavior.size,
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        BehaviorEventRow(behaviorEvent = studentBehavior[it])
                    }
                }
                // The footer follows only a non-empty event list.
                item {
                    BehaviorFooterItem(viewModel)(this)
                }
            } else {
                // Reached when the response has events but the behavior list is empty.
                item {
                    BehaviorEmptyState()
                }
            }
        }
    }
}

/**
 * Holds states rather than plain values; the emitted items depend on their values at the time
 * invoke runs.
 */
internal class BehaviorLazyListContent(
    private val isStudentCarouselLoading: State<Boolean>,
    private val isBehaviorLoading: State<Boolean>,
    private val behaviorErrorStatus: State<String?>,
    private val behaviorErrorMessage: State<String?>,
    private val behaviorResponse: State<BehaviorResponse?>,
    private val behavior: State<List<BehaviorEvent>?>,
    private val viewModel: BehaviorViewModel,
    private val selectedStudent: State<Student?>,
    private val selectedTerm: State<Term?>,
    private val terms: State<List<Term>?>,
) : (LazyListScope) -> Unit {
    /**
     * The parameter is the receiver scope, so an instance can be passed where a LazyListScope.()
     * -> Unit is expected.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.behavior(
            isStudentCarouselLoading,
            isBehaviorLoading,
            behaviorErrorStatus,
            behaviorErrorMessage,
            behaviorResponse,
            behavior,
            selectedStudent,
            selectedTerm,
            terms,
            viewModel = viewModel
        )
    }
}

/**
 * The list content for the screen's current values; a null loading flag counts as not loading.
 */
internal fun behaviorListContent(
    model: BehaviorViewModel,
    isStudentCarouselLoading: Boolean?,
    loading: Boolean?,
    behaviorErrorStatus: String?,
    behaviorErrorMessage: String?,
    response: BehaviorResponse?,
    behaviors: List<BehaviorEvent>?,
    student: Student?,
    term: Term?,
    terms: List<Term>?
): LazyListScope.() -> Unit = BehaviorLazyListContent(
    mutableStateOf(isStudentCarouselLoading == true),
    mutableStateOf(loading == true),
    mutableStateOf(behaviorErrorStatus),
    mutableStateOf(behaviorErrorMessage),
    mutableStateOf(response),
    mutableStateOf(behaviors),
    model,
    mutableStateOf(student),
    mutableStateOf(term),
    mutableStateOf(terms)
)
