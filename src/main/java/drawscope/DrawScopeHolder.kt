package drawscope

import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import render.DrawCanvasHolder

/** What a layer's drawing block draws with. */
class DrawScopeHolder {
    val drawContext = DrawContextHolder()
}

/**
 * The draw block's surroundings. No member is named size or canvasHolder: inside a layer's
 * `drawContext.apply {}` those names must stay the layer's own.
 */
class DrawContextHolder {
    /**
     * Each of these is null, or 0 for the size, until its setter runs. Only the setters below
     * change them.
     */
    var currentDensity: Density? = null
        private set
    var currentLayoutDirection: LayoutDirection? = null
        private set
    var targetCanvas: NativeCanvas? = null
        private set

    /** The drawing size, packed as two floats (width high, height low). */
    var drawSize: Long = 0L
        private set

    /** The canvas that the block's drawing is recorded on. */
    var drawCanvas: DrawCanvasHolder? = null
        private set

    fun setDensity(density: Density) { currentDensity = density }

    fun setLayoutDirection(layoutDirection: LayoutDirection) { currentLayoutDirection = layoutDirection }

    fun setCanvas(canvas: NativeCanvas) { targetCanvas = canvas }

    /**
     * The packed long is stored as given; 0 means width 0 and height 0.
     */
    fun setSize(size: Long) { drawSize = size }

    fun setCanvasHolder(canvas: DrawCanvasHolder) { drawCanvas = canvas }
}
