/*
 * Pairs one key's mutex with the number of callers currently using it.
 */
package app.fileio

import kotlinx.coroutines.sync.Mutex

internal class LockEntry(
    val mutex: Mutex = Mutex(),
    var refCount: Int = 0
)
