package app.ui.home

import viewmodel.DiffusionViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Card for the required diffusion model; helper text and sending flag come from State holders read
 * during composition.
 */
class DiffusionModelItem(
    private val scope: CoroutineScope,
    private val stepState: State<Int>,
    private val viewModel: DiffusionViewModel,
    private val helperState: State<String>,
    private val sendingState: State<Boolean>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // Reading both states here makes the card recompose whenever either value changes.
        val helperText = helperState.value
        val sending = sendingState.value
        
        val colors = listOf(Color(0xFFFFA726), Color(0xFF81C784))
        
        renderFileSelectionCard(
            title = "Diffusion Model",
            badge = "Required",
            description = helperText,
            isRequired = true,
            isSending = sending,
            gradientColors = colors,
            onTipClick = { launchTipAction(scope, viewModel, stepState) }
        )
    }

    /**
     * The step is read when the coroutine runs, not when the click lambda was created, so the latest
     * value decides.
     */
    fun launchTipAction(scope: CoroutineScope, viewModel: DiffusionViewModel, stepState: State<Int>) {
        scope.launch(Dispatchers.Main) {
            val step = stepState.value
            // A step of 1 (busy) suppresses the tip; any other value shows it.
            if (step == 1) return@launch
            
            viewModel.showDiffusionModelTip()
        }
    }
}
