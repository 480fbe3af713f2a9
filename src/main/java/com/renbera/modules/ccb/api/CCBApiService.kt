/*
 * Builds the group service's query parameters and runs each request as a flow that emits loading,
 * then either the parsed groups or an error.
 */
package com.renbera.modules.ccb.api

import com.renbera.general.api.Resource
import com.renbera.general.appsetup.models.CCBConfig
import com.renbera.modules.ccb.model.smallgroups.CCBResponse
import com.renbera.modules.ccb.model.smallgroups.SmallGroup
import com.tickaroo.tikxml.TikXml
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.Credentials
import okio.Buffer

/**
 * Searches the church's groups and reads the lists the search can be narrowed by (areas, days,
 * times, types), signing in with the feature's user name and password.
 */
class CCBApiService @Inject constructor(private val ccbApi: CCBApi) {

    /**
     * Configured not to throw on elements it has no mapping for, so unknown XML does not fail the
     * parse.
     */
    private val tikXml = TikXml.Builder().exceptionOnUnreadXml(false).build()

    /**
     * A filter of 0 or null does not narrow the search.
     */
    fun performGroupSearch(
        config: CCBConfig,
        areaId: Int?,
        meetDayId: Int?,
        meetTimeId: Int?,
        typeId: Int?
    ): Flow<Resource<List<SmallGroup>>> {
        // A filter of 0 or null is left out. For example, areaId 3, meetDayId 0 and the rest null
        // give only srv=group_search and area_id=3.
        val parameters = mutableMapOf("srv" to "group_search")
        mapOf("area_id" to areaId, "meet_day_id" to meetDayId, "meet_time_id" to meetTimeId, "type_id" to typeId)
            .forEach { (name, id) -> if (id != null && id != 0) parameters[name] = id.toString() }
        return request(config, parameters)
    }

    fun getGroupSearchList(config: CCBConfig, requestType: RequestType): Flow<Resource<List<SmallGroup>>> =
        request(config, mapOf("srv" to "lookup_table_list", "classification" to requestType.value))

    private fun request(config: CCBConfig, parameters: Map<String, String>): Flow<Resource<List<SmallGroup>>> = flow {
        emit(Resource.loading(null))
        // A missing endpoint or missing credentials are sent as empty strings; Credentials.basic
        // encodes the user name and password as a Basic Authorization value.
        val xml = ccbApi.getService(
            config.endpoint.orEmpty(),
            Credentials.basic(config.username.orEmpty(), config.password.orEmpty()),
            parameters
        )
        val response = tikXml.read(Buffer().writeUtf8(xml), CCBResponse::class.java)
        emit(Resource.success(response.items))
    }.catch {
        // Catches failures from both the call and the XML parse, and emits them as an error after
        // the loading value.
        emit(Resource.error(it.message ?: "Unable to reach the group service", null))
    }
}
