/*
 * Central table of ARouter route paths in the form /group/name, plus key strings in Params for
 * values passed between screens. Paths are compared as exact strings, so a route opens only if a
 * destination is registered under that same text, and changing a value changes which screen a
 * build() call reaches. Constants are grouped by first path segment: app, coin, feedback and
 * house.
 */
package com.torbebex.common.base

/**
 * 路由标准 ：/分组/地址
 */
object RouterConstant {
    /*
    *======主业务=======
    */

    const val ACT_WELCOME     = "/app/WelcomeActivity"

    const val ACT_SPLASH     = "/app/SplashActivity"

    const val ACT_MAIN     = "/app/MainActivity"

    /**
     * ACT_LOGIN routes to ELoginActivity; the LoginActivity route is ACT_OTHER_LOGIN.
     */
    const val ACT_LOGIN     = "/app/ELoginActivity"

    const val ACT_OTHER_LOGIN     = "/app/LoginActivity"

    const val ACT_LOGOUT     = "/app/LogoutActivity"

    const val ACT_REGISTER     = "/app/RegisterActivity"

    const val ACT_VERIFY_CODE     = "/app/VerifyCodeActivity"

    const val ACT_RETRIEVE_PWD     = "/app/RetrievePasswordActivity"

    const val ACT_CATEGORY_LIST     = "/app/CategoryListActivity"

    const val ACT_CATEGORY_SEARCH     = "/app/CategorySearchActivity"

    /**
     * Opened by JumpHolder for "daimao:" links containing "marketList", with no extras.
     */
    const val ACT_MALL_LIST     = "/app/MallListActivity"

    const val ACT_MALL_MAP_LIST     = "/app/MallMapListActivity"

    const val ACT_MY_CART     = "/app/MyCartActivity"

    const val ACT_USERINFO     = "/app/UserInfoActivity"

    /**
     * JumpHolder passes "keyWords" and "isCategory" = true here for "categoryId" links.
     */
    const val ACT_GOODS_CHANNEL     = "/app/GoodsChannelActivity"

    /**
     * JumpHolder opens this with an "id" string for "goodsId" links; ACT_GOODS_MAIN below is a
     * separate route.
     */
    const val ACT_GOODS_DETAIL = "/app/GoodsDetailActivity"

    const val ACT_GOODS_MAIN = "/app/GoodsDetailOneActivity"

    /**
     * Target of "shopId" links in JumpHolder, with an "id" extra.
     */
    const val ACT_SHOP     = "/app/ShopActivity"

    const val ACT_SHOP_INFO     = "/app/ShopInfoActivity"

    /**
     * Reached from both link schemes in JumpHolder, without extras.
     */
    const val ACT_COUPON_LIST     = "/app/CouponListActivity"

    /**
     * Receives "couponCode" from JumpHolder, read from the link's query and possibly null.
     */
    const val ACT_COUPON_GOODS_LIST     = "/app/GoodsCouponListActivity"

    const val ACT_ORDER_LIST     = "/app/OrderListActivity"

    const val ACT_POST_ORDER_DETAIL     = "/app/PostOrderDetailActivity"

    const val ACT_OLD_ORDER_DETAIL     = "/app/OldPostOrderDetailActivity"

    const val ACT_APPEAL_DETAIL     = "/app/AppealDetailActivity"

    const val ACT_ORDER_APPEAL_LIST    = "/app/OrderAppealListActivity"

    const val ACT_APPLICATION_CENTER    = "/app/ApplicationCenterActivity"

    const val ACT_SEARCH_GUIDE     = "/app/SearchGuideActivity"

    const val ACT_SEARCH_RESULT     = "/app/SearchResultActivity"

    const val ACT_AUTH_REAL_NAME     = "/app/AuthRealNameActivity"

    const val ACT_REAL_NAME_INFO     = "/app/RealNameInfoActivity"

    const val ACT_ADDRESS_LIST     = "/app/AddressListActivity"

    const val ACT_EDIT_ADDRESS     = "/app/EditAddressActivity"

    /**
     * Routes to BaseWebActivity, a different destination from ACT_WEB_VIEW.
     */
    const val ACT_CONTENT_DETAIL      = "/app/BaseWebActivity"

    const val ACT_FEEDBACK     = "/app/FeedbackActivity"

    const val ACT_MY_QR_CODE     = "/app/MyQRCodeActivity"

    const val ACT_SCAN     = "/app/ScanActivity"

    const val ACT_SCAN_OPEN     = "/app/ScanOpenActivity"

    const val ACT_EDIT_NAME     = "/app/EditNameActivity"

    const val ACT_SETTING     = "/app/SettingActivity"

    const val ACT_SETTING_SECURITY     = "/app/SecuritySettingActivity"

    /**
     * Has more than two segments; ARouter's default group is still the first one, "app".
     */
    const val ACT_SETTING_ENVIROMENT     = "/app/ui/account/SwitchEnviromentActivity"

    const val ACT_CITY_SELECT     = "/app/CitySelectActivity"

    const val ACT_SETTING_NOTIFICATION     = "/app/NotificationSettingActivity"

    const val ACT_PRICE_GUIDE     = "/app/PriceGuideActivity"

    const val ACT_ALIPAY_WEB_VIEW     = "/app/AlipayWebViewActivity"

    const val ACT_APPEAL     = "/app/AppealActivity"

    const val ACT_NEARBY_MACHINE     = "/app/NearbyMachineActivity"

    const val ACT_VERSION     = "/app/VersionActivity"

    const val ACT_SETTING_PWD     = "/app/SetttingPwdActivity"

    const val ACT_BINDPHONE     = "/app/BindPhoneActivity"

    const val ACT_SCAN_CART     = "/app/ScanCartActivity"

    const val ACT_MSG_NOTIFY     = "/app/MsgNotifyActivity"

    const val ACT_RUBBISH_CATEGORY     = "/app/RubbishCategoryActivity"

    const val ACT_RUBBISH_FLOW     = "/app/RubbishFlowActivity"

    const val ACT_VIDEO     = "/app/VideoPlayerActivity"

    /**
     * ACT_MALL2 and ACT_MALL are distinct routes; JumpHolder's "marketId" links use ACT_MALL.
     */
    const val ACT_MALL2     = "/app/MallActivity"

    const val ACT_HELP_CENTER     = "/app/HelpCenterActivity"

    const val ACT_MALL_PARK     = "/app/MallParkActivity"

    const val ACT_MALL_FLOOR_MAP     = "/app/MallFloorMapActivity"

    const val ACT_MALL_GALLERY     = "/app/MallGalleryActivity"

    const val ACT_MALL_SERVICE     = "/app/MallServiceActivity"

    const val ACT_ARTICLE_DETAIL     = "/app/ArticleDetailActivity"

    const val ACT_ARTICLE_LIST     = "/app/ArticleListActivity"

    const val ACT_SELECT_MAP_ADDRESS     = "/app/SelectMapAddressActivity"

    const val ACT_WEB_VIEW     = "/app/WebViewActivity"

    /**
     * Target of "marketId" links, opened with an "id" extra.
     */
    const val ACT_MALL     = "/app/MallDetailActivity"

    const val ACT_SCAN_COMPLETE     = "/app/ScanCompleteActivity"

    /*
    *======币============
    */

    const val ACT_COIN_GREEN     = "/coin/ResourceCoinGreenActivity"

    const val ACT_COIN_MAIN     = "/coin/ResourceCoinMainActivity"

    const val ACT_COIN_BUDGE_DETAIL     = "/coin/ResourceCoinBudgeDetailActivity"

    const val ACT_COIN_WITHDRAW     = "/coin/ResourceCoinWithdrawActivity"

    const val ACT_COIN_ALLOCATION     = "/coin/ResourceCoinAllocationActivity"

    const val ACT_COIN_ALLOCATION_DETAIL     = "/coin/ResourceCoinAllocationDetailActivity"

    const val ACT_BANK_CARD_ADD     = "/coin/BankCardAddActivity"

    const val ACT_BANK_CARD_MANAGER     = "/coin/BankCardManagerActivity"

    const val ACT_HOUSE_COIN_MAIN     = "/coin/HouseResourceCoinMainActivity"

    const val ACT_HOUSE_COIN_DETAIL     = "/coin/HouseCoinDetailActivity"

    const val ACT_HOUSE_COIN_WITHDRAW     = "/coin/HouseCoinWithdrawActivity"

    /**
     * Differs from ACT_HOUSE_COIN_WITHDRAW only in the letter case of "WithDraw", so the two
     * remain separate exact strings.
     */
    const val ACT_HOUSE_COIN_WITHDRAW_RECORD     = "/coin/HouseCoinWithDrawActivity"

    /**
     * Extra keys for screen arguments; JumpHolder's literal keys ("id", "keyWords", "isCategory",
     * "couponCode") are not taken from here.
     */
    object Params {
        const val SCAN_OPEN_BEAN = "scan_open_bean"
        const val IS_SCAN_OPEN = "is_scan_open"
        const val HOUSE_MANAGER_BEAN = "house_manager_bean"
        /**
         * Unlike its siblings, this key's value is upper case, the same as its constant name.
         */
        const val HOUSE_SCAN_OPEN = "HOUSE_SCAN_OPEN"

        const val WEB_VIEW_TITLE = "web_view_title"
        const val WEB_VIEW_URL = "web_view_url"

        const val CODE_LOGIN_PHONE = "code_login_phone"

        const val THIRD_LOGIN_TYPE = "third_login_type"
        const val THIRD_LOGIN_UNIQUE_ID = "third_login_unique_id"
        const val MAIN_FROM_LOGIN = "main_from_login"

        const val FEEDBACK_DETAIL_ID = "feedback_detail_id"

        const val HOUSE_HOLD_ADD = "house_hold_add"
    }

    /*
    *======反馈============
    */

    const val ACT_FEEDBACK_MAIN     = "/feedback/FeedbackMainActivity"

    /**
     * These feedback-group routes are separate from ACT_FEEDBACK in the app group.
     */
    const val ACT_FEEDBACK_RECORD     = "/feedback/FeedbackRecordActivity"

    const val ACT_USE_FEEDBACK     = "/feedback/UseFeedbackActivity"

    const val ACT_FEEDBACK_DETAIL     = "/feedback/FeedbackDetailActivity"

    const val ACT_ILLEGAL_REPORT     = "/feedback/IllegalReportActivity"

    /*
    *======房屋=============
    */

    const val ACT_HOUSE_AUDIT_LIST     = "/house/HouseAuditListActivity"

    const val ACT_HOUSE_AUDIT_DETAIL     = "/house/HouseAuditDetailActivity"

    const val ACT_HOUSE_MAIN     = "/house/HouseMainActivity"

    const val ACT_HOUSE_ADD     = "/house/AddHouseActivity"

    const val ACT_HOUSE_MANAGER     = "/house/HouseManagerActivity"

}
