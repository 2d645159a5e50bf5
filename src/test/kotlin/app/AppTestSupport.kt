package app

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.rules.TestRule
import org.koin.core.context.stopKoin
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts what a phone starts with the app (Compose resources' content provider) and, at the end,
 * ends the app's Koin as the end of its process would.
 */
class PhoneProviders : TestRule {
    /**
     * The content provider is set up before the activity starts, so Compose resources can reach
     * the context.
     */
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            @Suppress("UNCHECKED_CAST")
            val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
            Robolectric.setupContentProvider(provider, "app.resources.AndroidContextProvider")
            try {
                base.evaluate()
            } finally {
                // Runs even when the test fails, so the next test can start Koin again, since
                // startKoin throws while one is running.
                stopKoin()
            }
        }
    }
}

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, timeout: Long = 10_000) =
    waitUntil(timeout) { onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.waitForText(text: String, timeout: Long = 10_000) = waitFor(hasText(text, substring = true), timeout)

/**
 * Waits until the chat list has a row at [index] and shows it with its image. The list composes
 * only the rows in view, so images are not counted across the list.
 */
fun ComposeTestRule.waitForImageRow(index: Int) {
    // Index 1 is the chat list and index 0 is the list of home cards.
    val chat = onAllNodes(hasScrollToIndexAction())[1]
    // Scrolling fails while the list has no row at [index], so it is retried until one exists.
    waitUntil(10_000) { runCatching { chat.performScrollToIndex(index) }.isSuccess }
    waitFor(hasContentDescription("AI image"))
}

/** Lets the splash pass. */
fun AppRule.startHome() = waitForText("Core Model")

/** Answers the system picker that the app opened with [file] (or with nothing). */
fun AppRule.answerPicker(file: File?) {
    // Waits until the app has actually started the picker.
    waitUntil(5_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val request = shadowOf(activity).nextStartedActivityForResult
    check(request.intent.action == Intent.ACTION_OPEN_DOCUMENT) { request.intent.toString() }
    val data = file?.let { Intent().setData(Uri.fromFile(it)) }
    // With no file, the app gets RESULT_CANCELED and no data.
    shadowOf(activity).receiveResult(request.intent, if (file == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
}

fun AppRule.card(title: String) = onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(title))

/** Taps the select button of the home card titled [title]. */
fun AppRule.selectOnCard(title: String) {
    // snackbars may cover the lower cards: let them go first
    waitUntil(20_000) { onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion)).fetchSemanticsNodes().isEmpty() }
    card(title)
    // Matches only the Select button of the card with [title], not those of other cards.
    onNode(hasText("Select").and(hasParent(hasAnyDescendant(hasText(title))))).performClick()
}

/**
 * Restricted to the dialog, so card buttons labelled Select never match.
 */
fun AppRule.selectInDialog() = onNode(hasText("Select").and(hasAnyAncestor(isDialog()))).performClick()

/** Loads a diffusion model file through the card's tip dialog and the picker. */
fun AppRule.loadDiffusionModel(name: String = "sd-model.gguf") {
    selectOnCard("Diffusion Model")
    waitForText("Pick the diffusion model file")
    selectInDialog()
    answerPicker(modelFile(name))
    waitForText(name)
}

fun AppRule.send(prompt: String) {
    onNode(hasSetTextAction()).performTextInput(prompt)
    onNodeWithContentDescription("Send message").performClick()
}

/**
 * The default bytes are non-empty because empty files are refused. A file with the same name is
 * overwritten.
 */
fun modelFile(name: String, bytes: ByteArray = "GGUF model weights".toByteArray()): File =
    File(System.getProperty("java.io.tmpdir"), name).apply { writeBytes(bytes) }
