package com.yidui.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.http.ApiErrorHandler
import app.event.AccountLoginEvent
import app.login.api.AuthApi
import app.login.api.LoginApi
import app.loginpage.PageType
import app.main.AppInitializer
import app.toast.ToastUtil
import com.yidui.event.EventBusManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.login.bean.JpushBody
import com.yidui.ui.login.bean.PhoneValidateResponse
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.Register
import fb.ServiceLocator
import login.api.PhoneAuth
import me.yidui.R
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.RouterHelper

/**
 * The login page. For [PageType.PHONE_LOGIN] it shows the masked number of the "phone" extra and
 * logs in with the carrier's token (one-key login); otherwise, or when that fails, the member logs
 * in with a phone number and the captcha sent to it. A login by any way closes it.
 */
open class NewLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_page)
        EventBusManager.register(this)
        val number = intent.getStringExtra("phone")
        if (intent.getSerializableExtra("page_wechat_bind_num") == PageType.PHONE_LOGIN && !number.isNullOrEmpty()) {
            findViewById<TextView>(R.id.login_number).text = number
            findViewById<View>(R.id.login_one_key).visibility = View.VISIBLE
            findViewById<View>(R.id.login_one_key_button).setOnClickListener { oneKeyLogin(number) }
        } else {
            showCaptchaLogin()
        }
        val phone = findViewById<EditText>(R.id.login_phone)
        val captcha = findViewById<EditText>(R.id.login_captcha)
        findViewById<View>(R.id.login_send_captcha).setOnClickListener {
            val mobile = phone.text.toString().trim()
            if (mobile.isEmpty()) return@setOnClickListener ToastUtil.show("请输入手机号")
            ServiceLocator.get(AuthApi::class.java).sendCaptcha(mapOf("phone" to mobile)).enqueue(object : ApiCallback<PhoneValidateResponse> {
                override fun onResponse(call: ApiCall<PhoneValidateResponse>, response: ApiResponse<PhoneValidateResponse>) {
                    ToastUtil.show(if (response.isSuccessful) response.body?.msg ?: "验证码已发送" else ApiCall.errorText(response))
                }

                override fun onFailure(call: ApiCall<PhoneValidateResponse>, t: Throwable) {
                    ApiErrorHandler.handleRequestFailure(applicationContext, t)
                }
            })
        }
        findViewById<View>(R.id.login_submit).setOnClickListener {
            val mobile = phone.text.toString().trim()
            val code = captcha.text.toString().trim()
            if (mobile.isEmpty()) return@setOnClickListener ToastUtil.show("请输入手机号")
            if (code.isEmpty()) return@setOnClickListener ToastUtil.show("请输入验证码")
            ServiceLocator.get(AuthApi::class.java).phoneAuth(mapOf("phone" to mobile, "captcha" to code)).enqueue(LoginCallback(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: AccountLoginEvent) = finish()

    private fun showCaptchaLogin() {
        findViewById<View>(R.id.login_one_key).visibility = View.GONE
        findViewById<View>(R.id.login_by_captcha).visibility = View.VISIBLE
    }

    /** The carrier's token for this SIM's number, then the backend's login with it. */
    private fun oneKeyLogin(number: String) {
        org.koin.java.KoinJavaComponent.get<PhoneAuth>(PhoneAuth::class.java).getToken { ok, token ->
            if (!ok || token?.verifyToken.isNullOrEmpty()) {
                ToastUtil.show("一键登录失败，请用验证码登录")
                showCaptchaLogin()
                return@getToken
            }
            ServiceLocator.get(LoginApi::class.java)
                .jiguangAuth("login", null, number, JpushBody(token = token?.verifyToken))
                .enqueue(LoginCallback(this))
        }
    }

    /**
     * A login reply: a member id with its token is stored as the current member, the logged-in
     * start runs, the main screen opens on its home tab and [AccountLoginEvent] is posted; any other
     * reply shows its error and stores nothing, and with [finishOnError] closes [activity], else
     * leaves the login page's captcha login open.
     */
    class LoginCallback(private val activity: Activity, private val finishOnError: Boolean = false) : ApiCallback<Register> {
        override fun onResponse(call: ApiCall<Register>, response: ApiResponse<Register>) {
            val register = response.body
            if (!response.isSuccessful || register == null || register.user_id.isNullOrEmpty() || register.token.isNullOrEmpty()) {
                ToastUtil.show(if (response.isSuccessful) register?.error?.takeIf { it.isNotEmpty() } ?: "登录失败" else ApiCall.errorText(response))
                refused()
                return
            }
            ExtCurrentMember.save(activity, CurrentMember().apply { id = register.user_id; token = register.token })
            AppInitializer.onLogin(activity.application)
            RouterHelper.navigator.navigateTo(RouterHelper.Tab.HOME_TAB)
            EventBusManager.post(AccountLoginEvent(register.user_id!!, register.token!!))
            activity.finish()
        }

        override fun onFailure(call: ApiCall<Register>, t: Throwable) {
            ApiErrorHandler.handleRequestFailure(activity.applicationContext, t)
            refused()
        }

        private fun refused() {
            if (finishOnError) activity.finish() else (activity as? NewLoginActivity)?.showCaptchaLogin()
        }
    }
}
