// Stand-in for AndroidAutoSize (me.jessyan:autosize): compile-only; its one caller (BaseApplication.initAutoSize) is never called.
package me.jessyan.autosize.unit;

public class UnitsManager {
    /**
     * These setters keep nothing; AndroidAutoSize's UnitsManager stores each value.
     */
    public UnitsManager setSupportDP(boolean supportDP) { return this; }

    public UnitsManager setSupportSP(boolean supportSP) { return this; }

    public UnitsManager setDesignSize(float designWidth, float designHeight) { return this; }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) { return this; }
}
