package ui.home.presenter

import com.yidui.ui.base.view.CustomTextHintDialog
import sensors.SensorsStat

/** Records which button of the VIP gift hint the member pressed (the dialog closes itself). */
class ShowMilianVipListener : CustomTextHintDialog.OnClickListener {

    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
        SensorsStat.trackPopupClick("会员赠送", "center", "取消")
    }

    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
        SensorsStat.trackPopupClick("会员赠送", "center", "确定")
    }
}
