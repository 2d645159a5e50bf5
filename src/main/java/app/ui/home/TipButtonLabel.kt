/*
 * Draws a tip button's label inside a Row, picking the loading or select string resource from
 * stepState. It also dims the text to half-opaque white unless a tip message is present and the
 * step is not 1.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.strings.Res
import app.strings.loading
import app.strings.select
import org.jetbrains.compose.resources.stringResource

/**
 * 按钮标签渲染项
 */
class TipButtonLabel(
    private val stepState: State<Int>,
    private val tipMessage: MutableState<String>
) : @Composable (RowScope) -> Unit {
    
    /**
     * The label reads stepState on each recomposition, so its text and colour follow state changes
     * without extra wiring.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        // 根据当前状态决定按钮文字
        // 状态为 1 时显示加载中文字，否则显示选择文字
        val buttonText = if (stepState.value == 1) {
            stringResource(Res.string.loading)
        } else {
            stringResource(Res.string.select)
        }
        
        Text(
            text = buttonText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = if (tipMessage.value.isNotEmpty() && stepState.value != 1) {
                // White at full opacity only when both conditions hold; e.g. a message "x" at step
                // 0 gives full white, while the same message at step 1, or an empty message at
                // step 0, gives alpha 0.5.
                Color.White
            } else {
                Color.White.copy(alpha = 0.5f)
            }
        )
    }
}
