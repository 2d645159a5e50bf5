/*
 * Loads the feature-not-available string, then suspends until that snackbar is dismissed or times
 * out.
 */
package app.ui.home

import androidx.compose.material3.SnackbarHostState
import app.strings.Res
import app.strings.featureNotAvailable
import org.jetbrains.compose.resources.getString

class ShowMessageCoroutine(private val hostState: SnackbarHostState) {
    suspend fun invoke() {
        hostState.showSnackbar(getString(Res.string.featureNotAvailable))
    }
}
