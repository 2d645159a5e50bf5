/*
 * Draws the label inside a button row: a small spinner while loading, otherwise text that reads
 * Change when a file is already chosen and Select when not.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ButtonLabelRenderer(private val isLoading: Boolean, private val hasFile: Boolean) {

    @Composable
    fun RowScope.renderLabel() {
        // Loading takes precedence over the file flag, so the text is never shown while the
        // spinner is visible.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp)
            )
        } else {
            Text(
                text = if (hasFile) "Change" else "Select",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
