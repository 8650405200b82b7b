package com.torbebex.common.widgets.wheel

/**
 * Wheel changed listener interface.
 *
 * The onChanged() method is called whenever current wheel positions is changed:
 *
 * • New Wheel position is set
 *
 * @param wheel
 * the wheel view whose state has changed
 * @param oldValue
 * the old value of current item
 * @param newValue
 * the new value of current item
 */
interface OnWheelChangedListener {
    /**
     * Called with the previous and new current-item index of the given wheel.
     */
    fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int)
}
