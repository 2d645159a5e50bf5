/*
 * Renders the optional T5XXL card with the shared file-selection layout and an orange gradient,
 * using tipMessage as the description and isSelected as isSending. Its tip-click handler starts a
 * Main-dispatcher coroutine in the supplied scope and returns at once. The coroutine checks
 * stepState when it runs and calls viewModel.preloadT5 only when the step is not 1.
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
 * T5XXL 模型选择项 Tip
 * 
 * 功能：
 * - 使用统一的文件选择卡片样式
 * - 支持选择文件
 * - 选择文件后异步预加载 t5（不等待完成）
 * - 支持选中/取消选中状态
 */
class T5TipItem(
    private val scope: CoroutineScope,
    private val stepState: State<Int>,
    private val viewModel: DiffusionViewModel,
    private val tipMessage: MutableState<String>,
    private val isSelected: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        renderFileSelectionCard(
            title = "T5XXL Model",
            badge = "Optional",
            description = tipMessage.value,
            isRequired = false,
            isSending = isSelected.value,
            gradientColors = listOf(
                Color(0xFFFF9800), // 第一个颜色（橙色）
                Color(0xFFFFB74D)  // 第二个颜色（浅橙）
            ),
            onTipClick = {
                // 选择文件后异步预加载 t5，不等待完成
                scope.launch(Dispatchers.Main) {
                    // 状态为 1 时跳过预加载
                    if (stepState.value == 1) {
                        return@launch
                    }
                    
                    // This is the only step that differs from the CLIP cards' handlers: it calls
                    // preloadT5 instead of preloadClip, and nothing here awaits its completion.
                    viewModel.preloadT5()
                }
            }
        )
    }
}
