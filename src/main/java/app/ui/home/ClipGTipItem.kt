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
 * CLIP-G 模型选择项 Tip
 * 
 * 功能：
 * - 使用统一的文件选择卡片样式
 * - 支持选择文件
 * - 选择文件后异步预加载 clip（不等待完成）
 * - 支持选中/取消选中状态
 */
class ClipGTipItem(
    private val scope: CoroutineScope,
    private val stepState: State<Int>,
    private val viewModel: DiffusionViewModel,
    private val tipMessage: MutableState<String>,
    private val isSelected: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    
    /**
     * Same card as the CLIP-L item with a green border; the subtitle and selection come from this
     * item's own MutableState values.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The picker callback only starts the preload and returns; nothing here waits for the
        // coroutine or reads its result.
        renderFileSelectionCard(
            title = "CLIP-G Model",
            badge = "Optional",
            description = tipMessage.value,
            isRequired = false,
            isSending = isSelected.value,
            gradientColors = listOf(
                Color(0xFF4CAF50), // 第一个颜色（绿色）
                Color(0xFF8BC34A)  // 第二个颜色（浅绿）
            ),
            onTipClick = {
                // 选择文件后异步预加载 clip，不等待完成
                scope.launch(Dispatchers.Main) {
                    // 状态为 1 时跳过预加载
                    if (stepState.value == 1) {
                        // The state check runs when the coroutine starts, after dispatch on
                        // Dispatchers.Main, so a value of 1 at that moment skips preloadClip entirely.
                        return@launch
                    }
                    
                    viewModel.preloadClip()
                }
            }
        )
    }
}
