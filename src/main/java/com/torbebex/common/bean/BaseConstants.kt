/*
 * Shared string constants naming user, token and safe info, title, summary, url and scale fields,
 * and a page source.
 */
package com.torbebex.common.bean

object BaseConstants {

    const val USER_INFO = "userInfo"
    const val TOKEN = "token"
    const val SAFE_INFO = "safeInfo"

    const val STRING_TITLE = "title"
    const val STRING_SUMMARY = "summary"
    const val STRING_URL = "url"
    const val STRING_SCALE = "scale"

    const val PAGE_SOURCE_BASE = "PAGE_SOURCE_BASE"
}
