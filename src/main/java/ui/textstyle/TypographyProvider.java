package ui.textstyle;

import W4.g_2;
import W4.h_2;
import e1.y1_2;
import f0.C_2;
import f0.r_2;
import i1.E_2;
import i1.o_2;
import i1.p_2;
import q1.w_2;
import q1.x_2;
import tokens.ThemeTokens;
import tokens.TypeScaleTokens;

/**
 * Builds the theme typography; font sizes and line heights are multiplied by {@code scaleFactor}.
 */
public abstract class TypographyProvider {
   /**
    * Builds fifteen styles in display, headline, title, body, label order, large to small, and
    * returns them in one Typography.
    */
   public static final Typography provideTypography(float scaleFactor, r_2 $composer, int $changed, int $default) {
      // When bit 0 of $default is set, the passed scaleFactor is ignored and 1.0 is used.
      if ((($default & 1) != 0)) {
         scaleFactor = 1.0F;
      }

      // This check is paired with the same check before the return. Keep both or neither, and do
      // not add a return between them.
      if (C_2.j()) {
         C_2.n(4582746, $changed, -1, "com.example.theme.style.provideTypography (Typography.kt:39)");
      }

      ThemeTokens tokens = ThemeTokens.INSTANCE;
      g_2 displayFamily = TypeScaleTokens.displayFontFamily(tokens);
      E_2.a_2 weights = E_2.n;
      // Built once per call. All fifteen styles receive this same value, so a change here affects
      // every style.
      o_2 baseline = p_2.b(h_2.a(displayFamily, weights.g(), 0, null, $composer, 48, 12),
            h_2.a(TypeScaleTokens.headlineFontFamily(tokens), weights.f(), 0, null, $composer, 48, 12),
            h_2.a(TypeScaleTokens.bodyFontFamily(tokens), weights.b(), 0, null, $composer, 48, 12),
            h_2.a(TypeScaleTokens.titleFontFamily(tokens), weights.b(), 0, null, $composer, 48, 12),
            h_2.a(TypeScaleTokens.labelFontFamily(tokens), weights.a(), 0, null, $composer, 48, 12));

      E_2 displayLargeWeight = weights.a();
      long displayLargeSp = x_2.f(57);
      x_2.b(displayLargeSp);
      // Only the second component is multiplied by scaleFactor, and the first is carried over
      // unchanged. At scaleFactor 1.5, the 57 size becomes 85.5 and the 64 line height becomes 96.
      long displayLargeSize = x_2.h(w_2.f(displayLargeSp), w_2.h(displayLargeSp) * scaleFactor);
      long displayLargeLineSp = x_2.f(64);
      x_2.b(displayLargeLineSp);
      long displayLargeLineHeight = x_2.h(w_2.f(displayLargeLineSp), w_2.h(displayLargeLineSp) * scaleFactor);
      // Letter spacing is never multiplied by scaleFactor, so it stays fixed as sizes grow. Here
      // only its sign is flipped.
      long displayLargeEm = x_2.d(0.25);
      x_2.b(displayLargeEm);
      // negative letter spacing
      long displayLargeSpacing = x_2.h(w_2.f(displayLargeEm), -w_2.h(displayLargeEm));
      // Styles that pass a spacing value use 16645977, and those passing 0L use 16646105. Copy the
      // constant from a style of the same kind.
      y1_2 displayLarge = new y1_2(0L, displayLargeSize, displayLargeWeight, null, null, baseline, null, displayLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, displayLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 displayMediumWeight = weights.a();
      long displayMediumSp = x_2.f(45);
      x_2.b(displayMediumSp);
      long displayMediumSize = x_2.h(w_2.f(displayMediumSp), w_2.h(displayMediumSp) * scaleFactor);
      long displayMediumLineSp = x_2.f(52);
      x_2.b(displayMediumLineSp);
      long displayMediumLineHeight = x_2.h(w_2.f(displayMediumLineSp), w_2.h(displayMediumLineSp) * scaleFactor);
      y1_2 displayMedium = new y1_2(0L, displayMediumSize, displayMediumWeight, null, null, baseline, null, 0L, null, null, null, 0L, null, null, null, 0, 0, displayMediumLineHeight, null, null, null, 0, 0, null, 16646105, null);

      E_2 displaySmallWeight = weights.a();
      long displaySmallSp = x_2.f(36);
      x_2.b(displaySmallSp);
      long displaySmallSize = x_2.h(w_2.f(displaySmallSp), w_2.h(displaySmallSp) * scaleFactor);
      long displaySmallLineSp = x_2.f(44);
      x_2.b(displaySmallLineSp);
      long displaySmallLineHeight = x_2.h(w_2.f(displaySmallLineSp), w_2.h(displaySmallLineSp) * scaleFactor);
      y1_2 displaySmall = new y1_2(0L, displaySmallSize, displaySmallWeight, null, null, baseline, null, 0L, null, null, null, 0L, null, null, null, 0, 0, displaySmallLineHeight, null, null, null, 0, 0, null, 16646105, null);

      E_2 headlineLargeWeight = weights.b();
      long headlineLargeSp = x_2.f(32);
      x_2.b(headlineLargeSp);
      long headlineLargeSize = x_2.h(w_2.f(headlineLargeSp), w_2.h(headlineLargeSp) * scaleFactor);
      long headlineLargeLineSp = x_2.f(40);
      x_2.b(headlineLargeLineSp);
      long headlineLargeLineHeight = x_2.h(w_2.f(headlineLargeLineSp), w_2.h(headlineLargeLineSp) * scaleFactor);
      y1_2 headlineLarge = new y1_2(0L, headlineLargeSize, headlineLargeWeight, null, null, baseline, null, 0L, null, null, null, 0L, null, null, null, 0, 0, headlineLargeLineHeight, null, null, null, 0, 0, null, 16646105, null);

      E_2 headlineMediumWeight = weights.b();
      long headlineMediumSp = x_2.f(28);
      x_2.b(headlineMediumSp);
      long headlineMediumSize = x_2.h(w_2.f(headlineMediumSp), w_2.h(headlineMediumSp) * scaleFactor);
      long headlineMediumLineSp = x_2.f(36);
      x_2.b(headlineMediumLineSp);
      long headlineMediumLineHeight = x_2.h(w_2.f(headlineMediumLineSp), w_2.h(headlineMediumLineSp) * scaleFactor);
      y1_2 headlineMedium = new y1_2(0L, headlineMediumSize, headlineMediumWeight, null, null, baseline, null, 0L, null, null, null, 0L, null, null, null, 0, 0, headlineMediumLineHeight, null, null, null, 0, 0, null, 16646105, null);

      E_2 headlineSmallWeight = weights.b();
      long headlineSmallSp = x_2.f(24);
      x_2.b(headlineSmallSp);
      long headlineSmallSize = x_2.h(w_2.f(headlineSmallSp), w_2.h(headlineSmallSp) * scaleFactor);
      long headlineSmallLineSp = x_2.f(32);
      x_2.b(headlineSmallLineSp);
      long headlineSmallLineHeight = x_2.h(w_2.f(headlineSmallLineSp), w_2.h(headlineSmallLineSp) * scaleFactor);
      y1_2 headlineSmall = new y1_2(0L, headlineSmallSize, headlineSmallWeight, null, null, baseline, null, 0L, null, null, null, 0L, null, null, null, 0, 0, headlineSmallLineHeight, null, null, null, 0, 0, null, 16646105, null);

      E_2 titleLargeWeight = weights.f();
      long titleLargeSp = x_2.f(22);
      x_2.b(titleLargeSp);
      long titleLargeSize = x_2.h(w_2.f(titleLargeSp), w_2.h(titleLargeSp) * scaleFactor);
      long titleLargeLineSp = x_2.f(28);
      x_2.b(titleLargeLineSp);
      long titleLargeLineHeight = x_2.h(w_2.f(titleLargeLineSp), w_2.h(titleLargeLineSp) * scaleFactor);
      y1_2 titleLarge = new y1_2(0L, titleLargeSize, titleLargeWeight, null, null, baseline, null, 0L, null, null, null, 0L, null, null, null, 0, 0, titleLargeLineHeight, null, null, null, 0, 0, null, 16646105, null);

      E_2 titleMediumWeight = weights.f();
      long titleMediumSp = x_2.f(16);
      x_2.b(titleMediumSp);
      long titleMediumSize = x_2.h(w_2.f(titleMediumSp), w_2.h(titleMediumSp) * scaleFactor);
      long titleMediumLineSp = x_2.f(24);
      x_2.b(titleMediumLineSp);
      long titleMediumLineHeight = x_2.h(w_2.f(titleMediumLineSp), w_2.h(titleMediumLineSp) * scaleFactor);
      // This spacing goes into the style as is, without the x_2.b call or scaling.
      long titleMediumSpacing = x_2.d(0.15);
      y1_2 titleMedium = new y1_2(0L, titleMediumSize, titleMediumWeight, null, null, baseline, null, titleMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, titleMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 titleSmallWeight = weights.f();
      long titleSmallSp = x_2.f(14);
      x_2.b(titleSmallSp);
      long titleSmallSize = x_2.h(w_2.f(titleSmallSp), w_2.h(titleSmallSp) * scaleFactor);
      long titleSmallLineSp = x_2.f(20);
      x_2.b(titleSmallLineSp);
      long titleSmallLineHeight = x_2.h(w_2.f(titleSmallLineSp), w_2.h(titleSmallLineSp) * scaleFactor);
      long titleSmallSpacing = x_2.d(0.1);
      y1_2 titleSmall = new y1_2(0L, titleSmallSize, titleSmallWeight, null, null, baseline, null, titleSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, titleSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 bodyLargeWeight = weights.b();
      long bodyLargeSp = x_2.f(16);
      x_2.b(bodyLargeSp);
      long bodyLargeSize = x_2.h(w_2.f(bodyLargeSp), w_2.h(bodyLargeSp) * scaleFactor);
      long bodyLargeLineSp = x_2.f(16);
      x_2.b(bodyLargeLineSp);
      long bodyLargeLineHeight = x_2.h(w_2.f(bodyLargeLineSp), w_2.h(bodyLargeLineSp) * scaleFactor);
      long bodyLargeSpacing = x_2.d(0.1);
      y1_2 bodyLarge = new y1_2(0L, bodyLargeSize, bodyLargeWeight, null, null, baseline, null, bodyLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 bodyMediumWeight = weights.b();
      long bodyMediumSp = x_2.f(14);
      x_2.b(bodyMediumSp);
      long bodyMediumSize = x_2.h(w_2.f(bodyMediumSp), w_2.h(bodyMediumSp) * scaleFactor);
      long bodyMediumLineSp = x_2.f(14);
      x_2.b(bodyMediumLineSp);
      long bodyMediumLineHeight = x_2.h(w_2.f(bodyMediumLineSp), w_2.h(bodyMediumLineSp) * scaleFactor);
      long bodyMediumSpacing = x_2.d(0.5);
      y1_2 bodyMedium = new y1_2(0L, bodyMediumSize, bodyMediumWeight, null, null, baseline, null, bodyMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 bodySmallWeight = weights.f();
      long bodySmallSp = x_2.f(12);
      x_2.b(bodySmallSp);
      long bodySmallSize = x_2.h(w_2.f(bodySmallSp), w_2.h(bodySmallSp) * scaleFactor);
      long bodySmallLineSp = x_2.f(12);
      x_2.b(bodySmallLineSp);
      long bodySmallLineHeight = x_2.h(w_2.f(bodySmallLineSp), w_2.h(bodySmallLineSp) * scaleFactor);
      long bodySmallSpacing = x_2.d(0.5);
      y1_2 bodySmall = new y1_2(0L, bodySmallSize, bodySmallWeight, null, null, baseline, null, bodySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, bodySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 labelLargeWeight = weights.g();
      long labelLargeSp = x_2.f(16);
      x_2.b(labelLargeSp);
      long labelLargeSize = x_2.h(w_2.f(labelLargeSp), w_2.h(labelLargeSp) * scaleFactor);
      long labelLargeLineSp = x_2.f(24);
      x_2.b(labelLargeLineSp);
      long labelLargeLineHeight = x_2.h(w_2.f(labelLargeLineSp), w_2.h(labelLargeLineSp) * scaleFactor);
      long labelLargeSpacing = x_2.d(0.5);
      y1_2 labelLarge = new y1_2(0L, labelLargeSize, labelLargeWeight, null, null, baseline, null, labelLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, labelLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 labelMediumWeight = weights.g();
      long labelMediumSp = x_2.f(14);
      x_2.b(labelMediumSp);
      long labelMediumSize = x_2.h(w_2.f(labelMediumSp), w_2.h(labelMediumSp) * scaleFactor);
      long labelMediumLineSp = x_2.f(20);
      x_2.b(labelMediumLineSp);
      long labelMediumLineHeight = x_2.h(w_2.f(labelMediumLineSp), w_2.h(labelMediumLineSp) * scaleFactor);
      long labelMediumSpacing = x_2.d(0.25);
      y1_2 labelMedium = new y1_2(0L, labelMediumSize, labelMediumWeight, null, null, baseline, null, labelMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, labelMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);

      E_2 labelSmallWeight = weights.g();
      long labelSmallSp = x_2.f(12);
      x_2.b(labelSmallSp);
      long labelSmallSize = x_2.h(w_2.f(labelSmallSp), w_2.h(labelSmallSp) * scaleFactor);
      long labelSmallLineSp = x_2.f(16);
      x_2.b(labelSmallLineSp);
      long labelSmallLineHeight = x_2.h(w_2.f(labelSmallLineSp), w_2.h(labelSmallLineSp) * scaleFactor);
      long labelSmallSpacing = x_2.d(0.4);
      y1_2 labelSmall = new y1_2(0L, labelSmallSize, labelSmallWeight, null, null, baseline, null, labelSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, labelSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);

      // Arguments are matched by position only. Swapping two styles still compiles but hands out
      // the wrong style.
      Typography typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
      // Closes the block opened by the matching check near the top.
      if (C_2.j()) {
         C_2.m();
      }

      return typography;
   }
}
