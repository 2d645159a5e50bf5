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
 * Card for the optional LLM model; loadingState is passed as the card's sending flag.
 */
class LlmModelItem(
    private val scope: CoroutineScope,
    private val stepState: State<Int>,
    private val viewModel: DiffusionViewModel,
    private val captionState: State<String>,
    private val loadingState: State<Boolean>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val caption = captionState.value
        val loading = loadingState.value
        
        val colors = listOf(Color(0xFF00BCD4), Color(0xFF00E5FF))
        
        renderFileSelectionCard(
            title = "LLM Model",
            badge = "Optional",
            description = caption,
            isRequired = false,
            isSending = loading,
            gradientColors = colors,
            onTipClick = { launchTipAction(scope, viewModel, stepState) }
        )
    }

    /**
     * The step is read inside the coroutine, so the value current at launch time decides whether the
     * tip shows.
     */
    fun launchTipAction(scope: CoroutineScope, viewModel: DiffusionViewModel, stepState: State<Int>) {
        scope.launch(Dispatchers.Main) {
            val step = stepState.value
            // A step of 1 (busy) skips the LLM tip; every other value shows it.
            if (step == 1) return@launch
            
            viewModel.showLlmModelTip()
        }
    }
}
