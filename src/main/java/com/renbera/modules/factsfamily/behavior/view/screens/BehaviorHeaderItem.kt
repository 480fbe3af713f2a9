/*
 * Renders the shared school-and-student header for the behavior list by handing the view model and
 * the BEHAVIOR feature name to SchoolStudentHeader.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

internal class BehaviorHeaderItem(private val viewModel: BehaviorViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SchoolStudentHeader(viewModel, FactsApiService.FeatureName.BEHAVIOR)
    }
}
