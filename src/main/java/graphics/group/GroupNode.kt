/*
 * Groups content nodes for vector rendering. Shape children are merged by render into one Path,
 * and layer children are drawn and measured by draw and computeBounds. A visibility rule can hide
 * the whole group, which then renders an empty path and draws nothing. The matrix, accumulator and
 * bounds fields are working buffers that each call overwrites.
 */
package graphics.group

import player.State
import player.Transform
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class GroupNode(
    contents: List<ContentNode>,
    private val name: String,
    private val visibilityRule: ((State) -> Boolean)?,
    val transform: Transform?,
) : ContainerNode {
    private val children: List<ContentNode>
    private val shapes: MutableList<ShapeNode>
    private val layers: MutableList<LayerNode>
    private val bounds = MutableRect(0.0f, 0.0f, 0.0f, 0.0f)
    /**
     * Holds the whole group's bounds for the offscreen layer used in draw.
     */
    private val scratchBounds = MutableRect(0.0f, 0.0f, 0.0f, 0.0f)
    private val paint = Paint()
    /**
     * This buffer is rewritten at the start of render, draw and computeBounds.
     */
    private val matrix: FloatArray = Matrix().values
    /**
     * render resets and returns this same Path object on every call.
     */
    private val accumulator = Path()

    init {
        val filtered = arrayListOf<ContentNode>()
        for (node in contents) {
            // Containers with no shapes and no layers are dropped, so nested empty groups never
            // reach shapes, layers or the absorbers.
            if (node is ContainerNode && node.isEmpty()) continue
            filtered.add(node)
        }
        children = filtered.toMutableList()
        shapes = mutableListOf()
        for (node in children) {
            if (node is ShapeNode) {
                shapes.add(node)
            }
        }
        layers = mutableListOf()
        for (node in children) {
            if (node is LayerNode) {
                layers.add(node)
            }
        }
        // The list is reversed and then walked in reversed index order, so absorbers run in child
        // order. With absorbers A then B, the list is [B, A], and indices 1 then 0 call A then B.
        val absorbers = children.filterIsInstance<ContentAbsorber>().reversed()
        for (i in absorbers.indices.reversed()) {
            absorbers[i].absorbContents(children)
        }
    }

    fun isHidden(state: State): Boolean {
        // With a null rule the group is never hidden.
        return visibilityRule != null && visibilityRule.invoke(state)
    }

    override fun render(state: State): Path? {
        accumulator.reset()
        if (isHidden(state)) {
            return accumulator
        }
        // Without a transform the shapes are drawn as they are, not with a matrix left from draw().
        if (transform != null) copyMatrix(matrix, transform.matrix(state)) else resetMatrix(matrix)
        // Shapes are merged last to first, each through the group's matrix.
        for (i in shapes.indices.reversed()) {
            val shape = shapes[i]
            val path = shape.render(state)
            addPath(accumulator, path, matrix)
        }
        return accumulator
    }

    override fun sortContents(contentsBefore: List<ContentNode>, contentsAfter: List<ContentNode>) {
        val newContents = ArrayList<ContentNode>(contentsBefore.size + children.size)
        newContents.addAll(contentsBefore)
        for (i in children.indices.reversed()) {
            val child = children[i]
            // Each child gets the contents placed so far, then its earlier siblings. For children
            // [a, b, c], c sees contentsBefore and [a, b], then b sees contentsBefore plus c, and
            // [a].
            child.sortContents(newContents, children.subList(0, i))
            newContents.add(child)
        }
    }

    override fun isEmpty(): Boolean {
        return shapes.isEmpty() && layers.isEmpty()
    }

    override fun draw(drawScope: DrawScope, parentMatrix: FloatArray, alpha: Float, state: State) {
        if (isHidden(state)) return
        copyMatrix(matrix, parentMatrix)
        var currentAlpha = alpha
        transform?.let { transform ->
            preConcat(matrix, transform.matrix(state))
            currentAlpha *= transform.opacity(state)
            // The transform's opacity scales the inherited alpha, and clamping keeps the product
            // within 0 to 1.
            currentAlpha = currentAlpha.coerceIn(0.0f, 1.0f)
        }
        // With two or more layers and alpha below 0.99, one translucent layer blends them once.
        // Overlaps are then not darkened twice, as they would be if each layer drew at alpha 0.5.
        val needsOffscreen = state.applyOpacityToLayers && layers.size > 1 && currentAlpha < 0.99f
        val canvas = drawScope.drawContext.canvas
        if (needsOffscreen) {
            scratchBounds.set(0f, 0f, 0f, 0f)
            // From the parent's matrix: computeBounds applies this group's transform itself.
            computeBounds(drawScope, parentMatrix, true, state, scratchBounds)
            paint.alpha = currentAlpha
            canvas.saveLayer(scratchBounds.toRect(), paint)
        }
        // Inside the offscreen layer the children draw opaque, since the layer's paint already
        // carries currentAlpha.
        val childAlpha = if (needsOffscreen) 1f else currentAlpha
        for (i in layers.indices.reversed()) {
            val layer = layers[i]
            layer.draw(drawScope, matrix, childAlpha, state)
        }
        if (needsOffscreen) {
            canvas.restore()
        }
    }

    override fun computeBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        applyParents: Boolean,
        state: State,
        outBounds: MutableRect
    ) {
        copyMatrix(matrix, parentMatrix)
        transform?.let {
            preConcat(matrix, it.matrix(state))
        }
        // Each layer writes into this scratch rect, which is then unioned into outBounds.
        // outBounds itself is not cleared here, so the caller must reset it.
        bounds.set(0f, 0f, 0f, 0f)
        for (i in layers.indices.reversed()) {
            val layer = layers[i]
            layer.computeBounds(drawScope, matrix, applyParents, state, bounds)
            union(outBounds, bounds)
        }
    }
}
