package app.moment.autoplay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The list's layout-manager lookups under their renamed names.

/** findFirstVisibleItemPosition. */
internal fun LinearLayoutManager.a6a(): Int = findFirstVisibleItemPosition()

/** findLastVisibleItemPosition. */
internal fun LinearLayoutManager.a6d(): Int = findLastVisibleItemPosition()

/** findViewByPosition. */
internal fun RecyclerView.LayoutManager.a1d(position: Int) = findViewByPosition(position)
