package app.navigation.route;

import B4.N0_2;
import B4.j_2;
import B4.k_2;

public final class SettingRoute extends Route {
    public static final int $stable = 8;
    public static final SettingRoute INSTANCE = new SettingRoute();

    public SettingRoute() {
        // Built the same way as HomeRoute, but registered under its own name.
        super("SettingRoute", j_2.n(k_2.a_2.a), N0_2.W0(k_2.b_2.a), null, 8, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type alone, matching the fixed hash below.
        return !(other instanceof SettingRoute) ? false : true;
    }

    public int hashCode() {
        return -274256172;
    }

    public String toString() {
        return "SettingRoute";
    }
}
