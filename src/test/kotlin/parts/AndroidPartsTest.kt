/*
 * Tests small Android text and input pieces against real Android classes under Robolectric's
 * native graphics. The spans change a TextPaint, the ellipsis helpers read a real StaticLayout,
 * TypographyProvider builds a Material Typography inside a composition, and detectSecondaryPress
 * runs inside a pointerInput block. Each test stands alone and shares only the compose rule.
 */
package parts

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Typography
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.MouseButton
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import engine.flow.detectSecondaryPress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import textspan.BaselineShiftSpan
import textspan.EllipsisOffsets
import textspan.LetterSpacingSpan
import ui.textstyle.TypographyProvider

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidPartsTest {
    @get:Rule val rule = createComposeRule()

    @Test fun spansChangeThePaint() {
        val paint = TextPaint().apply { textSize = 20f }
        LetterSpacingSpan(2f).updateDrawState(paint)
        // The span's 2 px becomes ems of the paint's text size: 2 / 20 = 0.1.
        assertEquals(0.1f, paint.letterSpacing, 1e-6f)
        // The shift is half the ascent, rounded up toward zero. For example, an ascent of -18.6
        // halves to -9.3, and the ceiling gives -9. Since the ascent is negative, so is the shift.
        val expected = Math.ceil((paint.ascent() * 0.5f).toDouble()).toInt()
        BaselineShiftSpan(0.5f).updateMeasureState(paint)
        assertTrue(expected < 0)
        assertEquals(expected, paint.baselineShift)
        // With a text size of 0, the span leaves the paint's existing letter spacing as it was.
        val empty = TextPaint().apply { textSize = 0f; letterSpacing = 0.3f }
        LetterSpacingSpan(2f).updateDrawState(empty)
        assertEquals(0.3f, empty.letterSpacing, 0f)
    }

    @Test fun ellipsisOffsetsOnRealLayouts() {
        val paint = TextPaint().apply { textSize = 20f }
        val text = "a long line of text that is cut"
        // At 60 px wide and one line, the text must be cut with an ellipsis.
        val cut = StaticLayout.Builder.obtain(text, 0, text.length, paint, 60)
            .setEllipsize(TextUtils.TruncateAt.END).setMaxLines(1).build()
        assertTrue(cut.getEllipsisCount(0) > 0)
        // a left-to-right line that starts at 0 needs no start offset, nor an end offset
        assertEquals(0f, EllipsisOffsets.startEllipsisOffset(cut, 0, paint), 0f)
        assertEquals(0f, EllipsisOffsets.endEllipsisOffset(cut, 0, paint), 0f)
        // "ab" fits easily in 600 px, so nothing is ellipsized and the default start offset is 0.
        val whole = StaticLayout.Builder.obtain("ab", 0, 2, paint, 600).setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
        assertEquals(0, whole.getEllipsisCount(0))
        assertEquals(0f, EllipsisOffsets.startEllipsisOffsetDefault(whole, 0, paint, 2, null), 0f)
    }

    @Test fun bodyStylesShareTheBodyWeight() {
        lateinit var typography: Typography
        // Builds the typography at scale 1 inside a real composition so that the fonts resolve.
        rule.setContent { typography = TypographyProvider.provideTypography(1f, currentComposer, 0, 0) }
        rule.runOnIdle {
            assertEquals(typography.bodyLarge.fontWeight, typography.bodyMedium.fontWeight)
            assertEquals(typography.bodyMedium.fontWeight, typography.bodySmall.fontWeight)
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test fun secondaryPressRunsTheCallback() {
        val presses = mutableListOf<Offset>()
        rule.setContent {
            // pointerInput is keyed on Unit, so the detector starts once and is not restarted on
            // recomposition.
            Box(Modifier.size(100.dp).testTag("area").pointerInput(Unit) { detectSecondaryPress(this) { presses += it } })
        }
        // A primary click at the center must not run the callback.
        rule.onNodeWithTag("area").performMouseInput { click(center) }
        rule.runOnIdle { assertEquals(0, presses.size) }
        // A secondary press and release at (10, 20) must run the callback once, with that
        // position.
        rule.onNodeWithTag("area").performMouseInput { moveTo(Offset(10f, 20f)); press(MouseButton.Secondary); release(MouseButton.Secondary) }
        rule.runOnIdle { assertEquals(listOf(Offset(10f, 20f)), presses) }
    }
}
