// Stand-in for the Lottie player's Compose API (not served by any registry): it reads a .lottie
// archive's animation size and paints a plain placeholder of that size; it plays no animation.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.zip.ZipInputStream

/** An animation's frame size. */
class LottieComposition(val width: Float, val height: Float)

/** Where a composition comes from. */
fun interface LottieCompositionSpec {
    suspend fun load(): LottieComposition

    companion object
}

/** A .lottie archive: the first JSON file under animations/ gives the size ("w", "h"). */
fun LottieCompositionSpec.Companion.DotLottie(archive: ByteArray): LottieCompositionSpec = LottieCompositionSpec {
    ZipInputStream(archive.inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.first { it.name.startsWith("animations/") && it.name.endsWith(".json") }
        val animation = Json.parseToJsonElement(zip.readBytes().decodeToString()).jsonObject
        LottieComposition(animation.getValue("w").jsonPrimitive.float, animation.getValue("h").jsonPrimitive.float)
    }
}

@Composable
fun rememberLottieComposition(spec: suspend () -> LottieCompositionSpec): State<LottieComposition?> {
    val composition = remember { mutableStateOf<LottieComposition?>(null) }
    // A failed load throws out of this effect and leaves the value null, unlike Compottie, whose
    // composition result records the error.
    LaunchedEffect(Unit) { composition.value = spec().load() }
    return composition
}

/** Paints a filled circle of the composition's size; [iterations] has nothing to repeat. */
@Composable
fun rememberLottiePainter(composition: LottieComposition?, iterations: Int = 1): Painter =
    remember(composition) { PlaceholderPainter(composition) }

private class PlaceholderPainter(private val composition: LottieComposition?) : Painter() {
    override val intrinsicSize: Size
        get() = composition?.let { Size(it.width, it.height) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        if (composition != null) drawCircle(Color(0xFF7E57C2))
    }
}
