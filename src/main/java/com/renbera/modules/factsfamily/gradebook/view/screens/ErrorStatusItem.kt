/*
 * Renders one lazy-list item holding the shared ErrorStatus box with a dark gray check icon and
 * the gradebook no-records message, laid out with the modifier given at construction.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renbera.general.R
import com.renbera.helpers.composable.ErrorStatus

/**
 * Preview item shown when there are no gradebook records.
 */
internal class ErrorStatusItem(
    private val errorStatusBoxModifier: Modifier,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(errorStatus: LazyItemScope) {
        with (errorStatus) {
            // The message is resolved with stringResource during composition, so it follows the
            // current locale and configuration.
            ErrorStatus(
                errorStatusBoxModifier,
                R.drawable.ic_check_dark_gray,
                stringResource(R.string.gradebook_no_records_message),
                verticalPercent = 0.5f,
            )
        }
    }
}
