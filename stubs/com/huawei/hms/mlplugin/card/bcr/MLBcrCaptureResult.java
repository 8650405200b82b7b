// Stand-in for the HMS ML Kit bank-card plugin (com.huawei.hms:ml-computer-card-bcr-plugin): a recognised card.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureResult {
    private final String number;

    public MLBcrCaptureResult(String number) {
        this.number = number;
    }

    public String getNumber() { return number; }
}
