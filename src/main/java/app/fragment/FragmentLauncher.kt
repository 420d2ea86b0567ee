package app.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.container.ContainerLauncher

/** Opens [fragmentClass] full screen in the fragment container page. */
fun Context.startWithFragment(fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
    ContainerLauncher.start(this, fragmentClass, arguments)
}
