package app.platform

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import app.settings.SettingsStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.dsl.module
import java.io.File
import java.io.IOException
import java.io.InputStream

/** The application context, set by MainActivity before the UI starts. */
object PlatformContext {
    lateinit var context: Context
}

fun platformModule() = module {
    // Read on first injection, so MainActivity must set PlatformContext.context before anything
    // asks for a Context.
    single<Context> { PlatformContext.context }
    single { FilePicker(get()) }
    // Kept in app-internal storage.
    single { SettingsStore(File(get<Context>().filesDir, "settings.json")) }
    single { ImageStore(get()) }
}

/** A file the user picked. */
class PickedFile(val name: String, val uri: Uri)

/** The system document picker; a screen attaches its activity-result launcher while it shows. */
class FilePicker(private val context: Context) {
    /**
     * Null until a screen attaches; pick() then returns null at once.
     */
    private var launch: ((Array<String>) -> Unit)? = null
    private var pending: CompletableDeferred<Uri?>? = null

    fun attach(launch: (Array<String>) -> Unit) {
        this.launch = launch
    }

    /** The picker's answer: a document, or null when it was cancelled. */
    fun onResult(uri: Uri?) {
        pending?.complete(uri)
        // Cleared so that a later result without a pending pick completes nothing.
        pending = null
    }

    /** Asks the user for any file; null when nothing was picked. */
    suspend fun pick(): PickedFile? {
        val launch = launch ?: return null
        val answer = CompletableDeferred<Uri?>()
        // An earlier pick still waiting gets null, so its caller never hangs.
        pending?.complete(null)
        pending = answer
        launch(arrayOf("*/*"))
        // Suspends until onResult delivers the picker's answer.
        val uri = answer.await() ?: return null
        return PickedFile(displayName(uri), uri)
    }

    fun open(file: PickedFile): InputStream =
        context.contentResolver.openInputStream(file.uri) ?: throw IOException("Cannot read ${file.name}")

    private fun displayName(uri: Uri): String {
        if (uri.scheme == "content") {
            // Only content URIs carry a display name; other schemes use the last path segment,
            // then the whole URI string.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                // An empty cursor falls through to the path-based name.
                if (it.moveToFirst()) return it.getString(0)
            }
        }
        return uri.lastPathSegment ?: uri.toString()
    }
}

/** Writes images into the app's pictures folder. */
class ImageStore(private val context: Context) {
    /** Writes [bytes] as [fileName] ([params] are not written); false when it could not be written. */
    suspend fun saveImage(bytes: ByteArray, fileName: String, params: Map<String, Any>?): Boolean = withContext(Dispatchers.IO) {
        try {
            // getExternalFilesDir gives null when external storage is unavailable; the internal
            // folder is used then.
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "Pictures")
            // The result of mkdirs is ignored; a folder that cannot be made shows up as an
            // IOException on the write.
            folder.mkdirs()
            File(folder, fileName).writeBytes(bytes)
            true
        } catch (e: IOException) {
            // Only IOException turns into false; any other exception reaches the caller.
            false
        }
    }
}
