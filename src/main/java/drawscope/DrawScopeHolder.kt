package drawscope

import app.graphics.PlatformCanvas
import render.DrawCanvasHolder
import unit.Density
import unit.LayoutDirection

/** What a layer's drawing block draws with. */
class DrawScopeHolder {
    val drawContext = DrawContextHolder()
}

/**
 * The draw block's surroundings. No member is named size or canvasHolder: inside a layer's
 * `drawContext.apply {}` those names must stay the layer's own.
 */
class DrawContextHolder {
    var currentDensity: Density? = null
        private set
    var currentLayoutDirection: LayoutDirection? = null
        private set
    var targetCanvas: PlatformCanvas? = null
        private set

    /** The drawing size, packed as two floats (width high, height low). */
    var drawSize: Long = 0L
        private set

    /** The canvas that the block's drawing is recorded on. */
    var drawCanvas: DrawCanvasHolder? = null
        private set

    fun setDensity(density: Density) { currentDensity = density }

    fun setLayoutDirection(layoutDirection: LayoutDirection) { currentLayoutDirection = layoutDirection }

    fun setCanvas(canvas: PlatformCanvas) { targetCanvas = canvas }

    fun setSize(size: Long) { drawSize = size }

    fun setCanvasHolder(canvas: DrawCanvasHolder) { drawCanvas = canvas }
}
