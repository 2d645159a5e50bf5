/*
 * Exposes the current MaterialTheme typography under names by use: medium text is bodyMedium, body
 * text is bodyLarge and large text is titleLarge. A new wrapper is built on each read.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The text styles of the app's theme (app.ui.theme.AppTheme) by their use. */
object AppTheme {
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = AppTypography(MaterialTheme.typography)
}

class AppTypography(typography: Typography) {
    val mediumTextStyle = typography.bodyMedium
    val bodyTextStyle = typography.bodyLarge
    val largeTextStyle = typography.titleLarge
}
