package app.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/** The app's Compose resources: strings (StringResources.kt) and files under [DIR]. */
object Res {
    /**
     * Joined to the path with no separator, so paths are relative and start without "/".
     */
    const val DIR = "composeResources/minediffusion.composeapp.generated.resources/"

    object string

    /** The bytes of a file shipped under [DIR], e.g. "files/anim_ai_file_.lottie". */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes(DIR + path)
}
