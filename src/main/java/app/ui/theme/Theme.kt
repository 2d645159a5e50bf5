/*
 * Provides the app's MaterialTheme: one of two fixed colour schemes, chosen by the darkTheme flag
 * in the injected SettingsStore, plus typography from TypographyProvider.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.settings.SettingsStore
import org.koin.compose.koinInject
import ui.textstyle.TypographyProvider

val GradientStartColor = Color(0xFF1A237E)
val GradientEndColor = Color(0xFF6A1B9A)

private val LightColors = lightColorScheme(
    primary = Color(0xFF3949AB),
    onPrimary = Color.White,
    secondary = Color(0xFF7B1FA2),
    background = Color(0xFFF7F7FB),
    surface = Color(0xFFF7F7FB),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF9FA8DA),
    onPrimary = Color(0xFF1A237E),
    secondary = Color(0xFFCE93D8),
    background = Color(0xFF121218),
    surface = Color(0xFF121218),
)

/** The app's colours (light or dark, as the settings say) and typography. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Collecting the settings makes AppTheme recompose when the flag changes, so switching the
    // theme on the settings screen recolours everything inside content at once.
    val settings by koinInject<SettingsStore>().settings.collectAsState()
    MaterialTheme(
        colorScheme = if (settings.darkTheme) DarkColors else LightColors,
        typography = TypographyProvider.provideTypography(1f, currentComposer, 0, 0),
        content = content,
    )
}
