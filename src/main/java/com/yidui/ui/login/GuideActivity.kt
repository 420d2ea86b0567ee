package com.yidui.ui.login

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The first-run guide; it shows a loading spinner while it decides where the user logs in. */
open class GuideActivity : AppCompatActivity() {

    private var loading: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "欢迎"
        loading = ProgressBar(this).also { findViewById<android.widget.FrameLayout>(R.id.sharedb_container).addView(it) }
        // A number the carrier can confirm logs in by phone; otherwise WeChat login, then the phone is bound.
        org.koin.java.KoinJavaComponent.get<login.api.PhoneAuth>(login.api.PhoneAuth::class.java)
            .getPhoneInfo { ok, info ->
                app.login.LoginNavigator.instance.navigateToLogin(this, ok, info?.securityPhone)
                finish()
            }
    }

    fun hideLoading() {
        loading?.visibility = View.GONE
    }
}
