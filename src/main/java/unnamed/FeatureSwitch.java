/*
 * Switches on, before the first screen is built, the compat features the app's resources rely
 * on: vector drawables referenced from resources inside compat views.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

public class FeatureSwitch {

    public static void enable() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
