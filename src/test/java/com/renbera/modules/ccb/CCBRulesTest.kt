/*
 * Tests the CCB API service against a fake CCBApi that records the request parameters and returns
 * a canned answer or throws. Each service call returns a flow, collected here to a list. A
 * successful call yields LOADING, then SUCCESS with the parsed data; a failed call yields LOADING,
 * then ERROR with the exception's message.
 */
package com.renbera.modules.ccb

import com.renbera.general.api.Status
import com.renbera.general.appsetup.models.CCBConfig
import com.renbera.modules.ccb.api.CCBApi
import com.renbera.modules.ccb.api.CCBApiService
import com.renbera.modules.ccb.api.RequestType
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CCBRulesTest {

    /**
     * Parameters of the latest call only; each call overwrites them.
     */
    private var asked: Map<String, String> = emptyMap()

    /**
     * The fake ignores the endpoint and the authorization, and passes whatever the answer lambda
     * returns or throws.
     */
    private fun service(answer: () -> String) = CCBApiService(object : CCBApi {
        override suspend fun getService(endpoint: String, authorization: String, parameters: Map<String, String>): String {
            asked = parameters
            return answer()
        }
    })

    /**
     * The fake never reads these values; they only give the service a complete config.
     */
    private val config = CCBConfig().apply { endpoint = "https://church.example/api.php"; username = "u"; password = "p" }

    @Test
    fun theGroupServicesXmlBecomesGroupsAndOnlySetFiltersNarrowTheSearch() = runBlocking {
        // The unknown element must not break parsing, and the type attribute of item_id is read
        // into itemInfo.type.
        val xml = """<?xml version="1.0" encoding="UTF-8"?><ccb_api><request/><response><items count="2">
            <item><item_id type="group">12</item_id><group_name>Young Adults</group_name><meet_day_name>Tuesday</meet_day_name><unknown>x</unknown></item>
            <item><item_id type="group">14</item_id><group_name>Men's Breakfast</group_name><leader_email>dan@church.example</leader_email></item>
            </items></response></ccb_api>"""
        // Of the four filter arguments, only 3 and 2 reach the request, as area_id and type_id;
        // the 0 and the null add no parameter.
        val results = service { xml }.performGroupSearch(config, 3, 0, null, 2).toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), results.map { it.status })
        assertEquals(mapOf("srv" to "group_search", "area_id" to "3", "type_id" to "2"), asked)
        val groups = results.last().data!!
        assertEquals(listOf("Young Adults", "Men's Breakfast"), groups.map { it.groupName })
        // Ids are kept as the strings found in the XML.
        assertEquals(listOf("12", "14"), groups.map { it.itemInfo?.id })
        assertEquals("group", groups[0].itemInfo?.type)
        assertEquals("Tuesday", groups[0].meetDayName)
        assertEquals("dan@church.example", groups[1].leaderEmail)
    }

    @Test
    fun aFailedCallIsAnErrorWithItsMessage() = runBlocking {
        // The thrown IOException becomes the error; the request still asked for the meet-day
        // lookup table.
        val results = service { throw java.io.IOException("timeout") }.getGroupSearchList(config, RequestType.GROUP_SEARCH_DAY_LIST).toList()
        assertEquals(listOf(Status.LOADING, Status.ERROR), results.map { it.status })
        assertEquals(mapOf("srv" to "lookup_table_list", "classification" to "meet_day"), asked)
        assertEquals("timeout", results.last().message)
    }
}
