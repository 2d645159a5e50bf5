// Stand-in for the phone: starts MainActivity under Robolectric (run by `mvn -B -Plaunch test`),
// lets the splash pass, and writes a screenshot of each screen it reaches to target/screens/.
package launcher

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.MainActivity
import app.PhoneProviders
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(PhoneProviders()).around(compose)

    @Test fun start() {
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeBy(1_200)
        screenshot(compose, "splash")
        compose.mainClock.autoAdvance = true
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Core Model")).fetchSemanticsNodes().isNotEmpty() }
        screenshot(compose, "home")
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        screenshot(compose, "settings")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        screenshot(compose, "home-again")
        compose.onNodeWithText("Advanced settings").performClick()
        compose.waitForIdle()
        screenshot(compose, "advanced")
    }

    private fun screenshot(rule: ComposeTestRule, name: String) {
        val bitmap = rule.onRoot().captureToImage().asAndroidBitmap()
        val out = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[launcher] wrote $out")
    }
}
