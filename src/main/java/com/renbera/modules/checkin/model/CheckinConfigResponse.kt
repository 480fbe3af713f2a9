/*
 * Config response body; result and its welcome items may be null.
 */
package com.renbera.modules.checkin.model

class CheckinConfigResponse(val result: CheckinConfigResult?)

class CheckinConfigResult(val welcomeItems: ConfigItem?)
