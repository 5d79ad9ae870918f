/*
 * Stand-in for MVVMHabit's crash screen settings (CustomActivityOnCrash): the builder collects the
 * settings and apply() makes them the current ones.
 */
package me.goldze.mvvmhabit.crash;

public class CaocConfig {
    private static CaocConfig current = new CaocConfig();
    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        /**
         * In this stub create() starts from the default settings; the library's create() copies
         * the current configuration into the new builder.
         */
        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public void apply() {
            current = config;
        }
    }
}
