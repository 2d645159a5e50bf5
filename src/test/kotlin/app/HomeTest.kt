/*
 * Drives the whole app under Robolectric on a 360×800 dp screen, through the home screen: the
 * splash, loading model files through a card's tip dialog and the system picker, sending prompts,
 * and the image rows with their actions. Each test begins with startHome and then acts through the
 * AppTestSupport helpers (selectOnCard, answerPicker, send, loadDiffusionModel). Tests wait on
 * text that appears on screen instead of sleeping for a fixed time. Native graphics mode produces
 * real bitmaps, so saved images can be decoded and measured.
 */
package app

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class HomeTest {
    /**
     * Not a rule by itself: it runs only as the inner link of the chain below.
     */
    private val rule: AppRule = createAndroidComposeRule<MainActivity>()

    /**
     * PhoneProviders is the outer rule, so the resources provider exists before the activity
     * launches. Its finally block stops Koin only after the compose rule has torn the activity
     * down.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(PhoneProviders()).around(rule)

    @Test fun splashThenHomeReplacesIt() {
        // The splash title shows first; once home is up it must be gone from the tree, not merely
        // covered by home.
        rule.onNodeWithText("MineStableDiffusion").assertIsDisplayed()
        rule.startHome()
        rule.onAllNodesWithText("MineStableDiffusion").fetchSemanticsNodes().let { assertTrue(it.isEmpty()) }
        // The dispatcher must be called on the main thread. One back press from home must finish
        // the activity rather than return to the splash.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(rule.activity.isFinishing)
    }

    @Test fun diffusionModelThroughTipAndPicker() {
        rule.startHome()

        // Runs the full path: the card's Select, the tip dialog's Select, then the picker answered
        // with a temporary file. After that come the snackbar and the card's Change button.
        rule.loadDiffusionModel()
        rule.waitForText("Model loaded")
        rule.onNodeWithText("Change").assertIsDisplayed()
    }

    @Test fun emptyFileIsRefusedAndCancelKeepsCard() {
        rule.startHome()
        rule.selectOnCard("VAE Model")
        rule.selectInDialog()
        // A zero-byte file must be refused with a message that names it.
        rule.answerPicker(modelFile("empty.safetensors", ByteArray(0)))
        rule.waitForText("empty.safetensors is empty")
        // The list is scrolled back to the card so that its text is in the tree for the count
        // below.
        rule.card("VAE Model")
        assertTrue(rule.onAllNodesWithText("No file selected").fetchSemanticsNodes().isNotEmpty())
    }

    @Test fun clipAndT5PickTheirOwnFiles() {
        rule.startHome()
        rule.selectOnCard("CLIP-L Model")
        // One tap on the CLIP-L card opens the picker twice, first for CLIP-L and then for CLIP-G,
        // in the order preloadClip loads them.
        rule.answerPicker(modelFile("clip_l.safetensors"))
        rule.answerPicker(modelFile("clip_g.safetensors"))
        rule.card("CLIP-G Model")
        rule.waitForText("clip_g.safetensors")
        rule.selectOnCard("T5XXL Model")
        rule.answerPicker(modelFile("t5xxl.safetensors"))
        rule.card("T5XXL Model")
        rule.waitForText("t5xxl.safetensors")
        // CLIP-L's name still shows after the other two loads, so each file went to its own slot.
        rule.card("CLIP-L Model")
        rule.onNodeWithText("clip_l.safetensors").assertIsDisplayed()
    }

    @Test fun blankPromptAndMissingModelEndInMessages() {
        rule.startHome()
        // An empty field still sends and gets the LLM message. A prompt with no diffusion model
        // loaded then gets run()'s refusal.
        rule.onNodeWithContentDescription("Send message").performClick()
        rule.waitForText("Please select a correct LLM model.")
        rule.send("a red fox")
        rule.waitForText("Select a diffusion model first")
        assertEquals(2, rule.onAllNodesWithText("a red fox").fetchSemanticsNodes().size) // the field and the chat
    }

    @Test fun generateThenCopySaveAndRegenerate() {
        rule.startHome()
        rule.loadDiffusionModel()
        rule.send("a lighthouse at dusk")
        // With untouched settings, the image row's details read 512×512 and 20 steps, and one
        // image results.
        rule.waitForText("512×512 · 20 steps")
        assertEquals(1, rule.onAllNodesWithContentDescription("AI image").fetchSemanticsNodes().size)

        // Several Copy buttons are on screen; the last one belongs to the newest row. The
        // clipboard itself is read below, not only the snackbar.
        rule.onAllNodesWithContentDescription("Copy").onLast().performScrollTo().performClick()
        rule.waitForText("Text copied to clipboard")
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("a lighthouse at dusk", clipboard.primaryClip!!.getItemAt(0).text.toString())

        rule.onNodeWithContentDescription("Save image").performScrollTo().performClick()
        rule.waitForText("Image saved to gallery")
        // Exactly one file must be in the app's external Pictures folder. Its decoded width
        // matches the requested 512.
        val saved = rule.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        val image = BitmapFactory.decodeByteArray(saved.readBytes(), 0, saved.readBytes().size)
        assertEquals(512, image.width)

        rule.onNodeWithContentDescription("Regenerate").performScrollTo().performClick()
        // Regenerate reruns with the image's stored params and adds no prompt message. So the rows
        // are 0 for the prompt, 1 for the first image and 2 for the new one.
        rule.waitForImageRow(2)

        // Index 1 is the chat list; index 0 is the home card list. Starting from the top makes
        // reaching the last row depend on the Scroll to bottom button.
        rule.onAllNodes(hasScrollToIndexAction())[1].performScrollToIndex(0)
        // images decode after their row is laid out and may grow it: the button is pressed until
        // the last row shows whole
        rule.waitUntil(10_000) {
            rule.onNodeWithContentDescription("Scroll to bottom").performClick()
            runCatching { rule.onAllNodesWithContentDescription("Regenerate").onLast().assertIsDisplayed() }.isSuccess
        }
        assertEquals(2, rule.onAllNodesWithContentDescription("Regenerate").fetchSemanticsNodes().size)
    }

    @Test fun promptFieldIconsAndScroll() {
        rule.startHome()
        // The icons sit inside the field's merged node, so they are found in the unmerged tree.
        rule.onNodeWithContentDescription("Attachment", useUnmergedTree = true).performClick()
        rule.waitForText("Feature unavailable")
        rule.onNode(hasSetTextAction()).performTextInput("draft")
        rule.onNodeWithContentDescription("Clear", useUnmergedTree = true).performClick()
        // Clear must leave the field's editable text as an empty string.
        rule.onNode(hasSetTextAction()).assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
    }

    /**
     * The zh qualifier switches the app strings to Chinese. The card titles and the Select button
     * are still found by their English text.
     */
    @Test @Config(qualifiers = "zh-w360dp-h800dp")
    fun chineseStringsUnderZhLocale() {
        rule.startHome()
        rule.onNodeWithContentDescription("附件", useUnmergedTree = true).performClick()
        rule.waitForText("功能暂不可用")
        rule.selectOnCard("T5XXL Model")
        rule.answerPicker(modelFile("t5.safetensors"))
        rule.waitForText("模型已加载")
    }

    @Test fun tapsAreIgnoredWhileAModelLoads() {
        rule.startHome()
        val pipe = File(System.getProperty("java.io.tmpdir"), "slow-${System.nanoTime()}.gguf")
        // mkfifo makes a named pipe, so this needs a system that provides that command. Reading
        // the pipe blocks until something writes to it.
        ProcessBuilder("mkfifo", pipe.path).start().waitFor()
        rule.selectOnCard("T5XXL Model")
        rule.answerPicker(pipe)                 // the load waits on the pipe: step stays 1
        // The progress bar proves the load has begun before the tap.
        rule.waitFor(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        rule.selectOnCard("Diffusion Model")
        // Lets a tip dialog compose, if one were going to show, before checking that none did.
        rule.waitForIdle()
        assertTrue(rule.onAllNodes(hasText("Pick the diffusion model file", substring = true)).fetchSemanticsNodes().isEmpty())
        // Writing to the pipe unblocks the load. Once it ends and step returns to 0, the same tap
        // opens the tip again.
        pipe.writeBytes("T5 weights".toByteArray())
        rule.waitForText("Model loaded")
        rule.selectOnCard("Diffusion Model")
        rule.waitForText("Pick the diffusion model file")
    }
}
