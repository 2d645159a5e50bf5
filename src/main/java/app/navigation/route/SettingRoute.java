/*
 * A singleton navigation route named "SettingRoute" that fades on entry and exit; all its
 * instances compare equal by type and share one fixed hash code.
 */
package app.navigation.route;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public final class SettingRoute extends Route {
    public static final int $stable = 8;
    public static final SettingRoute INSTANCE = new SettingRoute();

    /**
     * Each tween(300, 0, ...) lasts 300 ms with no delay and fast-out-slow-in easing; the fade in
     * starts at alpha 0 and the fade out ends at alpha 0.
     */
    public SettingRoute() {
        super("SettingRoute", EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A PlainSettingRoute, which uses the same name, does not count as equal.
        return other instanceof SettingRoute;
    }

    public int hashCode() {
        return -274256172;
    }

    public String toString() {
        return "SettingRoute";
    }
}
