/*
 * Fetches a feed document through RSSApi and parses it into a Channel. Progress is reported as a
 * cold flow that emits loading, then success or error.
 */
package com.renbera.modules.rss.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RSSApiService @Inject constructor(
    private val rssApi: RSSApi,
    private val parser: Parser
) {

    /**
     * Emits loading, then the parsed channel or an error.
     */
    fun getFeed(url: String): Flow<Resource<Channel>> = flow {
        emit(Resource.loading(null))
        emit(Resource.success(parser.parse(rssApi.getFeed(url))))
    }.catch { e ->
        LogUtils.log("Exception in RSSApiService.getFeed()", hashMapOf("exception" to e))
        // Any failure in the fetch or the parse ends up here after logging; an exception without a
        // message yields the fixed fallback text.
        emit(Resource.error(e.message ?: "Unable to get RSS Feed!", null))
    }
}
