package cn.velvolin.worldbankrecycle.customer.bean

/**
 * 返回 提现状态
  待确认： 5 提现中 ： 2 提现成功：3 提现失败 ： 4；
 */
const val WITHDRAW_STATUS_NEED_CONFIRM = 5
/**
 * These codes are not in flow order: awaiting confirmation is 5, above failed.
 */
const val WITHDRAW_STATUS_ING = 2
const val WITHDRAW_STATUS_SUCCESS = 3
const val WITHDRAW_STATUS_FAILED = 4

/**
 * 提现支付方式 1微信、2支付宝 3银行卡
 */
const val WITHDRAW_PAY_TYPE_WECHAT = 1
const val WITHDRAW_PAY_TYPE_ALIPAY = 2
const val WITHDRAW_PAY_TYPE_BANK_CARD = 3
