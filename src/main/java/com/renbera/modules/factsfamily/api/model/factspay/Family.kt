/*
 * Jackson maps a JSON:API Family resource with an id and name, plus a last-name helper and
 * Parcelable hooks.
 */
package com.renbera.modules.factsfamily.api.model.factspay

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type

@Type("Family")
class Family() : Parcelable {
	@JsonProperty("FamilyId")
	var familyId: String? = null

	@JsonProperty("FamilyName")
	var familyName: String? = null

	constructor(id: String?, name: String?) : this() {
		familyId = id
		familyName = name
	}

	fun getFamilyLastName(): String {
		// Split always returns at least one piece, so "Smith, Jones" gives "Smith"; only a null
		// name falls through to the empty string.
		val familyList = familyName?.split(",", " and ")
		return familyList?.get(0) ?: familyName ?: ""
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes only the int 1; createFromParcel reads it and returns a Family with null fields.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(1)
	}

	companion object CREATOR : Parcelable.Creator<Family> {
		override fun createFromParcel(parcel: Parcel): Family {
			parcel.readInt()
			return Family()
		}

		override fun newArray(size: Int): Array<Family?> {
			return arrayOfNulls(size)
		}
	}
}
