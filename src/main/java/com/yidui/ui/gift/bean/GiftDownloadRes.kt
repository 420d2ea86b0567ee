package com.yidui.ui.gift.bean

import com.mltech.core.effect.file.bean.GiftResBean

/** One gift's effect archive as the gift-resource endpoints describe it. */
data class GiftResUrl(
    val id: String? = null,
    val url: String? = null,
    val md5: String? = null,
)

/** Body of the gift-resource list endpoint. */
data class GiftDownloadRes(val resUrlList: List<GiftResUrl>? = null)

/** Body of the single gift-resource endpoint. */
data class GiftSingle(val gift_res_url: GiftResUrl? = null)

fun GiftResUrl.toGiftResBean(): GiftResBean = GiftResBean(id = id.orEmpty(), url = url, md5 = md5)
