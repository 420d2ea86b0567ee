/*
 * Builds a centred vertical layout in code from the UserRecallBean passed in the intent: a title,
 * a body line and one button. Each field falls back to a fixed text when the extra is missing, so
 * the page still opens without an offer.
 */
package com.yidui.ui.login

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.schema.SchemaRouter
import com.yidui.ui.login.bean.UserRecallBean

/**
 * Welcomes a returning member with the offer in "user_recall_bean"; the button follows the
 * offer's link, if any, and closes the page.
 */
class UserRecallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null, rather than throwing, when the extra is absent or of another
        // type.
        val bean = intent.getSerializableExtra("user_recall_bean") as? UserRecallBean
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        layout.addView(TextView(this).apply { text = bean?.title ?: "欢迎回来" })
        layout.addView(TextView(this).apply { text = bean?.content ?: "" })
        layout.addView(Button(this).apply {
            text = bean?.button_text ?: "知道了"
            setOnClickListener {
                // With a null bean or schema nothing is dispatched, and the click just closes the
                // page.
                bean?.schema?.let { SchemaRouter.dispatchUrl(it) }
                finish()
            }
        })
        setContentView(layout)
    }
}
