/*
 * Gson maps the behaviorEvents array here, leaving null if it is missing.
 */
package com.renbera.modules.factsfamily.api.model.behavior

import com.google.gson.annotations.SerializedName

data class BehaviorResponse(
	@SerializedName("behaviorEvents") var behaviorEvents: List<BehaviorEvent>?
)
