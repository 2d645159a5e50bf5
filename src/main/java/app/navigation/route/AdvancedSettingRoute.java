package app.navigation.route;

public final class AdvancedSettingRoute extends Route {
    public static final int $stable = 8;
    public static final AdvancedSettingRoute INSTANCE = new AdvancedSettingRoute();

    public AdvancedSettingRoute() {
        // Mask 14 together with nulls leaves the three optional arguments at their defaults.
        super("AdvancedSettingRoute", null, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every AdvancedSettingRoute is equal, consistent with the constant hashCode.
        return !(other instanceof AdvancedSettingRoute) ? false : true;
    }

    public int hashCode() {
        return 1195378431;
    }

    public String toString() {
        return "AdvancedSettingRoute";
    }
}
