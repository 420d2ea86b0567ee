package app.login.api

import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.QueryMap

import com.yidui.ui.login.bean.AccountStatusRequestBody
import com.yidui.ui.login.bean.AccountStatusResponseBody
import com.yidui.ui.login.bean.PhoneValidateResponse
import com.yidui.ui.me.bean.Register

import apicall.ApiCall

// 独立的auth的相关接口
interface AuthApi {
    // 验证码
    @PUT("v3/auths/send_captcha")
    fun sendCaptcha(@QueryMap params: Map<String, String>): ApiCall<PhoneValidateResponse>

    // phone登录验证
    @POST("v3/auths/phone_bind")
    fun phoneBind(@QueryMap params: Map<String, String>): ApiCall<Register>

    // 微信登录验证
    @POST("v3/auths/wx_auth")
    fun wxAuth(@QueryMap params: Map<String, String>): ApiCall<Register>

    // phone登录验证
    @POST("v3/auths/phone_auth")
    fun phoneAuth(@QueryMap params: Map<String, String>): ApiCall<Register>

    // 校验账户状态
    @POST("v3/logouts/logout_status")
    fun logoutStatus(@Body body: AccountStatusRequestBody): ApiCall<AccountStatusResponseBody>
}
