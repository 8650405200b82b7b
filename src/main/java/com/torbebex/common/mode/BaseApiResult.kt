/*
 * Holds a response code and its text; getMessage prefers msg when it is non-empty and otherwise
 * falls back to message.
 */
package com.torbebex.common.mode

import android.text.TextUtils

class BaseApiResult {
    private var code: String? = null
    private var message: String? = null
    private var msg: String? = null

    fun getCode(): String? {
        return code
    }

    /**
     * Returns this so that calls such as setCode(c).setMessage(m) can be chained.
     */
    fun setCode(code: String?) : BaseApiResult {
        this.code = code
        return this
    }

    fun getMessage() : String? {
        return if (TextUtils.isEmpty(msg)) message else msg
    }

    fun setMessage(msg: String?) : BaseApiResult {
        this.message = msg
        return this
    }

    fun setMsg(msg: String?) {
        this.msg = msg
    }
}
