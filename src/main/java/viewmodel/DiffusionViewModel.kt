package viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.chat.ChatMessage
import app.platform.FilePicker
import app.platform.ImageStore
import app.platform.PickedFile
import app.settings.SettingsStore
import engine.DiffusionEngine
import engine.GenerationRequest
import engine.ModelKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/** One model file slot: the loaded file's name, and whether it is loading or loaded. */
class ModelSlot(val kind: ModelKind) {
    val name = mutableStateOf("")
    val loading = mutableStateOf(false)
    val loaded = mutableStateOf(false)
}

/** What the home screen reports in a snackbar. */
sealed interface LoadEvent {
    object Loaded : LoadEvent
    class Failed(val message: String) : LoadEvent
}

/**
 * The home screen's state and actions: model files, the prompt, generation and its results.
 * [step] is 0 when idle, 1 while a model loads or an image is generated, 2 when generation ended.
 */
class DiffusionViewModel(
    private val engine: DiffusionEngine,
    private val settings: SettingsStore,
    private val picker: FilePicker,
    val loader: ImageStore,
) {
    /**
     * SupervisorJob keeps the scope alive when one launched load or run fails. Main.immediate runs
     * state writes at once when already on main.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val step = MutableStateFlow(0)
    val promptText = MutableStateFlow("")
    val isGenerating = MutableStateFlow(false)
    val messages = mutableStateListOf<ChatMessage>()
    val slots = ModelKind.entries.associateWith { ModelSlot(it) }

    /** The model whose tip dialog shows; [optionalTip] shows the optional modules' tip. */
    val tip = MutableStateFlow<ModelKind?>(null)
    val optionalTip = MutableStateFlow(false)
    /**
     * Up to 4 events wait for a slow collector before emit suspends. With no collector they are
     * dropped.
     */
    private val loadEvents = MutableSharedFlow<LoadEvent>(extraBufferCapacity = 4)
    val events: SharedFlow<LoadEvent> = loadEvents
    /**
     * Set by requestName and used once by setName. A later pick replaces an unused one.
     */
    private var requested: PickedFile? = null

    fun slot(kind: ModelKind): ModelSlot = slots.getValue(kind)

    fun showDiffusionModelTip() { tip.value = ModelKind.Diffusion }

    fun showVaeModelTip() { tip.value = ModelKind.Vae }

    fun showLlmModelTip() { tip.value = ModelKind.Llm }

    fun showOptionalTip() { optionalTip.value = true }

    fun dismissTip() {
        tip.value = null
        optionalTip.value = false
    }

    /** Asks the picker for a file for the tip's model; its name, or "" when nothing was picked. */
    suspend fun requestName(): String {
        requested = picker.pick()
        return requested?.name ?: ""
    }

    /** Gives the requested file, under [name], to the tip's model and loads it. */
    fun setName(name: String) {
        // With no tip open there is no model to load, and the picked file stays.
        val kind = tip.value ?: return
        val file = requested ?: return
        // Cleared before the launch, so a second setName cannot load the same file again.
        requested = null
        dismissTip()
        // The file keeps its uri but takes [name].
        scope.launch { load(kind, PickedFile(name, file.uri)) }
    }

    /** Picks and loads the CLIP-L file, then the CLIP-G file. */
    suspend fun preloadClip() {
        // The CLIP-G pick follows even when no CLIP-L file was picked.
        pickAndLoad(ModelKind.ClipL)
        pickAndLoad(ModelKind.ClipG)
    }

    suspend fun preloadT5() = pickAndLoad(ModelKind.T5)

    /** Picks a file for [kind] and loads it; true when one was picked. */
    suspend fun pickAndLoad(kind: ModelKind): Boolean {
        // A cancelled pick leaves step and the slot untouched.
        val file = picker.pick() ?: return false
        load(kind, file)
        return true
    }

    private suspend fun load(kind: ModelKind, file: PickedFile) {
        val slot = slot(kind)
        // The finally block puts step back to 0, whether or not the load succeeds.
        step.value = 1
        slot.loading.value = true
        try {
            withContext(Dispatchers.IO) {
                // use closes the stream even when loadModel throws.
                picker.open(file).use { engine.loadModel(kind, file.name, it, settings.settings.value) }
            }
            // Set only after success, so a failed load keeps the slot's earlier name and loaded
            // state.
            slot.name.value = file.name
            slot.loaded.value = true
            loadEvents.emit(LoadEvent.Loaded)
        } catch (e: Exception) {
            loadEvents.emit(LoadEvent.Failed(e.message ?: "Cannot load ${file.name}"))
        } finally {
            slot.loading.value = false
            step.value = 0
        }
    }

    /** Appends the prompt and then its images, made with the current settings and a new seed. */
    suspend fun generate() {
        val prompt = promptText.value.trim()
        messages += ChatMessage(prompt, isUser = true)
        val values = settings.settings.value
        // The seed is drawn from 0 until Int.MAX_VALUE. The map becomes each result's metadata, so
        // regenerate repeats this seed and these settings. Only enabled LoRAs go in, as
        // "name:strength", for example "style.safetensors:1.5".
        run(
            mapOf(
                "prompt" to prompt,
                "seed" to Random.nextLong(0, Int.MAX_VALUE.toLong()),
                "steps" to values.steps,
                "cfgScale" to values.cfgScale,
                "width" to values.width,
                "height" to values.height,
                "sampler" to values.sampler,
                "batchCount" to values.batchCount,
                "loras" to values.loras.filter { it.isEnabled }.map { "${it.name}:${it.strength}" },
            )
        )
    }

    /** Generates again with the params of [item]'s result. */
    fun regenerate(item: ChatMessage) {
        // Returns when [item] has no metadata. Results of run always carry it.
        val params = item.metadata ?: return
        scope.launch { run(params) }
    }

    private suspend fun run(params: Map<String, Any>) {
        // The flags are set before the model check, so the early return also passes through
        // finally.
        isGenerating.value = true
        step.value = 1
        try {
            if (!slot(ModelKind.Diffusion).loaded.value) {
                messages += ChatMessage("Select a diffusion model first", isUser = false)
                return
            }
            // These casts expect the keys and types that generate puts in. A missing or mistyped
            // entry throws here and ends as a chat message.
            val request = GenerationRequest(
                prompt = params["prompt"] as String,
                seed = params["seed"] as Long,
                steps = params["steps"] as Int,
                cfgScale = params["cfgScale"] as Float,
                width = params["width"] as Int,
                height = params["height"] as Int,
                sampler = params["sampler"] as String,
                batchCount = params["batchCount"] as Int,
                loras = (params["loras"] as? List<*>).orEmpty().map { it.toString() },
            )
            // Generation runs off the main thread, and the rows are appended back on it.
            val images = withContext(Dispatchers.Default) { engine.generate(request) }
            images.forEach { messages += ChatMessage("", isUser = false, image = it, metadata = params) }
        } catch (e: Exception) {
            messages += ChatMessage(e.message ?: e.toString(), isUser = false)
        } finally {
            isGenerating.value = false
            // Step is 2 after every run, including a missing model or a failure.
            step.value = 2
        }
    }
}
