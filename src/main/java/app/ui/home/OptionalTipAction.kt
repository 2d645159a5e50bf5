package app.ui.home

import viewmodel.DiffusionViewModel
import androidx.compose.runtime.State

/**
 * Suspends in the caller's context rather than launching on Main itself.
 */
suspend fun optionalTipAction(
    viewModel: DiffusionViewModel,
    stepState: State<Int>,
) {
    // Same step-1 suppression rule as the model cards.
    if (stepState.value == 1) return
    viewModel.showOptionalTip()
}
