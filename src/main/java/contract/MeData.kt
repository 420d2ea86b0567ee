package contract

import com.yidui.model.config.BannerModel
import com.yidui.ui.me.bean.CheckMeStatus
import com.yidui.ui.me.bean.V2Member

/** What the Me tab shows: the member, the review status and the banners. */
interface MeData {
    var member: V2Member?
    var examineStatus: CheckMeStatus?
    var bannerData: List<BannerModel>?
}
