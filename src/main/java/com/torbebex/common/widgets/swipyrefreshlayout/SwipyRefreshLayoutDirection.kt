package com.torbebex.common.widgets.swipyrefreshlayout

/**
 * Direction of the swipe.
 *
 */
enum class SwipyRefreshLayoutDirection( //Enum type id
    private val mValue: Int) {

    /**
     * Swipe to refresh from the top
     */
    TOP(0),

    /**
     * Swipe to refresh from the bottom
     */
    BOTTOM(1),

    /**
     * Swipe to refresh from the top and/or the bottom
     */
    BOTH(2),

    /**
     * refresh from none
     */
    NONE(3);

    /**
     * Linear scan over the four constants. An id with no match, such as 7 or -1, returns BOTH
     * instead of throwing, so an unknown value enables both edges.
     */
    companion object {
        /**
         * Get the enum that corresponds to the received value
         *
         * @param value Id of the enum
         * @return [SwipyRefreshLayoutDirection] the enum type, [BOTH] if no value matches
         */
        @JvmStatic
        fun getFromInt(value: Int): SwipyRefreshLayoutDirection {
            for (direction in values()) {
                if (direction.mValue == value) {
                    return direction
                }
            }
            return BOTH
        }
    }

}
