/*
 * Keeps the full generic type ApiResult<AddressDTO>, which GsonHelper needs to parse the detail
 * response.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address

import cn.velvolin.worldbankrecycle.customer.bean.mine.AddressDTO

import com.torbebex.common.mode.ApiResult
import com.google.gson.reflect.TypeToken

class GetAddressTypeToken : TypeToken<ApiResult<AddressDTO>>()
