/*
 * Integer codes for feedback categories and feedback status values, kept as compile-time
 * constants.
 */
package cn.velvolin.worldbankrecycle.customer.bean

const val FEEDBACK_CATEGORY_USE_FEED = 1

const val FEEDBACK_CATEGORY_ILLEGAL_REPORT = 2

const val FEEDBACK_STATUS_DISPATHING = 1
const val FEEDBACK_STATUS_PROCESSING = 2
const val FEEDBACK_STATUS_COMPLETED = 3
const val FEEDBACK_STATUS_CLOSE = 5
