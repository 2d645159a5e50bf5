/*
 * Mirrors a layer's drawing properties onto an Android RenderNode and records drawing commands
 * into it. Most setters store their value and push it straight to the node. compositingStrategy,
 * renderEffect, colorFilter and blendMode instead go through applyRenderMode, which may force an
 * offscreen layer, and clip state meets the outline in updateClipping. draw fills the node's
 * display list through the shared canvas holder and draw scope, and drawInto replays that
 * recording.
 */
package app.graphics

import render.AndroidBlendMode
import render.AndroidColorFilters
import render.BlendModeUtils
import render.CanvasHolder
import androidx.compose.ui.graphics.ColorFilter
import render.ColorSpaceHolder
import render.ColorUtils
import render.DrawCanvasHolder
import render.DrawCanvasUtils
import androidx.compose.ui.graphics.RenderEffect
import drawscope.DrawScopeHolder
import geometry.OffsetHolder
import geometry.SizeHolder
import unit.IntSizeUtils
import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RenderNode
import android.os.Build

/**
 * [GraphicsLayerApi] implementation backed by a [RenderNode].
 */
class GraphicsLayerImpl(
    private val layerId: Long,
    private val canvasHolder: CanvasHolder = CanvasHolder(),
    private val drawScope: DrawScopeHolder = DrawScopeHolder(),
) : GraphicsLayerApi {

    /**
     * The single node owned by this layer; every setter, recording and replay acts on it.
     */
    private val renderNode = RenderNode("graphicsLayer")
    private var matrix: Matrix? = null
    /**
     * Packed size, left unspecified until setPosition runs; draw hands it to the draw scope, so
     * drawing before positioning gives the scope no real size.
     */
    private var size: Long = SizeHolder.Unspecified.packed
    private var pivot: Long = OffsetHolder.Unspecified.packed

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.translationX = value
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.translationY = value
        }

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationZ(value)
        }

    override var cameraDistance: Float = DefaultCameraDistance
        set(value) {
            field = value
            renderNode.cameraDistance = value
        }

    override var ambientShadowColor: Long = ColorSpaceHolder.Spaces.unspecifiedColor
        set(value) {
            field = value
            renderNode.ambientShadowColor = ColorUtils.toArgb(value)
        }

    override var spotShadowColor: Long = ColorSpaceHolder.Spaces.unspecifiedColor
        set(value) {
            field = value
            renderNode.spotShadowColor = ColorUtils.toArgb(value)
        }

    override var compositingStrategy: Int = CompositingStrategyHolder.Strategies.auto
        set(value) {
            field = value
            applyRenderMode()
        }

    // The effect is kept and handed to the node; a set effect makes the layer draw offscreen.
    override var renderEffect: RenderEffect? = null
        set(value) {
            field = value
            // Below API 31 the effect is only stored, yet it still forces the offscreen strategy
            // through applyRenderMode.
            if (Build.VERSION.SDK_INT >= 31) {
                RenderEffectApi31.apply(renderNode, value)
            }
            applyRenderMode()
        }

    override var colorFilter: ColorFilter? = null
        set(value) {
            field = value
            // Creates the paint if needed, and a null filter clears the paint's filter; the paint
            // must change before applyRenderMode so the compositing layer receives the updated
            // paint.
            obtainPaint().colorFilter = value?.let { filter -> AndroidColorFilters.toColorFilter(filter) }
            applyRenderMode()
        }

    override var blendMode: Int = BlendModeUtils.Default.srcOver
        set(value) {
            field = value
            obtainPaint().blendMode = AndroidBlendMode.toBlendMode(value)
            applyRenderMode()
        }

    override var clip: Boolean = false
        set(value) {
            field = value
            updateClipping()
        }

    override var visible: Boolean = true
    private var hasOutline: Boolean = false
    private var clipToBounds: Boolean = false
    private var clipToOutline: Boolean = false

    /**
     * Created on first need by obtainPaint; until then the compositing layer is given a null
     * paint.
     */
    private var paint: Paint? = null

    init {
        // Matches the clipToBounds field's false start, so updateClipping's change checks begin in
        // step with the node.
        renderNode.clipToBounds = false
        applyCompositingStrategy(renderNode, compositingStrategy)
    }

    /**
     * Clip uses the outline when one is set and the bounds otherwise, never both, and the node is
     * only touched when a flag changes. Example: clip true with no outline clips to bounds; a
     * later non-null setOutline turns bounds off and outline on.
     */
    private fun updateClipping() {
        val clipBounds = clip && !hasOutline
        val clipOutline = clip && hasOutline
        if (clipBounds != clipToBounds) {
            clipToBounds = clipBounds
            renderNode.clipToBounds = clipBounds
        }
        if (clipOutline != clipToOutline) {
            clipToOutline = clipOutline
            renderNode.setClipToOutline(clipOutline)
        }
    }

    private fun obtainPaint(): Paint {
        return paint ?: Paint().also { paint = it }
    }

    /**
     * True for an explicit offscreen strategy, a blend mode or filter on the paint, or any render
     * effect.
     */
    private fun needsOffscreenLayer(): Boolean {
        return compositingStrategy == CompositingStrategyHolder.Strategies.offscreen ||
            hasBlendOrFilter() ||
            renderEffect != null
    }

    private fun applyRenderMode() {
        // A non-default blend mode, a color filter or a render effect forces the offscreen
        // strategy, whatever compositingStrategy holds.
        if (needsOffscreenLayer()) {
            applyCompositingStrategy(renderNode, CompositingStrategyHolder.Strategies.offscreen)
        } else {
            applyCompositingStrategy(renderNode, compositingStrategy)
        }
    }

    override fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        canvas: NativeCanvas,
        block: DrawScopeHolder.() -> Unit
    ) {
        // Recording ends in finally even if the block throws, so the node is not left in the
        // middle of a recording.
        val recordingCanvas = renderNode.beginRecording()
        try {
            // The holder's canvas points at the recording canvas while the block runs and is then
            // restored to what it held before.
            val previousNativeCanvas = canvasHolder.canvas.nativeCanvas
            canvasHolder.canvas.nativeCanvas = recordingCanvas
            drawScope.drawContext.apply {
                setDensity(density)
                setLayoutDirection(layoutDirection)
                setCanvas(canvas)
                setSize(size)
                setCanvasHolder(canvasHolder.canvas)
            }
            block(drawScope)
            canvasHolder.canvas.nativeCanvas = previousNativeCanvas
        } finally {
            renderNode.endRecording()
        }
        visible = true
    }

    override fun getMatrix(): Matrix {
        // Reuses one cached Matrix, and each call overwrites it with the node's current transform,
        // so every caller gets the same object.
        val matrix = this.matrix ?: Matrix().also { this.matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        // The size packs width in the high 32 bits and height in the low 32. Example: x=10, y=20,
        // width 100 and height 50 give bounds left 10, top 20, right 110, bottom 70.
        renderNode.setPosition(x, y, x + (size shr 32).toInt(), y + (size and 0xFFFFFFFFL).toInt())
        this.size = IntSizeUtils.toSize(size)
    }

    override fun hasDisplayList(): Boolean = renderNode.hasDisplayList()

    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun setPivot(newPivot: Long) {
        pivot = newPivot
        // Both packed coordinates are NaN: the pivot is unspecified.
        if ((newPivot and 0x7fffffff7fffffffL) == OffsetHolder.Unspecified.packed) {
            // The mask clears the sign bit of each 32-bit half before comparing, so the check
            // ignores the signs of the packed values.
            renderNode.resetPivot()
        } else {
            // The high 32 bits hold pivotX's float bits and the low 32 bits hold pivotY's.
            renderNode.pivotX = Float.fromBits((newPivot shr 32).toInt())
            renderNode.pivotY = Float.fromBits((newPivot and 0xFFFFFFFFL).toInt())
        }
    }

    /**
     * Offscreen draws into a compositing layer with the paint, so its blend mode and filter apply.
     * modulateAlpha uses no layer and declares no overlapping rendering. Any other value uses no
     * layer but keeps overlapping rendering on.
     */
    fun applyCompositingStrategy(node: RenderNode, strategy: Int) {
        if (strategy == CompositingStrategyHolder.Strategies.offscreen) {
            node.setUseCompositingLayer(true, paint)
            node.setHasOverlappingRendering(true)
        } else if (strategy == CompositingStrategyHolder.Strategies.modulateAlpha) {
            node.setUseCompositingLayer(false, paint)
            node.setHasOverlappingRendering(false)
        } else {
            node.setUseCompositingLayer(false, paint)
            node.setHasOverlappingRendering(true)
        }
    }

    fun hasBlendOrFilter(): Boolean {
        // Any blend mode other than srcOver, or any non-null filter, counts, since both are
        // carried on the paint.
        val blendModeChanged = !BlendModeUtils.isEqual(blendMode, BlendModeUtils.Default.srcOver)
        val colorFilterChanged = colorFilter != null
        return blendModeChanged || colorFilterChanged
    }

    override fun drawInto(canvas: DrawCanvasHolder) {
        // Replays the node's last recording instead of re-running a draw block, so changed content
        // shows only after a new draw.
        val nativeCanvas = DrawCanvasUtils.toAndroidCanvas(canvas)
        nativeCanvas.drawRenderNode(renderNode)
    }

    companion object {
        private const val DefaultCameraDistance = 8.0f
    }
}
