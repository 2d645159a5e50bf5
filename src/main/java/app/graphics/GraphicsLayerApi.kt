/*
 * Declares a drawing layer that records content and redraws it under its own transform, clip,
 * shadow and effect settings. It also names the codes for its compositing strategy and adds an API
 * 31 helper that passes a Compose RenderEffect to a platform RenderNode.
 */
package app.graphics

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import drawscope.DrawScopeHolder
import render.DrawCanvasHolder
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A layer that records drawing once and draws it again with its own transform and effects. */
interface GraphicsLayerApi {
    var translationX: Float
    var translationY: Float
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var elevation: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var ambientShadowColor: Long
    var spotShadowColor: Long
    /**
     * Takes one of the codes in CompositingStrategyHolder.Strategies: 0, 1 or 2.
     */
    var compositingStrategy: Int
    var renderEffect: RenderEffect?
    var colorFilter: ColorFilter?
    var blendMode: Int
    var clip: Boolean
    var visible: Boolean

    fun draw(density: Density, layoutDirection: LayoutDirection, canvas: NativeCanvas, block: DrawScopeHolder.() -> Unit)

    fun getMatrix(): Matrix

    /** [size] packs the width in its high 32 bits and the height in its low 32 bits. */
    fun setPosition(x: Int, y: Int, size: Long)

    fun hasDisplayList(): Boolean

    fun discardDisplayList()

    fun setOutline(outline: Outline?, outlineSize: Long)

    fun setPivot(newPivot: Long)

    fun drawInto(canvas: DrawCanvasHolder)
}

object CompositingStrategyHolder {
    object Strategies {
        const val auto = 0
        const val offscreen = 1
        const val modulateAlpha = 2
    }
}

object RenderEffectApi31 {
    /**
     * Callers must check that the device runs API 31 or later, since RenderNode.setRenderEffect
     * does not exist below it.
     */
    @androidx.annotation.RequiresApi(31)
    fun apply(node: RenderNode, effect: RenderEffect?) {
        // A null effect is passed through as null, which clears whatever effect the node had.
        node.setRenderEffect(effect?.asAndroidRenderEffect())
    }
}
