@file:JvmName("ThemeColorsKt")

package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's own colour roles on top of the Material colour scheme (the promoter form and the
 * upgrade card draw white content on a dark background with a primary-coloured glow).
 */
val ColorScheme.gradientColor: Color get() = primary

/**
 * A fixed dark colour whatever the scheme, so it stays dark in the light theme too.
 */
val ColorScheme.backgroundColor: Color get() = Color(0xFF1C1B1F)

val ColorScheme.buttonColor: Color get() = primary

val ColorScheme.onButtonColor: Color get() = onPrimary

/**
 * The app bar shares the fixed dark background.
 */
val ColorScheme.appBarBackground: Color get() = backgroundColor

val ColorScheme.iconButtonDisabledBackground: Color get() = Color.White.copy(alpha = 0.12f)
