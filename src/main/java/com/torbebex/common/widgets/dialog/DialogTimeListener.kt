/*
 * Callback that receives a selected start time and end time as nullable strings.
 */
package com.torbebex.common.widgets.dialog

interface DialogTimeListener {
    fun onTimeSelect(startTime: String?, endTime: String?)
}
