package com.renbera.modules.checkin.model

/**
 * The check-in screen's welcome: its text, unless hidden.
 */
class ConfigItem(
    val hideWelcomeText: Boolean,
    val welcomeText: String?
)
