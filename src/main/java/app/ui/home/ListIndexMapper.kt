/*
 * Does the same index adaptation over non-null elements: the Number argument is truncated, so 3.7
 * becomes 3, and that element is then mapped.
 */
package app.ui.home

class ListIndexMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any>
) : (Any?) -> Any? {
    fun getListIndexedItem(index: Int): Any? {
        return mapper(list[index])
    }

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return getListIndexedItem(index)
    }
}
