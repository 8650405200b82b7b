/*
 * Turns an in-app link into ARouter navigation and reports whether the link used one of two
 * recognized schemes. "daimao:" links are matched by substrings anywhere in the text, in a fixed
 * order, and most pass the text after the first '=' as an extra. "Dongwo:" links are parsed as a
 * Uri and matched on the exact host. The result is true for either prefix even when no page
 * matched and false otherwise, so the caller can fall back to other handling.
 */
package com.torbebex.common.base

import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter

object JumpHolder {

    fun jump(url: String): Boolean {
        // Prefix checks are case-sensitive, so "Daimao:" or "dongwo:" return false.
        if (!TextUtils.isEmpty(url) && url.startsWith("daimao:")) {
            // The first substring found wins, so a link containing both "goodsId" and "shopId"
            // opens goods detail.
            if (url.contains("goodsId")) {
                ARouter.getInstance()
                    .build(RouterConstant.ACT_GOODS_DETAIL)
                    .withString(
                        "id",
                        url.substring(url.indexOf("=")).replace("=", "")
                    )
                    .navigation()
            } else if (url.contains("shopId")) {
                ARouter.getInstance()
                    .build(RouterConstant.ACT_SHOP)
                    .withString(
                        "id",
                        url.substring(url.indexOf("=")).replace("=", "")
                    )
                    .navigation()
            } else if (url.contains("marketId")) {
                ARouter.getInstance()
                    .build(RouterConstant.ACT_MALL)
                    .withString(
                        "id",
                        url.substring(url.indexOf("=")).replace("=", "")
                    )
                    .navigation()
            } else if (url.contains("marketList")) {
                ARouter.getInstance()
                    .build(RouterConstant.ACT_MALL_LIST)
                    .navigation()
            } else if (url.contains("categoryId")) {
                ARouter.getInstance()
                    .build(RouterConstant.ACT_GOODS_CHANNEL)
                    .withString(
                        "keyWords",
                        url.substring(url.indexOf("=")).replace("=", "")
                    )
                    .withBoolean("isCategory",true)
                    .navigation()
            } else if (url.contains("couponListPage")) {
                ARouter.getInstance().build(RouterConstant.ACT_COUPON_LIST).navigation()
            } else if (url.contains("couponGoodsListPage")) {
                // Only this branch reads a named query parameter, so couponCode is null when it is
                // absent.
                val uri = Uri.parse(url)
                ARouter.getInstance().build(RouterConstant.ACT_COUPON_GOODS_LIST)
                    .withString(
                        "couponCode",
                        uri.getQueryParameter("couponCode")
                    )
                    .navigation()
            }
            return true
        } else if (!TextUtils.isEmpty(url) && url.startsWith("Dongwo:")) {
            val uri = Uri.parse(url)
            val host = uri.getHost()
            if (TextUtils.equals(host, "couponListPage")) {
                ARouter.getInstance().build(RouterConstant.ACT_COUPON_LIST).navigation()
            } else if (TextUtils.equals(host, "couponGoodsListPage")) {
                ARouter.getInstance().build(RouterConstant.ACT_COUPON_GOODS_LIST)
                    .withString(
                        "couponCode",
                        uri.getQueryParameter("couponCode")
                    )
                    .navigation()
            }
            return true
        }
        return false
    }
}
