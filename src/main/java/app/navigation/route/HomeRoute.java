/*
 * A singleton navigation route named "HomeRoute" that animates on entry and exit; all its
 * instances compare equal by type and share one fixed hash code.
 */
package app.navigation.route;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public final class HomeRoute extends Route {
    public static final int $stable = 8;
    public static final HomeRoute INSTANCE = new HomeRoute();

    /**
     * Each tween(300, 0, ...) runs for 300 ms with no delay and fast-out-slow-in easing; the fade
     * in starts at alpha 0 and the fade out ends at alpha 0.
     */
    public HomeRoute() {
        // Fades in and out.
        super("HomeRoute", EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HomeRoute;
    }

    public int hashCode() {
        return -1641803377;
    }

    public String toString() {
        // Same string as the route name passed to super.
        return "HomeRoute";
    }
}
