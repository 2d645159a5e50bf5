/*
 * Checks that settings screen changes are written at once to settings.json in the app's files
 * folder, and that they reach what the app does. Generation values show up in the image row's
 * details, LoRA entries show up as name:strength, and backend switches show up in the options
 * StandInEngine records when a model loads. Every test starts from home through openSettings or
 * startHome and returns with back(), which waits for the home screen. The theme test reads screen
 * pixels and recreates the activity to show that the saved settings come back.
 */
package app

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import engine.standin.StandInEngine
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
class SettingsTest {
    private val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(PhoneProviders()).around(rule)

    /**
     * Waits for the settings subtitle so that later lookups run against the settings screen.
     */
    private fun openSettings() {
        rule.startHome()
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForText("Tune how images are made.")
    }

    /**
     * SetProgress sets the tagged slider straight to the value, just as dragging it there would.
     */
    private fun slide(tag: String, value: Float) =
        rule.onNodeWithTag(tag).performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(value) }

    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun back() {
        rule.onNodeWithContentDescription("Back").performScrollTo().performClick()
        rule.waitForText("Core Model")
    }

    /**
     * Loads a diffusion model first, since run() refuses to generate without one.
     */
    private fun generate(prompt: String) {
        rule.loadDiffusionModel()
        rule.send(prompt)
    }

    /**
     * Reads the raw file, so checks on it prove the values were written to disk and not only held
     * in memory.
     */
    private fun settingsFile() = File(rule.activity.filesDir, "settings.json").readText()

    @Test fun generationValuesAreSavedAndUsed() {
        openSettings()
        slide("steps", 30f)
        slide("cfg", 9.5f)
        tap("Portrait")
        tap("heun")
        slide("batch", 2f)
        // The summary reads steps · CFG · size · sampler · batch. Portrait sets 512×768.
        rule.onNodeWithText("30 · 9.5 · 512×768 · heun · 2").performScrollTo()
        assertTrue(settingsFile(), settingsFile().contains("\"steps\":30"))
        back()
        generate("mountains")
        // The image row's details carry the same values, so generation used the saved settings.
        rule.waitForText("512×768 · 30 steps · CFG 9.5 · heun")
        // A batch of 2 adds image rows at indexes 1 and 2 after the prompt; waiting for row 2
        // proves the second image arrived.
        rule.waitForImageRow(2)
    }

    @Test fun presetsAndSizeSliders() {
        openSettings()
        tap("Landscape")
        rule.onNodeWithText("Width: 768").performScrollTo()
        rule.onNodeWithText("Height: 512").performScrollTo()
        // Setting 700 snaps to the nearest multiple of 64: 700 / 64 ≈ 10.94, which rounds to 11,
        // and 11 × 64 = 704.
        slide("height", 700f)          // snaps to a multiple of 64
        rule.onNodeWithText("Height: 704").performScrollTo()
        tap("Square")
        rule.onNodeWithText("Width: 512").performScrollTo()
    }

    @Test fun loraAddStrengthEnableRemove() {
        openSettings()
        tap("Add LoRA")
        rule.answerPicker(modelFile("style.safetensors"))
        rule.waitForText("style.safetensors")
        // LoRA controls are tagged with the file name, so each entry's slider and switch can be
        // found on its own.
        slide("lora-strength-style.safetensors", 1.5f)
        rule.onNodeWithText("LoRA weight: 1.5").performScrollTo()
        assertTrue(settingsFile().contains("\"strength\":1.5"))
        back()
        generate("castle")
        // generate() passes only enabled LoRAs, in name:strength form, and the row's details show
        // that string.
        rule.waitForText("LoRA style.safetensors:1.5")
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithTag("lora-enabled-style.safetensors").performScrollTo().performClick()
        // Turning the entry off is written to the file before it is removed.
        assertTrue(settingsFile().contains("\"isEnabled\":false"))
        tap("Remove")
        rule.waitUntil { rule.onAllNodes(hasText("style.safetensors")).fetchSemanticsNodes().isEmpty() }
        // Remove drops the entry from the screen and from the file.
        assertTrue(!settingsFile().contains("style.safetensors"))
    }

    @Test fun backendValuesReachTheEngineOnLoad() {
        rule.startHome()
        rule.onNodeWithText("Advanced settings").performClick()
        rule.waitForText("Backend options")
        // Each backend switch is tapped once. The expected values below show mmap going from on to
        // off and the other five from off to on.
        for (tag in listOf("settings_enable_mmap", "settings_flash_attn", "settings_offload_to_cpu", "settings_keep_clip_on_cpu", "settings_keep_vae_on_cpu", "settings_conv_direct")) {
            rule.onNodeWithTag(tag).performScrollTo().performClick()
        }
        tap("Model default")
        back()
        generate("anything")
        // The options are recorded when loadDiffusionModel loads the model, because load() passes
        // the current settings to the engine.
        val options = StandInEngine.lastLoadOptions!!
        assertEquals(listOf(false, true, true, true, true, true), with(options) { listOf(enableMmap, flashAttn, offloadToCpu, keepClipOnCpu, keepVaeOnCpu, convDirect) })
        assertEquals("default", options.quantization)
    }

    @Test fun darkThemeAppliesAtOnceAndSurvivesRecreation() {
        openSettings()
        // A point near the bottom-right corner, read from a capture of the whole screen, where the
        // screen background shows.
        fun background() = rule.onRoot().captureToImage().asAndroidBitmap().getPixel(350, 790)
        val light = background()
        tap("Dark theme")
        rule.waitForIdle()
        val dark = background()
        assertTrue(android.graphics.Color.luminance(light) > 0.5f)
        assertTrue(android.graphics.Color.luminance(dark) < 0.2f)
        slide("steps", 42f)
        // After recreation the settings screen must come back holding the saved step count, and
        // the dark theme must still apply.
        rule.activityRule.scenario.recreate()
        rule.waitForText("Steps: 42")     // the settings screen again, with the saved value
        assertTrue(android.graphics.Color.luminance(background()) < 0.2f)
    }
}
