/*
 * Builds a Material 3 Typography of fifteen text styles for a Compose theme. Five font resources
 * named by TypeScaleTokens for ThemeTokens.INSTANCE are each loaded through TypeScale.font at one
 * weight and joined into a single FontFamily. Every style then comes from TypeScale.style with a
 * weight, that family, a font size, a line height, a letter spacing and scaleFactor. When tracing
 * is on, the work is bracketed by composition trace events.
 */
package ui.textstyle;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import org.jetbrains.compose.resources.FontResource;
import tokens.ThemeTokens;
import tokens.TypeScaleTokens;

/**
 * Builds the theme typography; font sizes and line heights are multiplied by {@code scaleFactor}.
 */
public abstract class TypographyProvider {
   public static final Typography provideTypography(float scaleFactor, Composer $composer, int $changed, int $default) {
      // Bit 0 of $default marks scaleFactor as omitted by the caller; the passed value is then
      // replaced by 1.0.
      if ((($default & 1) != 0)) {
         scaleFactor = 1.0F;
      }

      if (ComposerKt.isTraceInProgress()) {
         // This start event is paired with traceEventEnd before returning; both check the same
         // tracing flag, so they stay balanced.
         ComposerKt.traceEventStart(4582746, $changed, -1, "com.example.theme.style.provideTypography (Typography.kt:39)");
      }

      ThemeTokens tokens = ThemeTokens.INSTANCE;
      FontResource displayFamily = TypeScaleTokens.displayFontFamily(tokens);
      FontWeight.Companion weights = FontWeight.Companion;
      // A style's weight decides which of these five fonts renders it, so changing a weight here
      // or in a style changes which resource is used.
      FontFamily baseline = FontFamilyKt.FontFamily(TypeScale.font(displayFamily, weights.getNormal(), $composer, 0),
            TypeScale.font(TypeScaleTokens.headlineFontFamily(tokens), weights.getMedium(), $composer, 0),
            TypeScale.font(TypeScaleTokens.bodyFontFamily(tokens), weights.getBold(), $composer, 0),
            TypeScale.font(TypeScaleTokens.titleFontFamily(tokens), weights.getBold(), $composer, 0),
            TypeScale.font(TypeScaleTokens.labelFontFamily(tokens), weights.getBlack(), $composer, 0));

      // Size and line height are multiplied by scaleFactor; letter spacing never is, so it stays
      // fixed as sizes grow. Here it is negative.
      TextStyle displayLarge = TypeScale.style(weights.getBlack(), baseline, 57, 64, -0.25f, scaleFactor);

      TextStyle displayMedium = TypeScale.style(weights.getBlack(), baseline, 45, 52, Float.NaN, scaleFactor);

      TextStyle displaySmall = TypeScale.style(weights.getBlack(), baseline, 36, 44, Float.NaN, scaleFactor);

      TextStyle headlineLarge = TypeScale.style(weights.getBold(), baseline, 32, 40, Float.NaN, scaleFactor);

      TextStyle headlineMedium = TypeScale.style(weights.getBold(), baseline, 28, 36, Float.NaN, scaleFactor);

      TextStyle headlineSmall = TypeScale.style(weights.getBold(), baseline, 24, 32, Float.NaN, scaleFactor);

      TextStyle titleLarge = TypeScale.style(weights.getMedium(), baseline, 22, 28, Float.NaN, scaleFactor);

      TextStyle titleMedium = TypeScale.style(weights.getMedium(), baseline, 16, 24, 0.15f, scaleFactor);

      TextStyle titleSmall = TypeScale.style(weights.getMedium(), baseline, 14, 20, 0.1f, scaleFactor);

      // Body styles set line height equal to font size, while the other groups give a larger line
      // height than size.
      TextStyle bodyLarge = TypeScale.style(weights.getBold(), baseline, 16, 16, 0.1f, scaleFactor);

      TextStyle bodyMedium = TypeScale.style(weights.getBold(), baseline, 14, 14, 0.5f, scaleFactor);

      TextStyle bodySmall = TypeScale.style(weights.getBold(), baseline, 12, 12, 0.5f, scaleFactor);

      TextStyle labelLarge = TypeScale.style(weights.getNormal(), baseline, 16, 24, 0.5f, scaleFactor);

      TextStyle labelMedium = TypeScale.style(weights.getNormal(), baseline, 14, 20, 0.25f, scaleFactor);

      TextStyle labelSmall = TypeScale.style(weights.getNormal(), baseline, 12, 16, 0.4f, scaleFactor);

      // Typography takes these fifteen TextStyles by position, display to label and large to small
      // within each group; all share one type, so a misordered argument still compiles and
      // silently swaps styles.
      Typography typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return typography;
   }
}
