/*
 * Campus list response body; both levels may be null.
 */
package com.renbera.modules.checkin.model

import com.renbera.general.api.model.Campus

class CampusResponse(val result: CampusResult?)

class CampusResult(val campuses: List<Campus>?)
