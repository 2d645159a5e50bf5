/*
 * Renders a full-width lazy-list item that shows a looping animation loaded from a bundled .lottie
 * file in the centre, with a settings icon button in the bottom-end corner. Taps on the button go
 * straight to the constructor's onClick callback. The icon's opacity follows alphaState.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.compottie.DotLottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import app.strings.Res

class FileAnimationItem(
    private val onClick: () -> Unit,
    private val alphaState: State<Float>
) {
    @Composable
    fun LazyItemScope.renderContent() {
        val composition by rememberLottieComposition {
            LottieCompositionSpec.DotLottie(Res.readBytes("files/anim_ai_file_.lottie"))
        }

        // Both children set their own align, so the TopStart content alignment does not place
        // either of them. The box's height comes from the 120dp image.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Animation jouée en boucle sans fin
            Image(
                painter = rememberLottiePainter(
                    composition = composition,
                    iterations = Int.MAX_VALUE
                ),
                contentDescription = "File animation",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(120.dp)
                    .padding(bottom = 8.dp)
            )

            // The 48dp touch target is in the same box as the animation, so it can overlap the
            // image's area on narrow widths.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(48.dp)
            ) {
                // alphaState is read inside the graphicsLayer block, so a change in alpha updates
                // the layer without recomposing the Icon.
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = "Settings",
                    modifier = Modifier
                        .size(24.dp)
                        .graphicsLayer { alpha = alphaState.value }
                )
            }
        }
    }
}
