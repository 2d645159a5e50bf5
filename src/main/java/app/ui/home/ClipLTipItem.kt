/*
 * Renders the optional CLIP-L card in a lazy list by passing the current tipMessage and isSelected
 * values into renderFileSelectionCard, with a pink gradient. Its tip-click handler launches a
 * coroutine on Dispatchers.Main in the caller's scope and returns without waiting for it. The
 * coroutine reads stepState only when it runs, and calls viewModel.preloadClip unless the step is
 * 1 at that moment.
 */
package app.ui.home

import viewmodel.DiffusionViewModel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * CLIP-L 模型选择项 Tip
 * 
 * 功能：
 * - 使用统一的文件选择卡片样式
 * - 支持选择文件
 * - 选择文件后异步预加载 clip（不等待完成）
 * - 支持选中/取消选中状态
 */
class ClipLTipItem(
    private val scope: CoroutineScope,
    private val stepState: State<Int>,
    private val viewModel: DiffusionViewModel,
    private val tipMessage: MutableState<String>,
    private val isSelected: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Reading tipMessage and isSelected through .value inside invoke makes this card recompose
        // whenever either state changes.
        renderFileSelectionCard(
            title = "CLIP-L Model",
            badge = "Optional",
            description = tipMessage.value,
            isRequired = false,
            isSending = isSelected.value,
            gradientColors = listOf(
                Color(0xFFE91E63), // 第一个颜色（粉红）
                Color(0xFFFF6090)  // 第二个颜色（浅粉）
            ),
            onTipClick = {
                // 选择文件后异步预加载 clip，不等待完成
                scope.launch(Dispatchers.Main) {
                    // 状态为 1 时跳过预加载
                    if (stepState.value == 1) {
                        return@launch
                    }
                    
                    viewModel.preloadClip()
                }
            }
        )
    }
}
