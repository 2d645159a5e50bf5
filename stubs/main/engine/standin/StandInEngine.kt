// Stand-in for the native image generation engine (a native library in the product, not served by
// any registry). It checks and "loads" model files and paints a real PNG from the prompt and seed;
// it runs no model.
package engine.standin

import android.graphics.Bitmap
import app.settings.AppSettings
import engine.DiffusionEngine
import engine.GenerationRequest
import engine.ModelKind
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.random.Random

class StandInEngine : DiffusionEngine {
    private val loaded = mutableMapOf<ModelKind, String>()

    /** A model file must have content: its first bytes are read, the rest is left alone. */
    override fun loadModel(kind: ModelKind, name: String, input: InputStream, options: AppSettings) {
        val head = ByteArray(16)
        require(input.read(head) > 0) { "$name is empty" }
        loaded[kind] = name
        lastLoadOptions = options
    }

    /**
     * Each image is noise from the seed that [GenerationRequest.steps] passes pull toward a
     * gradient between two colours taken from the prompt; each LoRA turns the second colour by
     * its strength.
     */
    override fun generate(request: GenerationRequest): List<ByteArray> {
        check(ModelKind.Diffusion in loaded) { "No diffusion model is loaded" }
        val hash = request.prompt.hashCode()
        val from = intArrayOf(hash and 0xFF, (hash shr 8) and 0xFF, (hash shr 16) and 0xFF)
        val to = intArrayOf(255 - from[0], (hash shr 24) and 0xFF, 255 - from[2])
        for (lora in request.loras) {
            val shift = (lora.substringBefore(':').hashCode() and 0x7F) * lora.substringAfterLast(':').toFloat()
            for (c in to.indices) to[c] = ((to[c] + shift * (c + 1)).toInt() and 0xFF)
        }
        return List(request.batchCount) { index ->
            val random = Random(request.seed + index)
            val pixels = IntArray(request.width * request.height)
            val keep = Math.pow(0.8, request.steps.toDouble())
            for (y in 0 until request.height) {
                for (x in 0 until request.width) {
                    val t = (x + y).toDouble() / (request.width + request.height)
                    val rgb = IntArray(3) { c ->
                        val target = from[c] + (to[c] - from[c]) * t
                        (target + (random.nextInt(256) - target) * keep).toInt().coerceIn(0, 255)
                    }
                    pixels[y * request.width + x] = (0xFF shl 24) or (rgb[0] shl 16) or (rgb[1] shl 8) or rgb[2]
                }
            }
            val bitmap = Bitmap.createBitmap(pixels, request.width, request.height, Bitmap.Config.ARGB_8888)
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }
    }

    companion object {
        /** The backend values of the last load, as a native library would have been given them. */
        @Volatile
        var lastLoadOptions: AppSettings? = null
    }
}
