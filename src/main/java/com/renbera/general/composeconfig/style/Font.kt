/*
 * Builds the Material 3 typography for Compose screens. The two font families map each bundled
 * font resource to a weight, and defaultTextStyle supplies the shared color, weight and style.
 * Each Typography slot copies that base and sets its own family, size, letter spacing and line
 * height. Slots left out of the constructor keep Material's default styles.
 */
package com.renbera.general.composeconfig.style

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.renbera.general.R

//All font families are SF Pro
val SFProText = FontFamily(
    Font(R.font.sf_pro_text_light, FontWeight.ExtraLight),
    Font(R.font.sf_pro_text_regular, FontWeight.Light),
    Font(R.font.sf_pro_text_medium, FontWeight.Medium),
    Font(R.font.sf_pro_text_semibold, FontWeight.SemiBold),
    Font(R.font.sf_pro_text_bold, FontWeight.Bold)
)

/**
 * Uses the same weight-to-file mapping as SFProText, but with the display cut. Here the slots of
 * 20 sp and larger use it, and the slots of 17 sp and smaller use SFProText.
 */
val SFProDisplay = FontFamily(
    Font(R.font.sf_pro_display_light, FontWeight.ExtraLight),
    Font(R.font.sf_pro_display_regular, FontWeight.Light),
    Font(R.font.sf_pro_display_medium, FontWeight.Medium),
    Font(R.font.sf_pro_display_semibold, FontWeight.SemiBold),
    Font(R.font.sf_pro_display_bold, FontWeight.Bold))

/**
 * FontWeight(300) is equal to FontWeight.Light, which both families map to the regular file, so a
 * style that keeps this weight draws the regular cut. No fontFamily is set here, so each copy
 * below has to supply its own.
 */
val defaultTextStyle = TextStyle(
    color = grey_dark_20,
    fontWeight = FontWeight(300),
    fontStyle = FontStyle.Normal,
)


/**
 * Only headlineSmall overrides the weight, with SemiBold, which picks the semibold file; every
 * other slot keeps weight 300. labelMedium sets no letter spacing and labelSmall sets no line
 * height, so those stay unspecified, as in the base style.
 */
val appTypography = Typography(
    headlineLarge = defaultTextStyle.copy(
        fontSize = 34.sp,
        fontFamily = SFProDisplay,
        letterSpacing = 0.37.sp,
        lineHeight = 41.sp
    ),
    headlineSmall = defaultTextStyle.copy(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SFProText,
        letterSpacing = (-0.41).sp,
        lineHeight = 22.sp
    ),
    titleLarge = defaultTextStyle.copy(
        fontSize = 28.sp,
        fontFamily = SFProDisplay,
        letterSpacing = 0.36.sp,
        lineHeight = 34.sp
    ),
    titleMedium = defaultTextStyle.copy(
        fontSize = 22.sp,
        fontFamily = SFProDisplay,
        letterSpacing = 0.35.sp,
        lineHeight = 28.sp
    ),
    titleSmall = defaultTextStyle.copy(
        fontSize = 20.sp,
        fontFamily = SFProDisplay,
        letterSpacing = 0.38.sp,
        lineHeight = 24.sp
    ),
    bodyLarge = defaultTextStyle.copy(
        fontSize = 17.sp,
        fontFamily = SFProText,
        letterSpacing = (-0.41).sp,
        lineHeight = 22.sp
    ),
    bodyMedium = defaultTextStyle.copy(
        fontSize = 16.sp,
        fontFamily = SFProText,
        letterSpacing = (-0.32).sp,
        lineHeight = 21.sp
    ),
    bodySmall = defaultTextStyle.copy(
        fontSize = 15.sp,
        fontFamily = SFProText,
        letterSpacing = (-0.24).sp,
        lineHeight = 20.sp
    ),
    labelLarge = defaultTextStyle.copy(
        fontSize = 13.sp,
        fontFamily = SFProText,
        letterSpacing = (-0.08).sp,
        lineHeight = 18.sp
    ),
    labelMedium = defaultTextStyle.copy(
        fontSize = 12.sp,
        fontFamily = SFProText,
        lineHeight = 16.sp
    ),
    labelSmall = defaultTextStyle.copy(
        fontSize = 11.sp,
        fontFamily = SFProText,
        letterSpacing = (-0.07).sp
    )
)
