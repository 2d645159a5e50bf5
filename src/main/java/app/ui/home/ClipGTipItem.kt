package app.ui.home

import A5.DiffusionViewModel

import B0.M_2

import T3.e0_2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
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
    private val listState: State<Int>,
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
            tagLabel = "Optional",
            subtitle = tipMessage.readSubtitleState(),
            isRequired = false,
            isSelected = isSelected.isInputEnabled(),
            borderBrush = listOf(
                M_2.d(0xFF4CAF50), // 第一个颜色（绿色）
                M_2.d(0xFF8BC34A)  // 第二个颜色（浅绿）
            ),
            onFileSelected = {
                // 选择文件后异步预加载 clip，不等待完成
                scope.launch(e0_2.a()) {
                    // 状态为 1 时跳过预加载
                    if (listState.readIndexState() == 1) {
                        // The state check runs when the coroutine starts, after dispatch by
                        // e0_2.a(), so a value of 1 at that moment skips preloadClip entirely.
                        return@launch
                    }
                    
                    viewModel.preloadClip()
                }
            }
        )
    }
}
