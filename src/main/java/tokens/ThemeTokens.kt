@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package tokens

import app.strings.Res
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

/** The theme's design tokens. */
object ThemeTokens {
    /** The app's font, shipped under composeResources/.../font/. */
    val appFont = FontResource(
        id = "font:DejaVuSans",
        items = setOf(ResourceItem(setOf(), Res.DIR + "font/DejaVuSans.ttf", -1, -1)),
    )
}

/** The font of each group of the type scale. */
object TypeScaleTokens {
    /**
     * All five groups return the one app font, so giving a group its own font means changing only
     * its function.
     */
    @JvmStatic fun displayFontFamily(tokens: ThemeTokens): FontResource = tokens.appFont

    @JvmStatic fun headlineFontFamily(tokens: ThemeTokens): FontResource = tokens.appFont

    @JvmStatic fun bodyFontFamily(tokens: ThemeTokens): FontResource = tokens.appFont

    @JvmStatic fun titleFontFamily(tokens: ThemeTokens): FontResource = tokens.appFont

    @JvmStatic fun labelFontFamily(tokens: ThemeTokens): FontResource = tokens.appFont
}
