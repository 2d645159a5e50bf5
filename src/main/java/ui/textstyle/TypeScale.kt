@file:JvmName("TypeScale")

package ui.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.FontResource

// Java cannot call Compose's TextStyle constructors, TextUnit functions or Font(resource): these
// are TypographyProvider's way in.

@Composable
fun font(resource: FontResource, weight: FontWeight): Font = org.jetbrains.compose.resources.Font(resource, weight)

/**
 * A style of [sizeSp] and [lineHeightSp] sp, both times [scale], with [letterSpacingSp] sp (NaN:
 * the default spacing), which is not scaled.
 */
fun style(weight: FontWeight, family: FontFamily, sizeSp: Float, lineHeightSp: Float, letterSpacingSp: Float, scale: Float): TextStyle =
    TextStyle(
        fontSize = (sizeSp * scale).sp,
        fontWeight = weight,
        fontFamily = family,
        letterSpacing = if (letterSpacingSp.isNaN()) TextUnit.Unspecified else letterSpacingSp.sp,
        lineHeight = (lineHeightSp * scale).sp,
    )
