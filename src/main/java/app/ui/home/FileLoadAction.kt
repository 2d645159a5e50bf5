/*
 * Looks up the localized snackbar text and shows it on the given host, suspending while it is
 * displayed.
 */
package app.ui.home

import androidx.compose.material3.SnackbarHostState
import app.strings.Res
import app.strings.snackbar_message
import org.jetbrains.compose.resources.getString

suspend fun fileLoadAction(hostState: SnackbarHostState) {
    val message = getString(Res.string.snackbar_message)
    hostState.showSnackbar(message)
}
