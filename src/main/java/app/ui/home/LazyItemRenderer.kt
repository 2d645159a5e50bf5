/*
 * Renders one chat message in a lazy list as a bubble aligned by sender, and connects its save,
 * retry and copy actions to the view model, the clipboard and the snackbar host. Each callback
 * launches on the shared coroutine scope, so waiting on a snackbar never blocks composition. The
 * bubble receives these callbacks together with the message's metadata.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.chat.ChatMessage
import app.strings.Res
import app.strings.errorNoInterruptApi
import app.strings.imageSaveFailed
import app.strings.imageSaved
import app.strings.textCopied
import viewmodel.DiffusionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class LazyItemRenderer(
    private val items: List<ChatMessage>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: DiffusionViewModel,
    private val hostState: SnackbarHostState,
    private val clipboard: ClipboardManager
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Inside with(item), message, image, isUser and metadata resolve on this message, so the
        // callbacks capture this item's metadata.
        with(item) {
            // Saving runs on the main dispatcher, and the snackbar text depends on whether
            // saveImage reported success.
            val onSave = { bytes: ByteArray ->
                coroutineScope.launch(Dispatchers.Main) {
                    val fileName = FileNameGenerator.generate()
                    val isSaved = viewModel.loader.saveImage(bytes, fileName, metadata)
                    val message = if (isSaved) {
                        getString(Res.string.imageSaved)
                    } else {
                        getString(Res.string.imageSaveFailed)
                    }
                    hostState.showSnackbar(message)
                }
            }

            // Retry is only non-null when metadata contains "prompt"; otherwise ChatBubble
            // receives null.
            val onRetry = metadata?.takeIf { "prompt" in it }?.let {
                {
                    // Regenerating while a generation is running is refused with a snackbar rather
                    // than interrupting the current run.
                    if (viewModel.isGenerating.value) {
                        coroutineScope.launch {
                            hostState.showSnackbar(
                                getString(Res.string.errorNoInterruptApi)
                            )
                        }
                    } else {
                        viewModel.regenerate(item)
                    }
                }
            }

            // Copy puts the plain text on the clipboard and confirms with a snackbar.
            val onCopy: (String) -> Unit = { text: String ->
                clipboard.setText(AnnotatedString(text))
                coroutineScope.launch {
                    hostState.showSnackbar(getString(Res.string.textCopied))
                }
            }

            // User bubbles are indented 64dp from the start and 16dp from the end; other messages
            // mirror this.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (isUser) 64.dp else 16.dp,
                        top = 4.dp,
                        end = if (isUser) 16.dp else 64.dp,
                        bottom = 4.dp
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                ChatBubble(
                    text = message,
                    bytes = image,
                    isUser = isUser,
                    onSave = onSave,
                    onRetry = onRetry,
                    onCopy = onCopy,
                    params = metadata
                )
            }
        }
    }

    /**
     * Names files from the current epoch milliseconds, so 1234 gives diffusion_1234.png.
     */
    private object FileNameGenerator {
        @OptIn(ExperimentalTime::class)
        fun generate(): String {
            return "diffusion_${Clock.System.now().toEpochMilliseconds()}.png"
        }
    }
}
