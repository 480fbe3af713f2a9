/*
 * Contributes a single lazy-list item: the shared school and student header followed by a spacer.
 * Only renderSchoolErrorContent can place it, since the composable itself is private.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

@Composable
private fun ResourceDocumentsHeaderItem(viewModel: ResourceDocumentsViewModel) {
    SchoolStudentHeader(viewModel, FactsApiService.FeatureName.DEFAULT, false)
    // A Spacer given only padding(10.dp) takes 10dp on each side, so it fills 20dp by 20dp below
    // the header.
    Spacer(modifier = Modifier.padding(10.dp))
}

internal fun renderSchoolErrorContent(lazyListScope: LazyListScope, viewModel: ResourceDocumentsViewModel) {
    lazyListScope.item { ResourceDocumentsHeaderItem(viewModel) }
}
