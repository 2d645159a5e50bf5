/*
 * A singleton route named "SettingRoute" with no transitions, kept as a type of its own.
 */
package app.navigation.route;

public final class PlainSettingRoute extends Route {
    public static final int $stable = 8;
    public static final PlainSettingRoute INSTANCE = new PlainSettingRoute();

    public PlainSettingRoute() {
        super("SettingRoute", null, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A SettingRoute is not equal here, even though both carry the name "SettingRoute".
        return other instanceof PlainSettingRoute;
    }

    public int hashCode() {
        // Constant hash, consistent with type-only equality.
        return -2140499523;
    }

    public String toString() {
        return "SettingRoute";
    }
}
