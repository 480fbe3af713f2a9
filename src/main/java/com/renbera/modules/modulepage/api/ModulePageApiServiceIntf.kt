/*
 * Requests a feature's page URLs from the given URL and returns the reply as a flow of Resource
 * values.
 */
package com.renbera.modules.modulepage.api

import com.renbera.general.api.Resource
import com.renbera.modules.modulepage.api.model.ModulePageResponse
import com.renbera.modules.modulepage.api.model.ModulePageResult
import kotlinx.coroutines.flow.Flow

interface ModulePageApiServiceIntf {
    fun pullPageURLs(url: String): Flow<Resource<ModulePageResponse<ModulePageResult>>>
}
