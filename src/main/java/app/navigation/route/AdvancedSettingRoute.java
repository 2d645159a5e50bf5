/*
 * A singleton navigation route named "AdvancedSettingRoute" that has no transitions.
 */
package app.navigation.route;

public final class AdvancedSettingRoute extends Route {
    public static final int $stable = 8;
    public static final AdvancedSettingRoute INSTANCE = new AdvancedSettingRoute();

    public AdvancedSettingRoute() {
        // No enter or exit transition: both are left null.
        super("AdvancedSettingRoute", null, null);
    }

    /**
     * Equality goes by type alone, so every instance equals every other.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AdvancedSettingRoute;
    }

    public int hashCode() {
        // The fixed hash agrees with type-only equality.
        return 1195378431;
    }

    /**
     * Matches the route name given to the super constructor.
     */
    public String toString() {
        return "AdvancedSettingRoute";
    }
}
