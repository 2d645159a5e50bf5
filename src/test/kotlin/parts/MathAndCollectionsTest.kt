/*
 * Unit tests for the app's numeric helpers (inverse hyperbolics, rounding, exact long arithmetic,
 * character categories) and for its small adapters: back navigation, a list-backed queue, a live
 * set view, a field-schema flattener, JsObject equality and an ordered long set. Inputs are built
 * in place, often as anonymous interface implementations backed by local Kotlin collections.
 * Effects made through the code under test can then be checked on those collections directly.
 */
package parts

import backnav.BackNavController
import collections.Queues
import collections.SetViews
import com.dokar.quickjs.binding.JsObject
import fieldschema.CompositeNode
import fieldschema.Field
import fieldschema.FieldCollector
import fieldschema.FieldDef
import fieldschema.FieldDefNode
import fieldschema.FieldLeaf
import fieldschema.FieldNode
import fieldschema.FieldRule
import fieldschema.GroupNode
import fieldschema.IgnoredNode
import fieldschema.WrapperNode
import math.MathUtil
import mathops.LongMath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import store.ElementStore
import store.ListBuffer
import unicode.CharCategories
import util.longset.LongSet

class MathAndCollectionsTest {
    /**
     * acosh has no real value below 1, so it gives NaN there, and it is exactly 0 at 1. The other
     * cases are compared with kotlin.math within tight tolerances. At 1e300 the input's square
     * would overflow a Double (about 1.8e308 at most), yet the result must still be finite and
     * match.
     */
    @Test fun inverseHyperbolicEdges() {
        assertTrue(MathUtil.acosh(0.5).isNaN())
        assertEquals(0.0, MathUtil.acosh(1.0), 0.0)
        assertEquals(kotlin.math.acosh(1 + 1e-10), MathUtil.acosh(1 + 1e-10), 1e-15)
        assertEquals(kotlin.math.acosh(1e300), MathUtil.acosh(1e300), 1e-12)
        assertEquals(-kotlin.math.asinh(5.0), MathUtil.asinh(-5.0), 1e-15)
        // For a tiny argument, asinh must return the input itself; the delta is 0, so the result
        // must be bit-exact.
        assertEquals(1e-20, MathUtil.asinh(1e-20), 0.0)
        assertEquals(kotlin.math.asinh(1e10), MathUtil.asinh(1e10), 1e-12)
        // atanh reaches +∞ exactly at 1 and is NaN outside [-1, 1], as at 2.
        assertEquals(Double.POSITIVE_INFINITY, MathUtil.atanh(1.0), 0.0)
        assertEquals(kotlin.math.atanh(0.001), MathUtil.atanh(0.001), 1e-18)
        assertTrue(MathUtil.atanh(2.0).isNaN())
    }

    @Test fun roundingClampsAndRefusesNaN() {
        // Out-of-range values clamp to the Int bounds instead of wrapping, and infinities clamp
        // too. 2.5 rounds up to 3. NaN has no Int to clamp to and throws for both the Double and
        // the Float overloads.
        assertEquals(Int.MAX_VALUE, MathUtil.roundToInt(1e20))
        assertEquals(Int.MIN_VALUE, MathUtil.roundToInt(Double.NEGATIVE_INFINITY))
        assertEquals(3, MathUtil.roundToInt(2.5))
        assertThrows(IllegalArgumentException::class.java) { MathUtil.roundToInt(Double.NaN) }
        assertThrows(IllegalArgumentException::class.java) { MathUtil.roundToInt(Float.NaN) }
        // truncate drops the fraction toward zero: -2.7 gives -2.0, not -3.0.
        assertEquals(-2.0, MathUtil.truncate(-2.7), 0.0)
    }

    @Test fun addExactOverflows() {
        assertEquals(3L, LongMath.addExact(1, 2))
        assertThrows(ArithmeticException::class.java) { LongMath.addExact(Long.MAX_VALUE, 1) }
        // 2^32 × 2^32 = 2^64, which is past Long.MAX_VALUE (2^63 − 1), so the product overflows
        // and must throw.
        assertThrows(ArithmeticException::class.java) { LongMath.multiplyExact(1L shl 32, 1L shl 32) }
    }

    /**
     * The argument is a code point, not a UTF-16 char: 0x1F600 is above 0xFFFF and still gets
     * classified.
     */
    @Test fun excludedCharCategories() {
        assertTrue(CharCategories.isExcludedCategory(0x0301))   // combining acute: non-spacing mark
        assertTrue(CharCategories.isExcludedCategory(0x00A9))   // copyright sign: other symbol
        assertTrue(CharCategories.isExcludedCategory(0x200D))   // zero-width joiner: format
        assertTrue(CharCategories.isExcludedCategory(0x1F600))  // emoji beyond the BMP: other symbol
        assertFalse(CharCategories.isExcludedCategory('a'.code))
        assertFalse(CharCategories.isExcludedCategory(' '.code))
    }

    @Test fun dispatchBackReachesListener() {
        val controller = BackNavController()
        controller.dispatchBack()                 // no listener yet: nothing happens
        var backs = 0
        controller.setOnBackListener { backs++ }
        controller.dispatchBack()
        // Exactly one call is counted: the dispatch made before the listener existed is not
        // replayed when it is set.
        assertEquals(1, backs)
    }

    @Test fun queueRemoveLastAndSetView() {
        val items = mutableListOf<Any>("a", "b")
        // Backed by items, so whatever Queues removes through the interface shows up in that list.
        val buffer = object : ListBuffer {
            override fun isEmpty() = items.isEmpty()
            override fun getSize() = items.size
            override fun get(index: Int) = items[index]
            override fun removeAt(index: Int) = items.removeAt(index)
        }
        assertEquals("b", Queues.removeLast(buffer))
        assertEquals(listOf("a"), items)
        Queues.removeLast(buffer)
        // removeLast on an empty buffer throws NoSuchElementException with the exact message "List
        // is empty.".
        assertEquals("List is empty.", assertThrows(NoSuchElementException::class.java) { Queues.removeLast(buffer) }.message)

        val elements = linkedSetOf<Any>(1, 2)
        val view = SetViews.asSet(object : ElementStore {
            override fun getSize() = elements.size
            override fun iterator() = elements.iterator()
        })
        elements += 3                               // the view is live
        assertEquals(setOf(1, 2, 3), view)
        assertTrue(view.contains(3))
        // The view is read-only: even after next() has returned an element, removing it through
        // the iterator throws.
        assertThrows(UnsupportedOperationException::class.java) { view.iterator().apply { next() }.remove() }
    }

    /**
     * Builds a node that is both a FieldDefNode and a FieldLeaf, so it can stand at the head,
     * inside a group's leaf list or inside a wrapper. Its Field returns the given value whatever
     * source it is asked about, so a null value stands for an unset field.
     */
    private fun def(name: String, value: Any?): FieldDefNode<Any> = object : FieldDefNode<Any>, FieldLeaf {
        override fun getSpec() = null
        override fun getSerializer() = null
        override fun getDef(): FieldDef = object : FieldDef {
            override fun getField(): Field = object : Field {
                override fun getName() = name
                override fun getValue(source: Any?) = value
                override fun setValue(value: Any?) = value
            }
            override fun getName() = name
            override fun getDefault() = value
            override fun getRule(): FieldRule? = null
        }
    }

    /**
     * The tree is: root with head a; a group holding b and c; an ignored node; and a wrapper
     * around d. The expected order a, b, c, d shows how it is flattened. The head comes first,
     * then the children in order, with group leaves expanded in place. The ignored node
     * contributes nothing, and the wrapper contributes its inner field.
     */
    @Test fun fieldCollectorOrderAndRequireValue() {
        val group = object : GroupNode {
            override fun getSpec() = null
            override fun getSerializer() = null
            override fun getChildren(): List<FieldLeaf> = listOf(def("b", 2) as FieldLeaf, def("c", 3) as FieldLeaf)
        }
        val ignored = object : IgnoredNode { override fun getSpec() = null; override fun getSerializer() = null }
        val wrapper = object : WrapperNode {
            override fun getSpec() = null
            override fun getSerializer() = null
            override fun getInner(): FieldNode = def("d", null)
        }
        val root = object : CompositeNode {
            override fun getSpec() = null
            override fun getSerializer() = null
            override fun getHead(): FieldNode = def("a", 1)
            override fun getChildren(): List<FieldNode> = listOf(group, ignored, wrapper)
        }
        val fields = FieldCollector.collectFields(root)
        assertEquals(listOf("a", "b", "c", "d"), fields.map { it.name })
        // The collected list cannot be modified; clear() throws.
        assertThrows(UnsupportedOperationException::class.java) { (fields as MutableList<FieldDef>).clear() }
        assertEquals(1, Field.FieldAccess.requireValue(fields[0].field, Any()))
        // d was built with a null value, so requireValue fails and names the field in its message.
        val error = assertThrows(IllegalStateException::class.java) { Field.FieldAccess.requireValue(fields[3].field, Any()) }
        assertEquals("Field d is not set", error.message)
    }

    @Test fun jsObjectEquality() {
        val map = mapOf("x" to 1, "y" to null)
        // JsObject equality and hashCode follow the map's entries, including entries whose value
        // is null, not the map's class. A JsObject never equals a plain map with the same entries.
        assertEquals(JsObject(map), JsObject(HashMap(map)))
        assertEquals(JsObject(map).hashCode(), JsObject(HashMap(map)).hashCode())
        assertNotEquals(JsObject(map), map)
        assertNotEquals(JsObject(map), JsObject(mapOf("x" to 2)))
    }

    /**
     * Duplicates are ignored and insertion order is kept, so index i gives the i-th distinct value
     * added. After 7 is removed, 9 shifts down to index 1. remove returns true only when the value
     * was present. removeAt past the end returns false instead of throwing.
     */
    @Test fun longSetKeepsOrderAndGrows() {
        val set = LongSet()
        listOf(5L, 7L, 5L, 9L).forEach { set.add(it) }
        assertEquals(3, set.count())
        assertEquals(listOf(5L, 7L, 9L), (0 until set.size).map { set[it] })
        assertTrue(set.remove(7L))
        assertFalse(set.remove(7L))
        assertEquals(9L, set[1])
        assertFalse(set.removeAt(2))
        set.clear()
        assertTrue(set.isEmpty())
    }
}
