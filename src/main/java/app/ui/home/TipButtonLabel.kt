package app.ui.home

import B0.K_2

import I2.n_2

import W4.S_2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.strings.Res
import app.strings.StringResources

import i1.E_2

import q1.x_2

/**
 * 按钮标签渲染项
 */
class TipButtonLabel(
    private val listState: State<Int>,
    private val tipMessage: MutableState<String>
) : @Composable (RowScope) -> Unit {
    
    /**
     * The label reads listState on each recomposition, so its text and colour follow state changes
     * without extra wiring.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        // 根据当前状态决定按钮文字
        // 状态为 1 时显示加载中文字，否则显示选择文字
        val buttonText = if (listState.readIndexState() == 1) {
            S_2.e(StringResources.getLoadingString(Res.string))
        } else {
            S_2.e(StringResources.getSelectString(Res.string))
        }
        
        n_2.i(
            text = buttonText,
            fontSize = x_2.f(18),
            fontWeight = E_2.n.b(),
            color = if (tipMessage.readHelperState().isNotEmpty() && listState.readIndexState() != 1) {
                K_2.b.g()
            } else {
                K_2.b.g().l(0.5f)
            }
        )
    }
}
