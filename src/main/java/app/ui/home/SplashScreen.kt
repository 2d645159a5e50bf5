/*
 * Registers the splash destination on the navigation graph as a vertical gradient with a centred
 * logo and title that fade and grow into view. One LaunchedEffect starts both animations in child
 * coroutines, waits two seconds, and then calls autoToMainPage. Navigation therefore does not wait
 * for the animations to end. The Image and Text read the same alpha and scale values, so they
 * animate together.
 */
package app.ui.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.R
import app.navigation.route.SplashRoute
import app.ui.theme.GradientEndColor
import app.ui.theme.GradientStartColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * autoToMainPage is called once each time this destination is shown, two seconds after it first
 * composes.
 */
fun NavGraphBuilder.showSplashScreen(autoToMainPage: () -> Unit){
    composable(route = SplashRoute.INSTANCE.route) {
        // 动画状态
        val alpha = remember{ Animatable(0.3f) }
        // Starting at 0f means the logo and title begin with no visible size.
        val scale = remember{ Animatable(0f) }

        // The key is the constant true, so the effect starts once when the screen enters
        // composition and is not restarted on recomposition. Leaving the screen cancels it
        // together with its launched animations.
        LaunchedEffect(true) {
            // 淡入动画
            launch {
                // The low-stiffness bouncy spring has no fixed duration, unlike the 1000 ms scale
                // tween below.
                alpha.animateTo(
                    targetValue = 1f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessLow
                    )
                )
            }

            // 缩放动画
            launch {
                // The scale reaches 1 after 1000 ms of the 2000 ms wait, so the logo stays at full
                // size for about one more second.
                scale.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = FastOutSlowInEasing
                    )
                )
            }

            // 停留2秒后跳转
            delay(2000)
            // This runs after the delay, even if the spring fade is still settling.
            autoToMainPage()
        }

        // 布局
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            GradientStartColor,
                            GradientEndColor
                        )
                    )
                )
        ) {
            // 中心 LOGO
            Image(
                painter = painterResource(R.drawable.splash_logo),
                contentDescription = "Splash Logo",
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .align(Alignment.Center)
                    .alpha(alpha.value)
                    .scale(scale.value),
                contentScale = ContentScale.Fit
            )

            // 标题文本
            Text(
                text = "MineStableDiffusion",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 400.dp)
                    .alpha(alpha.value)
                    .scale(scale.value)
                    .align(Alignment.Center),
                color = Color.White
            )
        }
    }
}
