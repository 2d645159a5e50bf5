/*
 * Tests the animation player's scripting and rendering pieces. Covered are $bm_rt expression
 * resolving with its fallback, JavaScript-like scope rules, binding of scripts to resolvers, path
 * merging and layer drawing in group nodes, and keyframe interpolation. The shared property maps
 * state time t to t × 10. At time 2 the fallback is therefore 20f, and a script's value is 20.
 * Native Robolectric graphics make the paths and bitmaps real, so bounds and pixels can be
 * asserted.
 */
package parts

import player.State
import player.Property
import player.Transform
import androidx.collection.intListOf
import androidx.collection.intObjectMapOf
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.asAndroidBitmap
import animation.AnimationVector
import animation.ColorSpec
import animation.Keyframe
import animation.VectorKeyframes
import binding.BindingFunction
import graphics.group.ContentNode
import graphics.group.GroupNode
import graphics.group.ShapeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import androidx.test.ext.junit.runners.AndroidJUnit4
import script.scope.DeclKind
import script.scope.ExpressionResolver
import script.scope.Resolver
import script.scope.RootScope
import script.scope.ValueResolver

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerPartsTest {
    /**
     * Fallback value: time × 10, which is 20f at time 2.
     */
    private val property = Property { state -> state.time * 10 }

    @Test fun expressionResolvesBmRtOrFallsBack() {
        val state = State(time = 2f)
        // value is 20, so the result is 40. A script result comes back as a Double (40.0), while
        // every fallback below stays the property's Float (20f).
        assertEquals(40.0, ExpressionResolver("var \$bm_rt; \$bm_rt = value * 2", true).resolve(property, state))
        // time 2: b = 7; 7 % 4 + 6 - -1 / 2 * 2 = 10
        assertEquals(10.0, ExpressionResolver("let a = [1, 2]\nconst b = (time + 1.5) * 2; var \$bm_rt = b % 4 + 6 - -1 / 2 * 2", true)
            .resolve(property, state))
        assertEquals(20f, ExpressionResolver("var \$bm_rt = (", true).resolve(property, state))        // does not parse
        assertEquals(20f, ExpressionResolver("var \$bm_rt = nope * 2", true).resolve(property, state)) // fails when run
        assertEquals(20f, ExpressionResolver("var x = 1", true).resolve(property, state))               // no result
        // With isEnabled false the script is not run at all, even though it would give 5; the
        // fallback 20f is returned.
        assertEquals(20f, ExpressionResolver("var \$bm_rt = 5", true).resolve(property, State(2f, isEnabled = false)))
    }

    /**
     * A const cannot be assigned or redeclared with let, and the error text follows JavaScript's
     * TypeError. Assigning a name that was never declared also throws. A let can be reassigned by
     * a plain assignment (a null kind).
     */
    @Test fun scopeDeclarationRules() {
        val root = RootScope()
        root.declare("c", 1, DeclKind.Const)
        assertEquals("TypeError: Assignment to constant variable ('c')",
            assertThrows(IllegalStateException::class.java) { root.declare("c", 2, null) }.message)
        assertThrows(IllegalStateException::class.java) { root.declare("c", 2, DeclKind.Let) }
        assertThrows(IllegalStateException::class.java) { root.declare("undeclared", 2, null) }
        root.declare("v", 1, DeclKind.Let)
        root.declare("v", 2, null)
        assertEquals(2, root.lookup("v"))

        // The child scope starts with arg predeclared as a let holding 5.
        root.runWithVariables(mapOf("arg" to (DeclKind.Let to 5))) { child ->
            child.declare("hoisted", 3, DeclKind.Var)     // var goes to the parent
            child.declare("local", 4, DeclKind.Let)       // let stays in the child
            child.declare("v", 9, null)                   // assignment of a parent name
            child.declare("v", 10, DeclKind.Let)          // shadows the parent's v
            assertEquals(10, child.lookup("v"))
            assertEquals(5, child.lookup("arg"))
        }
        // After the block, the hoisted var remains in root and the child's let is gone. The
        // assignment to v reached root (9), but the child's shadowing let (10) did not.
        assertEquals(3, root.lookup("hoisted"))
        assertEquals(null, root.lookup("local"))
        assertEquals(9, root.lookup("v"))
        root.runWithVariables(emptyMap()) { child -> assertEquals(null, child.lookup("local")) } // locals cleared
    }

    /**
     * A non-blank script becomes an ExpressionResolver and is cached in the bindings map under the
     * first argument. For 7 it gives value + 1 = 20 + 1 = 21.0.
     */
    @Test fun bindingFunctionPicksResolver() {
        val bindings = mutableMapOf<Any?, Any?>()
        val function = BindingFunction(bindings, ValueResolver)
        val bound = function.invoke(7, "var \$bm_rt = value + 1", Any()) as Resolver
        assertEquals(ExpressionResolver::class.java, bound.javaClass)
        assertSame(bound, bindings[7])
        assertEquals(21.0, bound.resolve(property, State(time = 2f)))
        // A script of only whitespace counts as blank, so the resolver passed to the constructor
        // is returned as is.
        assertSame(ValueResolver, function.invoke(8, " ", Any()))
        // An empty script with a null last argument throws NullPointerException.
        assertThrows(NullPointerException::class.java) { function.invoke(9, "", null) }
    }

    /**
     * A ShapeNode that returns a fresh path of the given rectangle on every render, whatever the
     * state.
     */
    private fun rect(l: Float, t: Float, r: Float, b: Float) = object : ShapeNode {
        override fun render(state: State) = Path().apply { addRect(Rect(l, t, r, b)) }
    }

    /**
     * Building outer hands its contents to the absorber child once, at construction; the empty
     * group is left out of that list.
     */
    @Test fun groupMergesChildPathsUnderTransformAndDropsEmptyGroups() {
        val empty = GroupNode(emptyList(), "empty", null, null)
        val inner = GroupNode(listOf(rect(0f, 0f, 10f, 10f), rect(20f, 0f, 30f, 5f)), "inner",
            null, Transform({ Matrix().apply { translate(100f, 50f) }.values }))
        var absorbed: List<ContentNode>? = null
        val absorber = object : ShapeNode, graphics.group.ContentAbsorber {
            override fun render(state: State): Path? = null
            override fun absorbContents(contents: List<ContentNode>) { absorbed = contents }
        }
        val outer = GroupNode(listOf(inner, empty, absorber), "outer", { it.time > 5f }, null)
        assertEquals(listOf<ContentNode>(inner, absorber), absorbed)
        // The inner rects span x 0..30 and y 0..10. The (100, 50) translation moves them to x
        // 100..130 and y 50..60.
        val bounds = inner.render(State())!!.getBounds()
        assertEquals(Rect(100f, 50f, 130f, 60f), bounds)
        // no transform: the outer group keeps the inner paths where they are, even after a
        // computeBounds() under a parent matrix
        outer.computeBounds(CanvasDrawScope(), Matrix().apply { translate(1000f, 0f) }.values, true, State(), MutableRect(0f, 0f, 0f, 0f))
        assertEquals(Rect(100f, 50f, 130f, 60f), outer.render(State())!!.getBounds())
        // The third GroupNode argument makes outer render an empty path when time is above 5, as
        // it is at 6.
        assertEquals(true, outer.render(State(time = 6f))!!.isEmpty)   // hidden
        assertEquals(true, empty.isEmpty())
    }

    /** A layer that fills [rect] (transformed by the parent's matrix) in opaque red. */
    private fun redBox(rect: Rect) = object : graphics.group.LayerNode {
        override fun draw(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope, parentMatrix: FloatArray, alpha: Float, state: State) {
            drawScope.drawContext.canvas.drawRect(Matrix(parentMatrix).map(rect), androidx.compose.ui.graphics.Paint().apply { color = androidx.compose.ui.graphics.Color.Red })
        }

        // Reports the rect mapped through the parent matrix, the same area that draw fills.
        override fun computeBounds(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope, parentMatrix: FloatArray, applyParents: Boolean, state: State, outBounds: MutableRect) {
            val r = Matrix(parentMatrix).map(rect)
            outBounds.set(r.left, r.top, r.right, r.bottom)
        }
    }

    /**
     * Two adjacent 10×10 boxes sit under a group that translates by 30 with opacity 0.5.
     * applyOpacityToLayers is on, so the group alpha is applied when the layers are drawn.
     */
    @Test fun groupDrawsTranslucentLayersOffscreenWithinTheirBounds() {
        val group = GroupNode(listOf(redBox(Rect(0f, 0f, 10f, 10f)), redBox(Rect(10f, 0f, 20f, 10f))), "g", null,
            Transform({ Matrix().apply { translate(30f, 0f) }.values }, { 0.5f }))
        val image = androidx.compose.ui.graphics.ImageBitmap(80, 20)
        CanvasDrawScope().draw(androidx.compose.ui.unit.Density(1f), androidx.compose.ui.unit.LayoutDirection.Ltr,
            androidx.compose.ui.graphics.Canvas(image), androidx.compose.ui.geometry.Size(80f, 20f)) {
            group.draw(this, Matrix().values, 1f, State(applyOpacityToLayers = true))
        }
        val pixels = image.asAndroidBitmap()
        // both boxes, moved by the group's transform once, at half opacity
        for (x in listOf(31, 45)) assertEquals(128f, android.graphics.Color.alpha(pixels.getPixel(x, 5)).toFloat(), 2f)
        assertEquals(0, pixels.getPixel(5, 5))
    }

    /**
     * The keyframe times in ms are 0, 100 and 300, with a keyframe at 100 holding (10, 20). The
     * overall duration is 300 with delay 0 and linear easing. getValue takes nanoseconds, hence ms
     * × 1,000,000.
     */
    @Test fun keyframesAtBetweenAndAfter() {
        val spec = VectorKeyframes(
            intListOf(0, 100, 300),
            intObjectMapOf(100, Keyframe(AnimationVector(10f, 20f), LinearEasing)),
            300, 0, LinearEasing, ColorSpec.UNSET,
        )
        val start = AnimationVector(0f, 0f)
        val end = AnimationVector(30f, 60f)
        // Each result is copied, so the assertion holds a value that a later call cannot change
        // even if getValue hands back a reused vector.
        fun at(ms: Long) = spec.getValue(ms * 1_000_000, start, end, start).copy()
        assertEquals(AnimationVector(10f, 20f), at(100))
        // At 50 ms the value is halfway from (0, 0) to (10, 20), giving (5, 10). At 150 ms it is a
        // quarter of the way from (10, 20) to (30, 60), giving (15, 30). At or past 300 ms the
        // value stays at end.
        assertEquals(AnimationVector(5f, 10f), at(50))
        assertEquals(AnimationVector(15f, 30f), at(150))
        assertEquals(end, at(300))
        assertEquals(end, at(1000))
        assertEquals(start, at(0))
        // rising from 0 to 10 (x) and 20 (y) over the first 100 ms: positive per-second velocity
        val velocity = spec.getVelocity(50_000_000, start, end, start)
        // (10, 20) is covered over 0.1 s, so the velocity is 100 per second in x and 200 per
        // second in y.
        assertEquals(100f, velocity[0], 0.5f)
        assertEquals(200f, velocity[1], 1f)

        val arc = VectorKeyframes(
            intListOf(0, 100),
            intObjectMapOf(0, Keyframe(AnimationVector(0f, 0f), LinearEasing, ColorSpec(ColorSpec.ARC_VERTICAL))),
            100, 0, LinearEasing, ColorSpec.UNSET,
        )
        val half = arc.getValue(50_000_000, start, AnimationVector(10f, 10f), start)
        // a quarter arc that starts vertically: y has moved further than x
        assertEquals(10f * (1 - kotlin.math.cos(Math.PI / 4)).toFloat(), half[0], 1e-4f)
        assertEquals(10f * kotlin.math.sin(Math.PI / 4).toFloat(), half[1], 1e-4f)
        // getVelocity returns a vector object distinct from the one getValue returned.
        assertNotSame(half, arc.getVelocity(50_000_000, start, AnimationVector(10f, 10f), start))
    }
}
