/*
 * Keeps an in-memory list of moments waiting to be published and mirrors the whole list into
 * key-value storage under CACHE_KEY on every write. The object's init loads the stored JSON once,
 * on first access, and clears videoPath for any entry whose file is gone. add replaces any entry
 * with the same theme id, removeByTheme drops matching entries, and clear empties both memory and
 * storage. findByTheme returns a matching entry after repeating the file check on it.
 */
package moment.cache

import com.yidui.business.moment.publish.ui.publish.bean.PublishStorageBean
import json.JsonParser
import prefs.SpHolder
import util.StringUtils
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * 发布动态缓存
 */
object PublishMomentCache {
    private const val CACHE_KEY = "publish_moments_cache"

    /**
     * This is null until data is loaded or added; clear resets it to null, and add recreates it.
     */
    private var cachedMoments: ArrayList<PublishStorageBean>? = null

    init {
        // A missing or empty stored string leaves cachedMoments null.
        SpHolder.keyValueEditor().getString(CACHE_KEY)?.let { sp ->
            if (!StringUtils.isEmpty(sp)) {
                val type = object : TypeToken<ArrayList<PublishStorageBean>>() {}.type
                cachedMoments = JsonParser.fromJson<ArrayList<PublishStorageBean>>(sp, type)
            }
        }

        // Stale paths are reset only in memory; storage keeps them until the next write.
        cachedMoments?.forEach {
            // 检查视频文件是否还存在，不存在则将视频路径置空
            if (!StringUtils.isEmpty(it.videoPath) && !File(it.videoPath!!).exists()) {
                it.videoPath = null
            }
        }
    }

    /**
     * 移除主题相关的缓存动态
     */
    fun removeByTheme(themeId: String) {
        // A null or empty list returns early without writing storage.
        cachedMoments?.takeIf { it.isNotEmpty() }?.let { curCachedMoments ->
            val iterator = curCachedMoments.iterator()
            while (iterator.hasNext()) {
                val momentStorage = iterator.next()
                if (
                    (momentStorage.momentTheme?.id) == themeId
                ) {
                    iterator.remove()
                }
            }

            SpHolder.keyValueEditor().putString(CACHE_KEY, cachedMoments?.toString())
        }
    }

    /**
     * 清空缓存
     */
    fun clear() {
        cachedMoments = null
        SpHolder.keyValueEditor().putString(CACHE_KEY, null)
    }

    /**
     * 添加新的缓存动态并保存到本地
     */
    fun add(publishMoment: PublishStorageBean?) {
        // A null argument leaves both memory and storage unchanged.
        publishMoment ?: return

        if (cachedMoments == null) {
            cachedMoments = ArrayList()
        } else {
            // 如果相同主题的动态已存在则将其移除
            val iterator = cachedMoments!!.iterator()
            while (iterator.hasNext()) {
                val momentStorage = iterator.next()
                // This uses null-safe equality, so a moment without a theme id replaces a cached
                // one that also has none.
                if (
                    (momentStorage.momentTheme?.id) == (publishMoment.momentTheme?.id)
                ) {
                    iterator.remove()
                }
            }
        }

        // The new entry is appended, so the list keeps insertion order.
        cachedMoments?.add(publishMoment)

        SpHolder.keyValueEditor().putString(CACHE_KEY, cachedMoments.toString())
    }

    /**
     * 查找缓存内与主题相关的动态
     *
     * @param themeId 动态主题id
     * @return 未找到时返回null
     */
    fun findByTheme(themeId: String): PublishStorageBean? {
        cachedMoments?.takeIf { it.isNotEmpty() }?.forEach {
            // The first entry with a matching id is returned.
            if (it.momentTheme?.id == themeId) {
                // 检查视频文件是否还存在，不存在则将视频路径置空
                if (!StringUtils.isEmpty(it.videoPath) && !File(it.videoPath!!).exists()) {
                    // This changes the cached object itself, so later lookups see the null path
                    // too.
                    it.videoPath = null
                }

                return it
            }
        }

        return null
    }
}
