package render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toArgb

/** A drawing target: the platform canvas that drawing goes to now. */
class DrawCanvasHolder(var nativeCanvas: android.graphics.Canvas = android.graphics.Canvas())

class CanvasHolder {
    /**
     * Each holder has its own DrawCanvasHolder with a fresh platform Canvas.
     */
    val canvas = DrawCanvasHolder()
}

object DrawCanvasUtils {
    fun toAndroidCanvas(canvas: DrawCanvasHolder): android.graphics.Canvas = canvas.nativeCanvas
}

object ColorSpaceHolder {
    object Spaces {
        /**
         * Keeps the ULong bits as a Long; toArgb turns them back with toULong.
         */
        val unspecifiedColor: Long = Color.Unspecified.value.toLong()
    }
}

object ColorUtils {
    /** A packed Compose color as an ARGB int. */
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

/** Blend modes by their Compose index, which follows android.graphics.BlendMode's order. */
object BlendModeUtils {
    object Default {
        /**
         * Index 3 is SRC_OVER.
         */
        const val srcOver = 3
    }

    fun isEqual(a: Int, b: Int): Boolean = a == b
}

object AndroidBlendMode {
    /**
     * An index outside the enum's range throws.
     */
    fun toBlendMode(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.values()[mode]
}

object AndroidColorFilters {
    fun toColorFilter(filter: ColorFilter): android.graphics.ColorFilter = filter.asAndroidColorFilter()
}
