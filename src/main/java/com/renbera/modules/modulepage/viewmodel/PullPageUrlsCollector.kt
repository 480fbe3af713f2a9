/*
 * Turns each Resource emitted while the module page URLs are fetched into view model state: the
 * loading flag, an error message, or the list of page URLs. Each status clears or sets the loading
 * flag before any result or error is posted.
 */
package com.renbera.modules.modulepage.viewmodel

import com.renbera.general.api.Resource
import com.renbera.general.api.Status
import com.renbera.modules.modulepage.api.model.ModulePageResponse
import com.renbera.modules.modulepage.api.model.ModulePageResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the resources collected while pulling the module page URLs.
 *
 * @param viewModel current viewModel for access to sub functions
 */
internal class PullPageUrlsCollector(private val viewModel: ModulePageViewModel) :
    FlowCollector<Resource<ModulePageResponse<ModulePageResult>>> {

    override suspend fun emit(value: Resource<ModulePageResponse<ModulePageResult>>) {
        when (value.status) {
            Status.SUCCESS -> {
                viewModel.setLoadingStatus(false)
                // If data, result or items is null, the error message is set instead of the list;
                // loading has already been cleared.
                value.data?.result?.items?.let { pullPageUrls ->
                    viewModel._pageURLs.value = pullPageUrls
                } ?: viewModel.setErrorMessage("No module pages returned for given URL.")
            }
            Status.LOADING -> viewModel.setLoadingStatus(true)
            Status.ERROR -> {
                viewModel.setLoadingStatus(false)
                viewModel.setErrorMessage("Unable to get module pages!")
            }
            else -> {}
        }
    }

}
