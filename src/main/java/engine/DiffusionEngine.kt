package engine

import app.settings.AppSettings
import java.io.InputStream

/** The model files the engine takes. */
enum class ModelKind { Diffusion, Vae, Llm, ClipL, ClipG, T5 }

/** What one generation asks for. */
data class GenerationRequest(
    val prompt: String,
    val seed: Long,
    val steps: Int,
    val cfgScale: Float,
    val width: Int,
    val height: Int,
    val sampler: String,
    val batchCount: Int,
    /** The enabled LoRA files as "name:strength". */
    val loras: List<String> = emptyList(),
)

/** The image generation engine (a native library in the product). */
interface DiffusionEngine {
    /**
     * Loads [input] as the [kind] model, with the backend values of [options]; throws with a
     * message when the file is not a usable model.
     */
    fun loadModel(kind: ModelKind, name: String, input: InputStream, options: AppSettings)

    /** PNG images, [GenerationRequest.batchCount] of them; needs a loaded diffusion model. */
    fun generate(request: GenerationRequest): List<ByteArray>
}
