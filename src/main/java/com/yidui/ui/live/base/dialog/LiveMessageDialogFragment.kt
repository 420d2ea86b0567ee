package com.yidui.ui.live.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import me.yidui.R

/**
 * A dialog over a live room that hosts one message page (the say-hi list, the nearby cards, ...):
 * the page's fragment class name and arguments come with [show].
 */
class LiveMessageDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.live_message_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(arguments?.getString(KEY_TITLE))
        val className = arguments?.getString(KEY_PAGE) ?: return
        if (savedInstanceState != null) return
        val page = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        page.arguments = arguments?.getBundle(KEY_PAGE_ARGS)
        childFragmentManager.beginTransaction().replace(R.id.live_message_container, page, className).commit()
    }

    companion object {
        const val KEY_PAGE = "page_class"
        const val KEY_TITLE = "page_title"
        const val KEY_PAGE_ARGS = "page_args"

        /** Shows the page [tag] (a fragment class name) in the dialog, under the dialog tag [title]. */
        fun show(supportFragmentManager: FragmentManager, tag: String?, title: String?, bundle: Bundle?): LiveMessageDialogFragment? {
            if (tag.isNullOrEmpty() || supportFragmentManager.isStateSaved) return null
            return LiveMessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PAGE, tag)
                    putString(KEY_TITLE, title)
                    putBundle(KEY_PAGE_ARGS, bundle)
                }
                show(supportFragmentManager, title ?: tag)
            }
        }
    }
}
