/*
 * Hosts one fragment, chosen at run time by class name from the intent, inside a full-screen
 * FrameLayout built in code. onCreate first applies the bar and background colours from intent
 * extras and then sets the container. Only on a fresh start does it create the fragment through
 * the fragment factory, set its arguments and commit it synchronously. The launch-mode subclasses
 * add no code of their own.
 */
package com.yidui.ui.container.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.container.ContainerLauncher
import app.logging.LogFacade

/**
 * Hosts the fragment that [ContainerLauncher] names in its intent, with the arguments and the
 * bar colours it wrote (-1 leaves a colour as the theme has it).
 */
open class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBarStyle()
        val container = FrameLayout(this).apply {
            // The id is generated because the container is built in code; replace() needs an id to
            // target, and the fragment manager uses it to find the container again when it
            // restores fragments.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(container)
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one again here would stack a second copy.
        if (savedInstanceState != null) return
        val className = intent.getStringExtra(ContainerLauncher.EXTRA_FRAGMENT_CLASS)
        if (className.isNullOrEmpty()) {
            LogFacade.error(TAG, "onCreate :: no fragment class")
            finish()
            return
        }
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = intent.getBundleExtra(ContainerLauncher.EXTRA_FRAGMENT_ARGUMENTS)
        // commitNow runs the transaction before onCreate returns, and the class name doubles as
        // the fragment's tag.
        supportFragmentManager.beginTransaction().replace(container.id, fragment, className).commitNow()
    }

    private fun applyBarStyle() {
        val statusColor = intent.getIntExtra(ContainerLauncher.EXTRA_STATUS_COLOR, -1)
        val navigationColor = intent.getIntExtra(ContainerLauncher.EXTRA_NAVIGATION_COLOR, -1)
        val backgroundColor = intent.getIntExtra(ContainerLauncher.EXTRA_BACKGROUND_COLOR, -1)
        if (intent.getBooleanExtra(ContainerLauncher.EXTRA_IMMERSIVE, false)) {
            supportActionBar?.hide()
            // These layout flags let content draw under the status bar with stable insets; they do
            // not hide the bar itself.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // statusBarColor and navigationBarColor exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusColor != -1) window.statusBarColor = statusColor
            if (navigationColor != -1) window.navigationBarColor = navigationColor
        }
        if (backgroundColor != -1) window.decorView.setBackgroundColor(backgroundColor)
    }

    companion object {
        private const val TAG = "ContainerActivity"
    }
}

/** Container in the standard launch mode. */
class StandardContainerActivity : ContainerActivity()

/** Container launched singleTask. */
class SingleTaskContainerActivity : ContainerActivity()

/** Container launched singleTop. */
class SingleTopContainerActivity : ContainerActivity()

/** Container launched singleInstance. */
class SingleInstanceContainerActivity : ContainerActivity()

/** Container that follows the device's rotation. */
class AutoRotateContainerActivity : ContainerActivity()
