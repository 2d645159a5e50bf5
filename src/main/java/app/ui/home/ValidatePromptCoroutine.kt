/*
 * Starts generation from the current prompt unless a run is already in progress. A step of 1
 * counts as diffusing, so it returns at once; a blank prompt shows an error snackbar. Otherwise
 * step is set to 1 before generate is called.
 */
package app.ui.home

import androidx.compose.material3.SnackbarHostState
import app.strings.Res
import app.strings.errorSelectCorrectLlmModel
import viewmodel.DiffusionViewModel
import org.jetbrains.compose.resources.getString

class ValidatePromptCoroutine(
    private val viewModel: DiffusionViewModel,
    private val hostState: SnackbarHostState
) {
    suspend fun invoke() {
        val step = viewModel.step.value
        val isDiffusing = step == 1

        if (isDiffusing) return

        val promptText = viewModel.promptText.value
        if (promptText.isBlank()) {
            hostState.showSnackbar(
                getString(Res.string.errorSelectCorrectLlmModel)
            )
        } else {
            viewModel.step.emit(1)
            viewModel.generate()
        }
    }
}
