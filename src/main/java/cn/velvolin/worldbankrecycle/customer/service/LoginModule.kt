/*
 * Builds the form fields for sign-in, verification-code and password-reset requests and passes
 * them to the inherited getData, which reports back through the given observer. Five methods post
 * to the same oauth/token path and are told apart only by grant_type and the fields beside it.
 * Passwords are run through the inherited rsaSign before they go into a map. No state is kept
 * between calls.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

class LoginModule(context: Context?) : AliCommonModel(context) {

    /**
     * grant_type mobile_verificationcode pairs the phone with the received code; type is fixed to
     * "1".
     */
    fun codeLogin(phone: String, code: String, observable: ApiResultObserver<out LoginBean?>) {
        val map = HashMap<String, String>().apply {
            put("mobile", phone)
            put("verification_code", code)
            put("type", "1")
            put("client_id", "YOUR_CLIENT_ID")
            put("grant_type", "mobile_verificationcode")
            put("client_secret", "YOUR_CLIENT_SECRET")
        }
        getData("RecycleOAuthCenter/oauth/token", map, observable)
    }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String, type: Int, validate: String, observer: ApiResultObserver<out Boolean?>) {
        // The caller must supply the captcha check result as validate, sent under
        // captchaVerifyParam; type goes out as decimal text.
        val map = HashMap<String, String>().apply {
            put("phone", phone)
            put("type", type.toString())
            put("captchaVerifyParam", validate)
        }
        getData(
            "RecycleCustomerApi/LoginService/v1/getVerificationCode", map, observer
        )
    }

    fun passLogin(phone: String, pass: String, observer: ApiResultObserver<out LoginBean?>) {
        val map = HashMap<String, String>().apply {
            put("mobile", phone)
            // Only the rsaSign output goes into the map; the password as typed is never put in.
            put("password", rsaSign(pass))
            put("client_id", "YOUR_CLIENT_ID")
            put("grant_type", "mobile_pwd")
            put("client_secret", "YOUR_CLIENT_SECRET")
        }
        getData("RecycleOAuthCenter/oauth/token", map, observer)
    }

    fun findPass(phone: String, code: String, newPass: String, observer: ApiResultObserver<out Boolean?>) {
        val map = HashMap<String, String>().apply {
            put("phone", phone)
            // newPassword and confirmPassword are filled from the same newPass, each through its
            // own rsaSign call, so both always derive from one input.
            put("newPassword", rsaSign(newPass))
            put("confirmPassword", rsaSign(newPass))
            put("verificationCode", code)
        }
        getData(
            "RecycleCustomerApi/LoginService/v1/forgetPassword", map, observer
        )
    }

    fun bindPhone(
        phone: String,
        type: Int,
        verifyCode: String,
        uniqueId: String,
        observer: ApiResultObserver<out LoginBean?>
    ) {
        // uniqueId is sent as unique_id next to the verification code under grant_type
        // bind_mobile; like the other token requests it returns a LoginBean.
        val map = HashMap<String, String>().apply {
            put("mobile", phone)
            put("type", type.toString())
            put("verification_code", verifyCode)
            put("unique_id", uniqueId)
            put("client_id", "YOUR_CLIENT_ID")
            put("grant_type", "bind_mobile")
            put("client_secret", "YOUR_CLIENT_SECRET")
        }
        getData("RecycleOAuthCenter/oauth/token", map, observer)
    }


    /**
     * 第三方登录
     */
    fun thirdLogin(authCode: String, type: Int, observer: ApiResultObserver<out LoginBean?>) {
        // authCode goes out as auth_code with grant_type third_auth; type is passed through as
        // decimal text without checks.
        val map = HashMap<String, String>().apply {
            put("auth_code", authCode)
            put("type", type.toString())
            put("client_id", "YOUR_CLIENT_ID")
            put("client_secret", "YOUR_CLIENT_SECRET")
            put("grant_type", "third_auth")
        }
        getData("RecycleOAuthCenter/oauth/token", map, observer)
    }

    fun oneKeyLogin(token: String, observer: ApiResultObserver<out LoginBean?>) {
        // The token is sent as ali_token under grant_type mobile, with no phone number or code.
        val map = HashMap<String, String>().apply {
            put("ali_token", token)
            put("type", "1")
            put("client_id", "YOUR_CLIENT_ID")
            put("client_secret", "YOUR_CLIENT_SECRET")
            put("grant_type", "mobile")
        }
        getData("RecycleOAuthCenter/oauth/token", map, observer)
    }

}
