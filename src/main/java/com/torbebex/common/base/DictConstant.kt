/*
 * Holds a single shared string constant, DELIVER_TYPE, whose value names an enum.
 */
package com.torbebex.common.base

object DictConstant {
    const val DELIVER_TYPE = "BoxInventoryDeliverEnum"
}
