// Stand-in for the HMS ML Kit bank-card plugin (com.huawei.hms:ml-computer-card-bcr-plugin): capture settings.
package com.huawei.hms.mlplugin.card.bcr;

/**
 * No result-type or orientation constants are defined here, unlike the ML Kit class, so callers
 * pass plain ints.
 */
public class MLBcrCaptureConfig {
    private final int resultType;
    private final int orientation;

    private MLBcrCaptureConfig(int resultType, int orientation) {
        this.resultType = resultType;
        this.orientation = orientation;
    }

    public int getResultType() { return resultType; }
    public int getOrientation() { return orientation; }

    public static class Factory {
        private int resultType;
        private int orientation;

        public Factory setResultType(int resultType) { this.resultType = resultType; return this; }
        public Factory setOrientation(int orientation) { this.orientation = orientation; return this; }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig(resultType, orientation);
        }
    }
}
