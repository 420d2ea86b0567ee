/*
 * Defines how callers obtain a MomentAutoPlayHelper. An implementation receives the context, the
 * optional refresh, list and paging views, a tracking title and a scroll listener, and returns a
 * configured helper.
 */
package app.moment.autoplay

import android.content.Context
import com.mltech.core.uikit.view.UiKitRefreshLayout
import com.mltech.core.uikit.view.recycleview.PageLoader
import com.mltech.core.uikit.view.recycleview.UiKitPreLoadRecyclerView

interface AutoPlayHelperFactory {
    fun create(
        context: Context,
        videoManagerKey: String,
        refreshView: UiKitRefreshLayout?,
        recyclerView: UiKitPreLoadRecyclerView?,
        page: PageLoader?,
        sensorTitle: String?,
        listener: MomentAutoPlayHelper.AutoPlayScrollListener,
    ): MomentAutoPlayHelper
}
