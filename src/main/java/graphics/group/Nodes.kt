package graphics.group

import player.State
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** One piece of a shape layer's content. */
interface ContentNode {
    /** Lets the node see the contents drawn before and after it. */
    fun sortContents(contentsBefore: List<ContentNode>, contentsAfter: List<ContentNode>) {}
}

/** Content that gives a path. */
interface ShapeNode : ContentNode {
    /**
     * Null means no path; addPath skips it.
     */
    fun render(state: State): Path?
}

/** Content that draws itself. */
interface LayerNode : ContentNode {
    fun draw(drawScope: DrawScope, parentMatrix: FloatArray, alpha: Float, state: State)

    fun computeBounds(drawScope: DrawScope, parentMatrix: FloatArray, applyParents: Boolean, state: State, outBounds: MutableRect)
}

/** Content that holds other content. */
interface ContainerNode : ShapeNode, LayerNode {
    fun isEmpty(): Boolean
}

/** Content that takes in the contents of its group (e.g. a trim or a merge). */
interface ContentAbsorber {
    fun absorbContents(contents: List<ContentNode>)
}

/** Sets [target] to [source]'s 4x4 values. */
internal fun copyMatrix(target: FloatArray, source: FloatArray) = source.copyInto(target)

/** Sets [target] to the identity matrix. */
internal fun resetMatrix(target: FloatArray) = copyMatrix(target, Matrix().values)

/** [target] becomes [other] followed by [target]: points go through [other] first. */
internal fun preConcat(target: FloatArray, other: FloatArray) {
    // The copies leave other untouched; the product is written back into target only at the end.
    val result = Matrix(other.copyOf())
    result.timesAssign(Matrix(target.copyOf()))
    copyMatrix(target, result.values)
}

/** Grows [target] to hold [other]; an empty [target] takes [other] as it is. */
internal fun union(target: MutableRect, other: MutableRect) {
    // An empty other leaves target unchanged.
    if (other.isEmpty) return
    if (target.isEmpty) {
        target.set(other.left, other.top, other.right, other.bottom)
    } else {
        target.set(minOf(target.left, other.left), minOf(target.top, other.top), maxOf(target.right, other.right), maxOf(target.bottom, other.bottom))
    }
}

/** Adds [path] to [target], transformed by [matrix]. */
internal fun addPath(target: Path, path: Path?, matrix: FloatArray) {
    // A null path adds nothing.
    if (path == null) return
    // Transforms a copy, so the caller's path stays as it was.
    val transformed = Path().apply { addPath(path) }
    transformed.transform(Matrix(matrix))
    target.addPath(transformed)
}
