/*
 * Opens the zip archive at path on the parent file system once, at construction, and reads whole
 * entries from it as byte arrays on the IO dispatcher.
 */
package app.fileio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.openZip
import okio.use

internal class FileBytesReader(
    parent: FileSystem,
    entries: Map<Path, ZipEntryMetadata>,
    path: Path,
) {
    private val fileSystem = parent.openZip(path)

    suspend fun readBytes(path: Path): ByteArray = withContext(Dispatchers.IO) {
        // use closes the buffered source even if the read throws.
        fileSystem.source(path).buffer().use(BufferedSource::readByteArray)
    }
}
