package com.renbera.modules.rss.api

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Each call passes an absolute feed URL, so the feed does not depend on the client's base URL.
 */
interface RSSApi {

    /**
     * Returns the feed document as it is; the parser reads it.
     */
    @GET
    suspend fun getFeed(@Url url: String): String
}
