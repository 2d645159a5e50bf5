/*
 * Plain JVM tests, with no Android runner, for data helpers. JSON is written to and read back from
 * okio buffers. A file inside a zip is read through FileBytesReader. BoundedLinkedMap evicts the
 * least recently used entry and computes a key once for concurrent callers. AppBuilder loads Koin
 * modules, creates eager singles only when asked, and closes them. MapState carries an MDC
 * snapshot into a coroutine and restores the caller's MDC afterwards. Each test builds its own
 * objects; only the MDC and the Eager counter are global, and both are reset at the start of the
 * tests that use them.
 */
package parts

import app.fileio.BoundedLinkedMap
import app.fileio.FileBytesReader
import app.injection.AppBuilder
import app.serial.decodeFromSource
import app.serial.encodeToSink
import app.state.MapState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.dsl.module
import org.koin.dsl.onClose
import org.slf4j.MDC
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class DataPartsTest {
    @Serializable
    data class Sample(val name: String, val count: Long, val tags: List<String>)

    @Test fun jsonRoundTripThroughOkio() {
        val json = Json
        /**
         * The name mixes a quote, a backslash, a newline, an accented letter and a surrogate pair,
         * so both escaping and multi-byte UTF-8 must round-trip. The count is beyond the Int
         * range.
         */
        val value = Sample("quote \" slash \\ line\n \u00e9 \uD83D\uDE00", 1234567890123L, listOf("a", "b"))
        val buffer = Buffer()
        json.encodeToSink(Sample.serializer(), value, buffer)
        /**
         * Properties are written in declaration order with no whitespace.
         */
        assertTrue(buffer.snapshot().utf8().startsWith("{\"name\":"))
        /**
         * Decoding reads from the same buffer that encoding filled.
         */
        assertEquals(value, json.decodeFromSource(Sample.serializer(), buffer))
    }

    @Test fun readsZipEntry() = runBlocking {
        val zip = File.createTempFile("entries", ".zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("dir/hello.txt")); it.write("hello zip".toByteArray()); it.closeEntry()
        }
        val reader = FileBytesReader(FileSystem.SYSTEM, emptyMap(), zip.toOkioPath())
        // The entry was written as dir/hello.txt; it is read through an absolute path from the
        // zip's root.
        assertEquals("hello zip", reader.readBytes("/dir/hello.txt".toPath()).decodeToString())
    }

    @Test fun boundedMapEvictsLeastRecentlyUsed() {
        val map = BoundedLinkedMap<String, Int>(maxSize = 2)
        map["a"] = 1; map["b"] = 2
        // Reading a key moves it to the most recent end of the order.
        assertEquals(1, map["a"])          // a is now the most recent
        map["c"] = 3                        // a new key at the limit
        assertEquals(listOf("a", "c"), map.keys.toList())   // b, the least recently used, went first
        var computed = 0
        // A null key is computed afresh on each call, as the count of 2 shows.
        assertEquals(9, map.getOrPut(null) { computed++; 9 })
        assertEquals(9, map.getOrPut(null) { computed++; 9 })
        assertEquals(2, computed)
    }

    @Test fun suspendingGetOrPutComputesOnceForConcurrentCallers() = runBlocking {
        val map = BoundedLinkedMap<String, Int>(maxSize = 4)
        val calls = AtomicInteger()
        // Both callers start on other threads and suspend for 100 ms inside the computation. The
        // single call and the equal results show that the second caller waited for the first one's
        // value.
        val first = async(Dispatchers.Default) { map.getOrPutSuspending("k") { delay(100); calls.incrementAndGet() } }
        val second = async(Dispatchers.Default) { map.getOrPutSuspending("k") { delay(100); calls.incrementAndGet() } }
        assertEquals(first.await(), second.await())
        assertEquals(1, calls.get())
    }

    /**
     * Eager counts how many times it is constructed; Closable records whether onClose ran for it.
     */
    class Eager { companion object { var created = 0 } init { created++ } }
    class Closable { var closed = false }

    @Test fun appBuilderLoadsModulesCreatesEagerSinglesAndCloses() {
        Eager.created = 0
        val messages = mutableListOf<String>()
        val builder = AppBuilder.create()
        // The logger is set before the modules load, so the start message is captured. The
        // comparison below strips its time in milliseconds.
        builder.getCore().logger = object : Logger(Level.INFO) {
            override fun display(level: Level, msg: String) { messages += msg }
        }
        val closable = Closable()
        builder.withModuleArray(module {
            single(createdAtStart = true) { Eager() }
            single { closable } onClose { it?.closed = true }
            factory { "text" }
        })
        assertEquals(listOf("Started 3 definitions in"), messages.map { it.substringBefore(" ms").substringBeforeLast(' ') })
        // A createdAtStart single is not made when the modules load; it is made only by
        // createEagerInstances.
        assertEquals(0, Eager.created)
        builder.createEagerInstances()
        assertEquals(1, Eager.created)
        assertEquals("text", builder.getCore().koin.get<String>())
        // Getting the single makes an instance for closeAll's onClose to receive. Closing must
        // leave the instance registry empty.
        builder.getCore().koin.get<Closable>()
        builder.getCore().closeAll()
        assertTrue(closable.closed)
        assertEquals(0, builder.getCore().instanceRegistry.size())
    }

    @Test fun mapStateCarriesMdcIntoCoroutineAndRestores() = runBlocking {
        MDC.clear()
        MDC.put("request", "42")
        // MapState takes its snapshot of the MDC when it is created, so it keeps "42" even though
        // the MDC changes to "outer" on the next line.
        val element = MapState()
        MDC.put("request", "outer")
        // Dispatchers.Default runs the block on another thread, so the value seen there comes from
        // the context element and not from this thread's MDC.
        val inside = withContext(Dispatchers.Default + element) { MDC.get("request") }
        assertEquals("42", inside)
        assertEquals("outer", MDC.get("request"))
        MDC.clear()
        // A MapState built with null clears the MDC inside the coroutine.
        withContext(Dispatchers.Default + MapState(null)) { assertNull(MDC.get("request")) }
    }
}
