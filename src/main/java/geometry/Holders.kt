package geometry

/** Packed sizes and offsets: two floats, the first in the high 32 bits. */
object SizeHolder {
    object Unspecified {
        /** NaN, NaN. */
        const val packed = 0x7FC000007FC00000L
    }
}

object OffsetHolder {
    object Unspecified {
        /**
         * Shares the size's packed value, so both unspecified values are the same NaN pair.
         */
        const val packed = SizeHolder.Unspecified.packed
    }
}
