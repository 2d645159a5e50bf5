package app.navigation.route;

import B4.N0_2;
import B4.j_2;
import B4.k_2;

public final class HomeRoute extends Route {
    public static final int $stable = 8;
    public static final HomeRoute INSTANCE = new HomeRoute();

    public HomeRoute() {
        // Passes transition values from j_2 and N0_2 with flag mask 8.
        super("HomeRoute", j_2.n(k_2.a_2.a), N0_2.W0(k_2.b_2.a), null, 8, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any HomeRoute equals any other, so it agrees with the constant hashCode.
        return !(other instanceof HomeRoute) ? false : true;
    }

    public int hashCode() {
        return -1641803377;
    }

    public String toString() {
        return "HomeRoute";
    }
}
