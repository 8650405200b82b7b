// Stand-in for AndroidAutoSize (me.jessyan:autosize): compile-only; its one caller (BaseApplication.initAutoSize) is never called.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    /**
     * These setters keep nothing and just return this; AndroidAutoSize stores each value for
     * adapting.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) { return this; }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) { return this; }

    public AutoSizeConfig setPrivateFontScale(float privateFontScale) { return this; }

    public AutoSizeConfig setLog(boolean log) { return this; }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) { return this; }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) { return this; }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) { return this; }

    public UnitsManager getUnitsManager() { return mUnitsManager; }
}
