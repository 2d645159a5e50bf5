/*
 * A singleton route named "Splash" with no enter or exit transition.
 */
package app.navigation.route;

public final class SplashRoute extends Route {
    public static final int $stable = 8;
    public static final SplashRoute INSTANCE = new SplashRoute();

    public SplashRoute() {
        super("Splash", null, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SplashRoute equals any other, which matches the constant hashCode below.
        return other instanceof SplashRoute;
    }

    public int hashCode() {
        return 1154961739;
    }

    public String toString() {
        // Matches the route name passed to super.
        return "Splash";
    }
}
