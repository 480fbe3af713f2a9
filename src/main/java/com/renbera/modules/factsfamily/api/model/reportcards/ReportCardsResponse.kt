package com.renbera.modules.factsfamily.api.model.reportcards

import com.google.gson.annotations.SerializedName

/**
 * A student's report cards for the school's report card term: the term's display text, the
 * printable report card's address and one row per class.
 */
class ReportCardsResponse {
    /**
     * This is display text, not a parsed range.
     */
    @SerializedName("dateDisplayRange") var dateDisplayRange: String? = null
    @SerializedName("reportCardUrl") var reportCardUrl: String? = null
    /**
     * Null, not empty, when there are no report cards.
     */
    @SerializedName("reportCards") var reportCards: List<ReportCard>? = null
}
