/*
 * Top-level Int constants naming the two appeal status values.
 */
package cn.velvolin.worldbankrecycle.customer.bean

/**
 * 申诉状态，状态码：申诉中：10 已完成：20
 */
const val APPEALING = 10

const val COMPLETED = 20
