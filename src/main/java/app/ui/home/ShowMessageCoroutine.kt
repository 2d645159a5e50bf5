package app.ui.home

import androidx.compose.material3.SnackbarHostState
import app.strings.AppLocale
import app.strings.StringResources
import org.jetbrains.compose.resources.getString

/**
 * Shows a fixed "feature not available" message in the current locale.
 */
class ShowMessageCoroutine(private val hostState: SnackbarHostState) {
    suspend fun invoke() {
        hostState.showSnackbar(getString(StringResources.getFeatureNotAvailableString(AppLocale.Current)))
    }
}
