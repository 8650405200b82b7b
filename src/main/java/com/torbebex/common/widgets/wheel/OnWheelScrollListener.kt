package com.torbebex.common.widgets.wheel

/**
 * Wheel scrolled listener interface.
 *
 * The onScrollingStarted() method is called when the smooth scrolling of the
 * wheel has just started
 *
 * The onScrollingFinished() method is called when the smooth scrolling of the
 * wheel has come to an end
 */
interface OnWheelScrollListener {
    /**
     * Paired calls that bracket one smooth scroll of the given wheel.
     */
    fun onScrollingStarted(wheel: WheelView)

    fun onScrollingFinished(wheel: WheelView)
}
