/*
 * Keeps the user's theme choice: at start it loads the saved light or dark choice for ThemeUtils,
 * and chargeTheme switches to the other theme, saves it and rebuilds the activity on top. The
 * other open activities take the new theme when they come back to the front.
 */
package unnamed;

import me.goldze.mvvmhabit.base.AppManager;

public class AppInitializer {
    static final String KEY_THEME_DARK = "enable_theme_dark";
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init() {
        ThemeUtils.setEnableThemeDark(SpUtils.getInstance().getBoolean(KEY_THEME_DARK, false));
    }

    public void chargeTheme() {
        boolean dark = !ThemeUtils.isEnableThemeDark();
        SpUtils.getInstance().put(KEY_THEME_DARK, dark);
        ThemeUtils.setEnableThemeDark(dark);
        ThemeUtils.notifyThemeApply(AppManager.getAppManager().currentActivity());
    }
}
