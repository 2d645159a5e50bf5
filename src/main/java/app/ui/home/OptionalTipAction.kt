package app.ui.home

import viewmodel.DiffusionViewModel
import androidx.compose.runtime.State

/**
 * Suspends in the caller's context rather than launching on Main itself.
 */
suspend fun optionalTipAction(
    viewModel: DiffusionViewModel,
    indexState: State<Int>,
) {
    // Same index-1 suppression rule as the model cards.
    if (indexState.value == 1) return
    viewModel.showOptionalTip()
}
