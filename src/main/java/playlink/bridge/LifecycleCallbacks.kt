/*
 * Lifecycle hooks with empty default bodies, so an implementer overrides only the events it
 * handles.
 */
package playlink.bridge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Methods take the same arguments as the matching Android lifecycle calls, but nothing here
 * decides their call order or when they are called.
 */
interface LifecycleCallbacks {
    fun onCreate(savedInstanceState: Bundle?) {}

    fun onAttach(context: Context) {}

    fun onActivityCreated(savedInstanceState: Bundle?) {}

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onStop() {}

    fun onPause2() {}

    fun onResume2() {}

    fun onDetach() {}

    fun onSaveInstanceState(outState: Bundle) {}

    fun onDestroyView() {}

    fun onDestroy() {}

    fun onVisibilityChanged(isVisible: Boolean) {}

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    fun onRestoreState(savedInstanceState: Bundle?) {}

    fun setUserInteractive(isUserInteractive: Boolean) {}
}
