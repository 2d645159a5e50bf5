package unit

object IntSizeUtils {
    /** A packed int size (width high, height low) as a packed float size. */
    fun toSize(size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        // toInt() comes first to keep the sign: a low half of 0xFFFFFFFF gives -1f.
        val height = (size and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL)
    }
}
