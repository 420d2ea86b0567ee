// Stand-in for androidx.databinding's ViewStubProxy and ViewDataBinding (databinding-runtime is
// not served by the registry): a ViewStub that binds what it inflates.
package androidx.databinding

import android.view.View
import android.view.ViewStub

/** A binding of an inflated layout, reduced to its root view. */
open class ViewDataBinding(val root: View)

class ViewStubProxy(stub: ViewStub, private val binder: (View) -> ViewDataBinding = { ViewDataBinding(it) }) {
    var viewStub: ViewStub? = stub
        private set
    var root: View? = null
        private set
    var binding: ViewDataBinding? = null
        private set

    init {
        stub.setOnInflateListener { _, inflated ->
            root = inflated
            binding = binder(inflated)
            viewStub = null
        }
    }

    val isInflated: Boolean get() = root != null
}
