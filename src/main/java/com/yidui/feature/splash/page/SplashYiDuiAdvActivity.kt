package com.yidui.feature.splash.page

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.yidui.utils.AppConfig
import image.ImageLoader
import me.yidui.R
import storage.SpHolder

/** The splash advert shown at start: the configured picture; each showing counts towards today's limit. */
class SplashYiDuiAdvActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_adv)
        ImageLoader.load(findViewById<ImageView>(R.id.splash_image), AppConfig.getSplash()?.image)
        if (savedInstanceState == null) SpHolder.get().putInt("show_splash", SpHolder.get().getInt("show_splash") + 1)
    }
}
