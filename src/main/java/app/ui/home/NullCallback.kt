/*
 * A function that ignores its argument and always returns null.
 */
package app.ui.home

object NullCallback : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
