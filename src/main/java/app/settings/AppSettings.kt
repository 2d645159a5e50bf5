/*
 * Holds the app's generation and device options and keeps them in a JSON file. SettingsStore
 * decodes the file once when it is built, falling back to defaults when the file is absent, and
 * exposes the value as a read-only StateFlow. update applies a change to the current value,
 * publishes it and then rewrites the whole file.
 */
package app.settings

import app.chat.LoraConfig
import app.serial.decodeFromSource
import app.serial.encodeToSink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okio.buffer
import okio.sink
import okio.source
import java.io.File

/** Every value of the Settings and Advanced settings screens. */
@Serializable
data class AppSettings(
    val steps: Int = 20,
    val cfgScale: Float = 7f,
    val width: Int = 512,
    val height: Int = 512,
    val sampler: String = SAMPLERS.first(),
    val batchCount: Int = 1,
    val loras: List<LoraConfig> = emptyList(),
    val darkTheme: Boolean = false,
    val enableMmap: Boolean = true,
    val flashAttn: Boolean = false,
    val offloadToCpu: Boolean = false,
    val keepClipOnCpu: Boolean = false,
    val keepVaeOnCpu: Boolean = false,
    val convDirect: Boolean = false,
    /** "auto" keeps each file's weight type, "default" lets the engine choose. */
    val quantization: String = "auto",
) {
    companion object {
        /**
         * The first entry, euler_a, is the default sampler in AppSettings.
         */
        val SAMPLERS = listOf("euler_a", "euler", "heun", "dpm2", "dpm++2m", "lcm")
    }
}

/** Keeps the settings in [file]: read once at start, written again on every change. */
class SettingsStore(private val file: File) {
    /**
     * Unknown keys are skipped, and fields absent from the file take their defaults, so older
     * files still load.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow(load())
    val settings: StateFlow<AppSettings> = state.asStateFlow()

    private fun load(): AppSettings =
        if (file.isFile) file.source().buffer().use { json.decodeFromSource(AppSettings.serializer(), it) } else AppSettings()

    fun update(change: (AppSettings) -> AppSettings) {
        val value = change(state.value)
        state.value = value
        // The parent folder is made first, because opening a sink fails when that folder is
        // missing.
        file.parentFile?.mkdirs()
        file.sink().use { json.encodeToSink(AppSettings.serializer(), value, it) }
    }
}
