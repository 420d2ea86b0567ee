package h5

import com.yidui.ui.gift.widget.QuadeLioType

/**
 * Names and paths of the H5 gift pages.
 */
object H5UrlHelper {
    @JvmStatic
    fun getPageUrl(pageName: String?, suffix: String?): String? =
        pageName?.let { "page_$it" + (suffix ?: "") }

    @JvmStatic
    fun getSceneTitle(pageName: String?, boxCategory: QuadeLioType?): String? =
        pageName?.let { if (boxCategory != null) "${it}_${boxCategory.name.lowercase()}" else it }

    /** Path of the scene object's kind, e.g. "pk_live_room" for a PkLiveRoom. */
    @JvmStatic
    fun getScenePath(scene: Any?): String? = scene?.javaClass?.simpleName
        ?.replace(Regex("([a-z])([A-Z])"), "$1_$2")?.lowercase()

    @JvmStatic
    fun getBoxCategoryParam(boxCategory: QuadeLioType?): String = "{\"box_category\":\"${boxCategory?.name?.lowercase() ?: ""}\"}"
}
