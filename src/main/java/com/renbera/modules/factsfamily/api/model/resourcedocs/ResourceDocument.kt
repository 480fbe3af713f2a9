/*
 * Immutable record of one resource document entry, with every field nullable, including the flags.
 */
package com.renbera.modules.factsfamily.api.model.resourcedocs

data class ResourceDocument(val newsLetterId: Int?, val caption: String?, val fileName: String?, val schoolCode: String?, val newsLetter: Boolean?, val isHyperLink: Boolean?, val globalItem: Boolean?, val docHash: String?)
