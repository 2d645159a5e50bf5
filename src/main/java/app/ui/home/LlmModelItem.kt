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
 * Card for the optional LLM model; dialogState is passed as the card's sending flag.
 */
class LlmModelItem(
    private val scope: CoroutineScope,
    private val indexState: State<Int>,
    private val viewModel: DiffusionViewModel,
    private val captionState: State<String>,
    private val dialogState: State<Boolean>
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val caption = captionState.value
        val dialogShown = dialogState.value
        
        val colors = listOf(Color(0xFF00BCD4), Color(0xFF00E5FF))
        
        renderFileSelectionCard(
            title = "LLM Model",
            badge = "Optional",
            description = caption,
            isRequired = false,
            isSending = dialogShown,
            gradientColors = colors,
            onTipClick = { launchTipAction(scope, viewModel, indexState) }
        )
    }

    /**
     * Index is read inside the coroutine, so the value current at launch time decides whether the
     * tip shows.
     */
    fun launchTipAction(scope: CoroutineScope, viewModel: DiffusionViewModel, indexState: State<Int>) {
        scope.launch(Dispatchers.Main) {
            val index = indexState.value
            // An index of 1 skips the LLM tip; every other value shows it.
            if (index == 1) return@launch
            
            viewModel.showLlmModelTip()
        }
    }
}
