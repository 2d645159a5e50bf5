/*
 * Composable slot lambdas for the home screen, kept as vals on an object so each is built once and
 * can be handed by reference to Material 3 components such as a snackbar host, icon buttons, a
 * text field placeholder and lazy list items. The icon lambdas take their content descriptions
 * from string resources. The two section headers use fixed English text. Colors are read from
 * MaterialTheme each time a lambda composes, so they follow whatever theme is in effect at the
 * call site. No state is shared between lambdas, and none of them needs to be called in any
 * particular order.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.Res
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Save
import app.strings.askAnythingPlaceholder
import app.strings.attachment
import app.strings.clear
import app.strings.copy
import app.strings.regenerate
import app.strings.saveImage
import app.strings.scrollToBottom
import org.jetbrains.compose.resources.stringResource
import ui.textstyle.drawMediumText
import ui.textstyle.drawText

/** Composable lambdas shared by the home screen. */
object HomeScreenLambdas {
    /**
     * Padding comes after the size bounds, so it sits inside them: at the 300dp maximum width the
     * snackbar content gets 284dp. The inverse colors make it stand out against the surface behind
     * it.
     */
    val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            modifier = Modifier
                .widthIn(100.dp, 300.dp)
                .heightIn(40.dp, 120.dp)
                .padding(all = 8.dp),
            shape = RoundedCornerShape(26.dp),
            containerColor = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface
        )
    }

    /**
     * Unlike the 20dp action icons it is 24dp, and it uses the primary tint.
     */
    val scrollToBottomIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = stringResource(Res.string.scrollToBottom),
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Placeholder text drawn at 70% of the onSurfaceVariant color's alpha, so it reads fainter than entered
     * text in the same color.
     */
    val faintTextLambda: @Composable () -> Unit = {
        drawMediumText(
            text = stringResource(Res.string.askAnythingPlaceholder),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
        )
    }

    /**
     * Uses the same 20dp size and onSurfaceVariant tint as the clear icon, so the two icons beside
     * the input field match.
     */
    val attachmentIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.AttachFile,
            contentDescription = stringResource(Res.string.attachment),
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Icons.Default refers to the same icon set as Icons.Filled, so this fits with the other
     * filled icons.
     */
    val clearIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = stringResource(Res.string.clear),
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * 16dp, smaller than the 20dp action icons, so it sits in a tighter spot than they do.
     */
    val copyPromptIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = stringResource(Res.string.copy),
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Tinted onSurface rather than primary or onSurfaceVariant, so it reads as a neutral action.
     */
    val regenerateIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = stringResource(Res.string.regenerate),
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * The primary tint marks it the same way as the copy and scroll icons.
     */
    val saveImageIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Save,
            contentDescription = stringResource(Res.string.saveImage),
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Same icon, description, size and tint as copyPromptIconLambda. Changing one does not change the
     * other, so edit both to keep the two copy icons matching.
     */
    val copyTextIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = stringResource(Res.string.copy),
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as the content of a lazy list item.
     * The body does not use the scope itself, and unlike the optional modules header it has no top
     * padding.
     */
    val coreModelItemLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle are literal strings rather than Res entries, so they show the
            // same text whatever the locale.
            drawMediumText(
                text = "Core Model",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // spacedBy(4.dp) puts this 12sp subtitle 4dp under the 18sp bold title.
            drawText(
                text = "Required for image generation",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
    }

    /**
     * The 8dp top padding separates this header from the list items above it, which the core model
     * header does not need.
     */
    val optionalModulesItemLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Same 18sp bold onSurface style as the core model title, so the two section headings
            // look alike.
            drawMediumText(
                text = "Optional Modules",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Same 12sp onSurfaceVariant style as the core model subtitle.
            drawText(
                text = "Enhance quality and capabilities",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
    }
}
