package com.yidui.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * The main screen, launched at start.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
