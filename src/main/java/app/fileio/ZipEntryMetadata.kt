/*
 * Holds one zip entry's header fields and links entries into a tree through a mutable children
 * list. Numeric fields default to -1 and the timestamp fields to null when no value is given.
 */
package app.fileio

import okio.Path

data class ZipEntryMetadata(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    val comment: String = "",
    val crc: Long = -1L,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,
    val offset: Long = -1L,
    val dosLastModifiedAtDate: Int = -1,
    val dosLastModifiedAtTime: Int = -1,
    val ntfsLastModifiedAtFiletime: Long? = null,
    val ntfsLastAccessedAtFiletime: Long? = null,
    val ntfsCreatedAtFiletime: Long? = null,
    val extendedLastModifiedAtSeconds: Int? = null,
    val extendedLastAccessedAtSeconds: Int? = null,
    val extendedCreatedAtSeconds: Int? = null,
    val extraSize: Int,
    val nameSize: Int,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and componentN; two
     * entries that differ only in children compare equal.
     */
    val children:MutableList<ZipEntryMetadata> = mutableListOf()

    /**
     * Written by hand so children are not printed, which keeps the output from walking the whole
     * subtree; the label reads ZipEntry.
     */
    override fun toString(): String =
        "ZipEntry(canonicalPath=" + canonicalPath + ", isDirectory=" + isDirectory + ", comment=" + comment +
            ", crc=" + crc + ", compressedSize=" + compressedSize + ", size=" + size +
            ", compressionMethod=" + compressionMethod + ", offset=" + offset +
            ", dosLastModifiedAtDate=" + dosLastModifiedAtDate + ", dosLastModifiedAtTime=" + dosLastModifiedAtTime +
            ", ntfsLastModifiedAtFiletime=" + ntfsLastModifiedAtFiletime +
            ", ntfsLastAccessedAtFiletime=" + ntfsLastAccessedAtFiletime +
            ", ntfsCreatedAtFiletime=" + ntfsCreatedAtFiletime +
            ", extendedLastModifiedAtSeconds=" + extendedLastModifiedAtSeconds +
            ", extendedLastAccessedAtSeconds=" + extendedLastAccessedAtSeconds +
            ", extendedCreatedAtSeconds=" + extendedCreatedAtSeconds +
            ", extraSize=" + extraSize + ", nameSize=" + nameSize + ")"
}
