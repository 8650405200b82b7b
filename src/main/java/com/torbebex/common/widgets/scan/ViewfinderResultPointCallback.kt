/*
 * Hands each candidate point that ZXing reports while decoding straight to the ScanView's
 * addPossibleResultPoint, with no filtering.
 */
package com.torbebex.common.widgets.scan

import com.google.zxing.ResultPoint
import com.google.zxing.ResultPointCallback

class ViewfinderResultPointCallback(private val viewfinderView: ScanView) : ResultPointCallback {

    override fun foundPossibleResultPoint(point: ResultPoint) {
        viewfinderView.addPossibleResultPoint(point)
    }

}
