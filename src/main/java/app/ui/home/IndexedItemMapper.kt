/*
 * Casts the argument to Number, truncates it to an Int index, and returns the mapper's result for
 * that list element.
 */
package app.ui.home

class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {
    fun getIndexedItem(index: Int): Any? {
        return mapper(list[index])
    }

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return getIndexedItem(index)
    }
}
