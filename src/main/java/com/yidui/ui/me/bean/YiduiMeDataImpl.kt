package com.yidui.ui.me.bean

import com.yidui.model.config.BannerModel
import contract.MeData

/** The Me tab's data, held for the page. */
class YiduiMeDataImpl : MeData {
    override var member: V2Member? = null
    override var examineStatus: CheckMeStatus? = null
    override var bannerData: List<BannerModel>? = null
}
