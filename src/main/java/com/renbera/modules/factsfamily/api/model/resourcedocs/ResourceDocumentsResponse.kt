/*
 * One page of resource documents with paging counts; results defaults to an empty list.
 */
package com.renbera.modules.factsfamily.api.model.resourcedocs

data class ResourceDocumentsResponse(
        var results: List<ResourceDocument> = listOf(),
        val currentPage: Int?,
        val pageCount: Int?,
        val pageSize: Int?,
        val rowCount: Int?,
        val nextPage: String?,
        var isNewsLetter: Boolean?)
