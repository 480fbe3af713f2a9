/*
 * Declares the app's shared Compose palette as top-level Color values. Each is built from a 32-bit
 * ARGB Long, so the highest byte sets the opacity.
 */
package com.renbera.general.composeconfig.style

import androidx.compose.ui.graphics.Color

val grey_dark_20 = Color(color = 0xff3f3e58)
val grey_dark_15 = Color(color = 0xff656579)
val grey_light_40 = Color(color = 0xfff8f8fd)
val grey_light_30 = Color(color = 0xfff0f0f7)
val grey_dark_10 = Color(color = 0xff8d8e9a)
val grey_divider = Color(color = 0xffdfdfe8)
val blueish_grey_button = Color(color = 0xff2c7191)
val drop_down_selector_blue = Color(color = 0xff3a80a3)
val red_light = Color(color = 0xfffce5e5)
/**
 * The 0x99 alpha byte makes this the only partly transparent color here. Every other value starts
 * with 0xff and is fully opaque.
 */
val hint_text_color = Color(color = 0x99000000)
val behavior_demerit = Color(color = 0xffd4403b)
val blue_link = Color(color = 0xff1c7cd5)
val grey_border = Color(color = 0xff757575)
val onboarding_button_color = Color(color = 0xff59cc9e)
val primaryYellow = Color(color = 0xffffc82c)
val textDarkGrey = Color(color = 0xff333333)
