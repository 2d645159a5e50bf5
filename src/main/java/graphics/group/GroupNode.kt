package graphics.group

import B0.l0_2
import B0.m_2
import B0.r0_2
import B0.s_2
import N2.S_2
import N2.g
import r3.G0
import r3.X0

class GroupNode(
    contents: List<ContentNode>,
    private val name: String,
    private val visibilityRule: ((M2.b_2) -> Boolean)?,
    val transform: S_2?,
) : ContainerNode {
    private val children: List<ContentNode>
    private val shapes: MutableList<ShapeNode>
    private val layers: MutableList<LayerNode>
    private val bounds = A0.c_2(0.0f, 0.0f, 0.0f, 0.0f)
    private val scratchBounds = A0.c_2(0.0f, 0.0f, 0.0f, 0.0f)
    private val paint = m_2.a()
    private val matrix: FloatArray = l0_2.c(null, 1, null)
    private val accumulator = s_2.a()

    init {
        val filtered = arrayListOf<ContentNode>()
        for (node in contents) {
            // Empty containers are dropped here, so they never reach the shape or layer lists or
            // the absorbers.
            if (node is ContainerNode && node.isEmpty()) continue
            filtered.add(node)
        }
        children = filtered.X0()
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
        val absorbers = children.filterIsInstance<ContentAbsorber>().G0()
        val size = absorbers.size
        // Absorbers are visited from last to first, and each one receives the full filtered child
        // list.
        for (i in size - 1 downTo 0) {
            absorbers[i].absorbContents(children)
        }
    }

    fun isHidden(state: M2.b_2): Boolean {
        return visibilityRule != null && visibilityRule.invoke(state)
    }

    override fun render(state: M2.b_2): r0_2? {
        // The same accumulator instance is reused and returned on every call. A hidden group
        // returns it freshly reset.
        accumulator.reset()
        if (isHidden(state)) {
            return accumulator
        }
        transform?.let {
            j3.a_2.b(matrix, it.M(state))
        }
        // Shapes are visited from last to first into the shared accumulator, each with the current
        // matrix.
        for (i in shapes.indices.reversed()) {
            val shape = shapes[i]
            val path = shape.render(state)
            h3.h_2.b(accumulator, path, matrix)
        }
        return accumulator
    }

    override fun sortContents(contentsBefore: List<ContentNode>, contentsAfter: List<ContentNode>) {
        val newContents = ArrayList<ContentNode>(contentsBefore.size + children.size)
        newContents.addAll(contentsBefore)
        val size = children.size
        // Walking backwards, child i sees the children before it as contentsAfter, and newContents
        // grows with each child visited.
        for (i in size - 1 downTo 0) {
            val child = children[i]
            child.sortContents(newContents, children.subList(0, i))
            newContents.add(child)
        }
    }

    /**
     * A group with neither shapes nor layers counts as empty, and a parent GroupNode drops it
     * during construction.
     */
    override fun isEmpty(): Boolean {
        return shapes.isEmpty() && layers.isEmpty()
    }

    override fun draw(drawScope: D0.f_2, parentMatrix: FloatArray, alpha: Float, state: M2.b_2) {
        if (isHidden(state)) return
        j3.a_2.b(matrix, parentMatrix)
        var currentAlpha = alpha
        transform?.let { transform ->
            j3.a_2.d(matrix, transform.M(state))
            val opacity = transform.D()
            currentAlpha *= opacity.g(state)
            // Parent alpha multiplied by this group's opacity is clamped to [0, 1].
            currentAlpha = M3.n_2.l(currentAlpha, 0.0f, 1.0f)
        }
        // With several layers and visible translucency, the group is drawn offscreen once at
        // currentAlpha. Children then draw at alpha 1, so overlapping layers are not faded twice.
        val needsOffscreen = state.f() && layers.size > 1 && currentAlpha < 0.99f
        val canvas = drawScope.p0().f()
        if (needsOffscreen) {
            // computeBounds does not clear outBounds itself, so it is zeroed here first.
            scratchBounds.g(0f, 0f, 0f, 0f)
            computeBounds(drawScope, matrix, true, state, scratchBounds)
            paint.setAlpha(currentAlpha)
            h3.d_2.c(canvas, scratchBounds, paint)
        }
        val childAlpha = if (needsOffscreen) 1f else currentAlpha
        for (i in layers.indices.reversed()) {
            val layer = layers[i]
            layer.draw(drawScope, matrix, childAlpha, state)
        }
        // This closes the offscreen step opened above, and only when it was opened.
        if (needsOffscreen) {
            canvas.o()
        }
    }

    override fun computeBounds(
        drawScope: D0.f_2,
        parentMatrix: FloatArray,
        applyParents: Boolean,
        state: M2.b_2,
        outBounds: A0.c_2
    ) {
        j3.a_2.b(matrix, parentMatrix)
        transform?.let {
            j3.a_2.d(matrix, it.M(state))
        }
        bounds.g(0f, 0f, 0f, 0f)
        for (i in layers.indices.reversed()) {
            val layer = layers[i]
            layer.computeBounds(drawScope, matrix, applyParents, state, bounds)
            // outBounds is never reset in this method, so callers must clear it beforehand.
            j3.c_2.g(outBounds, bounds)
        }
    }
}
