/*
 * Shows the gradebook's no-records state as a check icon and message at half opacity, laid out by
 * the modifier the caller supplies.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renbera.general.R
import com.renbera.helpers.composable.ErrorStatus

@Composable
fun LazyItemScope.GradebookNoRecordsItem(errorStatusBoxModifier: Modifier) {
    ErrorStatus(
        modifier = errorStatusBoxModifier,
        iconRes = R.drawable.ic_check_dark_gray,
        message = stringResource(id = R.string.gradebook_no_records_message),
        alpha = 0.5f
    )
}
