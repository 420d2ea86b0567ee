package com.mltech.core.uikit.view.recycleview

/** A paged list: the adapter holding the items loaded so far. */
open class PageLoader(val adapter: PageAdapter?) {

    /** The items an adapter shows, in list order. */
    interface PageAdapter {
        val dataList: List<Any?>?
    }
}
