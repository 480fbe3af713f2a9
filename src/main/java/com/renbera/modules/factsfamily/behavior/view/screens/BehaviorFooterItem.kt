/*
 * Draws the footer row of the behavior list. It reads the merit and demerit totals from the view
 * model and passes both to BehaviorTotalMeritsFooter, inside a start-aligned row with 8 dp of
 * horizontal padding.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renbera.modules.factsfamily.behavior.view.components.BehaviorTotalMeritsFooter
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel

/**
 * Implements the composable (LazyItemScope) -> Unit type directly, so an instance can be handed to
 * a lazy list as item content.
 */
internal class BehaviorFooterItem(private val viewModel: BehaviorViewModel):  @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            // Both totals are read during composition, so each recomposition of this item fetches
            // them again from the view model.
            val totalMerits = viewModel.getTotalMerits()
            val totalDemerits = viewModel.getTotalDemerits()
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                BehaviorTotalMeritsFooter(totalMerits, totalDemerits)
            }
        }
    }
}
