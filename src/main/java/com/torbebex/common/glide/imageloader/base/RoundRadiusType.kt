package com.torbebex.common.glide.imageloader.base

interface RoundRadiusType {

    /**
     * These are distinct plain codes, not bit flags: combining two with OR does not produce a new
     * corner combination.
     */
    companion object {
        // All the corners are rounded
        const val CORNER_ALL = 1000

        // The upper left corner and the upper right corner are rounded
        const val CORNER_TOP = 1001

        // The lower left corner and the lower right corner are rounded
        const val CORNER_BOTTOM = 1002

        // The upper left corner and the lower left corner are rounded
        const val CORNER_LEFT = 1003

        // The upper right corner and the lower right corner are rounded
        const val CORNER_RIGHT = 1004
    }
}
