/*
 * Immutable holder tying a family id to one purchase's token, date and receipt data.
 */
package com.renbera.modules.factsfamily.api.model.factspay

data class SubscriptionPurchaseParamsCache(
	val familyId: String,
	val purchaseToken: String,
	val purchaseDate: String,
	val receiptData: String
)
