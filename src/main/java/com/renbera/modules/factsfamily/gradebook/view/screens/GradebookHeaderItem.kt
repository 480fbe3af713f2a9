/*
 * Renders a lazy-list header item that lays the school and student selector over a spacer, so the
 * list keeps room for the header. The header's measured height is written to the shared
 * schoolStudentHeaderHeight state as a fraction of screen height, and the spacer reads that state
 * to size itself.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.attendance.view.fragment.toDp
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

/**
 * Header item for LazyColumn — displays the school/student selector header.
 */
class GradebookHeaderItem(
    private val schoolStudentHeaderHeight: MutableState<Float>,
    private val isStudentCarouselLoading: State<Boolean?>,
    private val configuration: Configuration,
    private val viewModel: GradebookViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        Box {
            // 0f means not yet measured. Any other value is a fraction, not dp, because
            // fillParentMaxHeight scales the list's parent height.
            val height = schoolStudentHeaderHeight.value
            // Until the header has been measured, reserve 30% of the parent height
            Spacer(
                with(scope) {
                    Modifier
                        .fillMaxWidth()
                        .fillParentMaxHeight(if (height == 0f) 0.3f else height)
                }
            )

            // Both children stack in the outer Box, so the item is as tall as the larger child and
            // the header draws over the spacer.
            Box(Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    if (isStudentCarouselLoading.value == false) {
                        // A null or true loading flag skips this, so heights measured while the
                        // carousel loads are not stored.
                        val heightDp = coordinates.size.height.toDp
                        // Example: a header of 240 dp on an 800 dp tall screen stores 240 / 800 =
                        // 0.3.
                        val newHeight = (heightDp.toFloat() / configuration.screenHeightDp)
                        schoolStudentHeaderHeight.value = newHeight
                    }
                }) {
                SchoolStudentHeader(
                    viewModel,
                    FactsApiService.FeatureName.GRADES
                )
            }
        }
    }
}
