/*
 * The app's light or dark theme as the screens read it: whether dark is on, setting an
 * activity's theme before it builds its views, and rebuilding an activity whose theme is out of
 * date. AppInitializer loads and changes the saved choice.
 */
package unnamed;

import android.app.Activity;

public class ThemeUtils {
    private static volatile boolean enableThemeDark;

    public static boolean isEnableThemeDark() {
        return enableThemeDark;
    }

    static void setEnableThemeDark(boolean dark) {
        enableThemeDark = dark;
    }

    /**
     * To be called before the activity's super.onCreate, so its views are built with the theme.
     * Returns whether the dark theme was applied, for the activity to compare later.
     */
    public static boolean configThemeBeforeOnCreate(Activity activity, int lightThemeRes, int darkThemeRes) {
        boolean dark = enableThemeDark;
        activity.setTheme(dark ? darkThemeRes : lightThemeRes);
        return dark;
    }

    /**
     * Rebuilds the activity, which then takes the current theme in configThemeBeforeOnCreate.
     */
    public static void notifyThemeApply(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }
}
