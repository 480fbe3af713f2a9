/*
 * Gson fills one behavior record from these fields; the two checks report whether any comment or
 * outcome text exists beyond the date and event.
 */
package com.renbera.modules.factsfamily.api.model.behavior

import com.google.gson.annotations.SerializedName

data class BehaviorEvent(
	@SerializedName("date") var date: String,
	@SerializedName("event") var event: String?,
	@SerializedName("comment") var comment: String?,
	@SerializedName("outcome1") var firstOutcome: String?,
	@SerializedName("outcomeDate1") var firstOutcomeDate: String?,
	@SerializedName("outcome2") var secondOutcome: String?,
	@SerializedName("outcomeDate2") var secondOutcomeDate: String?,
	@SerializedName("schoolTermId") var schoolTermId: Int,
	@SerializedName("merits") var merits: Float?,
	@SerializedName("demerits") var demerits: Float?
) {
	/**
	 * True when the comment or any outcome field is non-empty; merits, demerits and term are
	 * ignored.
	 */
	fun expandedDataExists() = !comment.isNullOrEmpty() || !firstOutcome.isNullOrEmpty() || !firstOutcomeDate.isNullOrEmpty() || !secondOutcome.isNullOrEmpty() || !secondOutcomeDate.isNullOrEmpty()
	/**
	 * Same test as above, but without the comment.
	 */
	fun outcomeDataExists() = !firstOutcome.isNullOrEmpty() || !firstOutcomeDate.isNullOrEmpty() || !secondOutcome.isNullOrEmpty() || !secondOutcomeDate.isNullOrEmpty()
}
