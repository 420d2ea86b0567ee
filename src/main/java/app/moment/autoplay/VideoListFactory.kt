/*
 * Implements AutoPlayHelperFactory by building a MomentAutoPlayHelper that gets every argument
 * passed straight through, so callers obtain this variant through the factory interface instead of
 * the constructor.
 */
package app.moment.autoplay

import android.content.Context
import com.mltech.core.uikit.view.UiKitRefreshLayout
import com.mltech.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.mltech.core.uikit.view.recycleview.PageLoader

class VideoListFactory : AutoPlayHelperFactory {
    override fun create(context: Context, videoManagerKey: String, refreshView: UiKitRefreshLayout?, recyclerView: UiKitPreLoadRecyclerView?, page: PageLoader?, sensorTitle: String?, listener: MomentAutoPlayHelper.AutoPlayScrollListener): MomentAutoPlayHelper {
        return MomentAutoPlayHelper(context, videoManagerKey, refreshView, recyclerView, page, sensorTitle, listener)
    }
}
