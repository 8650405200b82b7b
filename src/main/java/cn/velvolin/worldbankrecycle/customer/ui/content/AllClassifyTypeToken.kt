/*
 * Captures the full generic type ApiListResult<AllClassifyBean> so Gson can read the category list
 * response, whose element type would otherwise be lost at runtime.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import cn.velvolin.worldbankrecycle.customer.bean.content.AllClassifyBean

import com.torbebex.common.mode.ApiListResult
import com.google.gson.reflect.TypeToken

class AllClassifyTypeToken : TypeToken<ApiListResult<AllClassifyBean>>() {}
