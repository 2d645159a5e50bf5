package ui.textstyle

import B.l_2
import B0.K_2
import K.F0_2
import K.G0_2
import K.V0_2
import androidx.compose.runtime.Composable
import b0.A1_2
import b0.P1_2
import b0.W_2
import b0.c0_2
import e1.y1_2
import i1.A_2
import i1.E_2
import i1.o_2
import j1.e0_2
import p1.j_2
import p1.k_2
import p1.v_2
import q1.w_2
import theme.AppTheme
import u0.m_2

/**
 * Fixed to the theme's medium text style; there is no style parameter, so callers can only adjust
 * individual attributes, which are passed through in the same order as Text forwards them.
 */
@Composable
fun MediumText(text: String, modifier: m_2 = m_2.a_5, textColor: Long = K_2.b.f(), fontWeight: V0_2? = null, fontSize: Long = w_2.b.a(), color: A_2? = null, brush: E_2? = null, shadow: o_2? = null, letterSpacing: Long = w_2.b.a(), fontFamily: k_2? = null, textAlign: j_2? = null, lineHeight: Long = w_2.b.a(), keyboardType: Int = v_2.a.a(), singleLine: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null) =
    P1_2.d(text, modifier, textColor, fontWeight, fontSize, color, brush, shadow, letterSpacing, fontFamily, textAlign, lineHeight, keyboardType, singleLine, maxLines, minLines, onTextLayout, AppTheme.typography.mediumTextStyle)

/**
 * The only one of the three that takes a style, defaulting to the theme's body style; every other
 * argument goes to P1_2.d unchanged, so parameter order here must match that call.
 */
@Composable
fun Text(text: String, modifier: m_2 = m_2.a_5, textColor: Long = K_2.b.f(), fontWeight: V0_2? = null, fontSize: Long = w_2.b.a(), color: A_2? = null, brush: E_2? = null, shadow: o_2? = null, letterSpacing: Long = w_2.b.a(), fontFamily: k_2? = null, textAlign: j_2? = null, lineHeight: Long = w_2.b.a(), keyboardType: Int = v_2.a.a(), singleLine: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null, style: y1_2 = AppTheme.typography.bodyTextStyle) =
    P1_2.d(text, modifier, textColor, fontWeight, fontSize, color, brush, shadow, letterSpacing, fontFamily, textAlign, lineHeight, keyboardType, singleLine, maxLines, minLines, onTextLayout, style)

/**
 * Same forwarding as MediumText but always uses the theme's large text style; singleLine defaults
 * to true while maxLines defaults to Int.MAX_VALUE, and both are passed on as given.
 */
@Composable
fun LargeText(text: String, modifier: m_2 = m_2.a_5, textColor: Long = K_2.b.f(), fontWeight: V0_2? = null, fontSize: Long = w_2.b.a(), color: A_2? = null, brush: E_2? = null, shadow: o_2? = null, letterSpacing: Long = w_2.b.a(), fontFamily: k_2? = null, textAlign: j_2? = null, lineHeight: Long = w_2.b.a(), keyboardType: Int = v_2.a.a(), singleLine: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any) -> Unit)? = null) =
    P1_2.d(text, modifier, textColor, fontWeight, fontSize, color, brush, shadow, letterSpacing, fontFamily, textAlign, lineHeight, keyboardType, singleLine, maxLines, minLines, onTextLayout, AppTheme.typography.largeTextStyle)

// A single-line field defaults to one line, otherwise to unlimited lines
@Composable
fun MediumOutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: m_2 = m_2.a_5, enabled: Boolean = true, readOnly: Boolean = false, label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, prefix: (@Composable () -> Unit)? = null, suffix: (@Composable () -> Unit)? = null, supportingText: (@Composable () -> Unit)? = null, isError: Boolean = false, visualTransformation: e0_2 = e0_2.a.c(), indicator: G0_2 = G0_2.g.a(), style: F0_2 = F0_2.g.a(), singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, textStyleOverride: l_2? = null, decoration: B0.F0_2 = W_2.a.o(), textDecoration: A1_2 = W_2.a.g()) =
    c0_2.e(value, onValueChange, modifier, enabled, readOnly, AppTheme.typography.mediumTextStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, indicator, style, singleLine, maxLines, minLines, textStyleOverride, decoration, textDecoration)
