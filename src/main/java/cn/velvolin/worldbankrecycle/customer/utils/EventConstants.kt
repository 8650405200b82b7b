/*
 * Holds the string keys used to name in-app events, so that code raising an event and code
 * handling it share one spelling. Each value equals its constant's name, so no two keys collide.
 */
package cn.velvolin.worldbankrecycle.customer.utils

object EventConstants {

    /**
     * 微信提现成功事件
     */
    const val WX_WITHDRAW_SUCCESS = "WX_WITHDRAW_SUCCESS"
    /**
     * 微信提现失败事件
     */
    const val WX_WITHDRAW_FAILED = "WX_WITHDRAW_FAILED"

    /**
     * 银行卡信息更新
     */
    const val BANK_CARD_UPDATE = "BANK_CARD_UPDATE"

    /**
     * 刷新金币相关数据事件
     */
    const val COIN_DATA_REFRESH = "COIN_DATA_REFRESH"

    const val SUC_MSG_OPEN = "SUC_MSG_OPEN"

    const val REAL_NAME_AUTH = "REAL_NAME_AUTH"

    /**
     * 附近回收点地图
     */
    const val NEARBY_MAP = "NEARBY_MAP"

    const val MAIN_PAGE_CHANGE = "MAIN_PAGE_CHANGE"

    const val SUC_APPEAL = "SUC_APPEAL"

    const val SUC_CANCEL_APPEAL = "SUC_CANCEL_APPEAL"

}
