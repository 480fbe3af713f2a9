/*
 * Builds the content of a lazy list for a behavior preview: a header, a preview item for the
 * selected student and terms, a sticky header, one padded row per behavior event, then a footer.
 * Because the class is a function of LazyListScope, an instance can be passed wherever list
 * content is expected.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorEvent
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.behavior.view.components.BehaviorEventRow
import com.renbera.modules.factsfamily.behavior.view.components.BehaviorTotalMeritsFooter
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

internal class SetupPreviewLazyColumnContent(
    private val behaviors: List<BehaviorEvent>,
    private val selectedStudent: Student,
    private val terms: List<Term>) : Function1<LazyListScope, Unit> {
  @OptIn(ExperimentalFoundationApi::class)
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item { SchoolStudentHeader(null, FactsApiService.FeatureName.BEHAVIOR) }
    // The preview item is constructed, then invoked with this item scope as its argument.
    lazyColumn.item { BehaviorPreviewItem(selectedStudent, terms)(this) }
    // Needs the ExperimentalFoundationApi opt-in; it stays pinned while the event rows scroll
    // beneath it.
    lazyColumn.stickyHeader { BehaviorStickyHeader() }
    lazyColumn.items(behaviors) { event ->
      Row(modifier = Modifier.padding(horizontal = 8.dp)) {
        BehaviorEventRow(behaviorEvent = event)
      }
    }
    // Both footer values are the literal "-", not sums taken from behaviors.
    lazyColumn.item { BehaviorTotalMeritsFooter("-", "-") }
  }
}
