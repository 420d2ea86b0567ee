package app.common.track

import com.sensorsdata.sf.ui.listener.PopupListener
import com.sensorsdata.sf.ui.view.SensorsFocusActionModel
import com.yidui.utils.LogUtils

object SensorsTracker {
    class SensorsPopupListener : PopupListener {
        /**
         * Load, failure and close callbacks only log; they do not change state.
         */
        override fun onPopupLoadSuccess(popupId: String?) {
            LogUtils.debug(TAG, "onPopupLoadSuccess ")
        }

        override fun onPopupLoadFailed(popupId: String?, errorCode: Int, errorMessage: String?) {
            LogUtils.debug(TAG, "onPopupLoadFailed ")
        }

        override fun onPopupClose(popupId: String?) {
            LogUtils.debug(TAG, "onPopupClose ")
        }

        /**
         * Only OPEN_LINK acts, passing its value to handleAction. Other actions and a null model
         * are only logged.
         */
        override fun onPopupClick(popupId: String?, actionModel: SensorsFocusActionModel?) {
            LogUtils.debug(TAG, "onPopupClick  p1 = " + actionModel?.value + "   " + actionModel?.extra)
            if (actionModel != null) {
                when (actionModel) {
                    SensorsFocusActionModel.OPEN_LINK -> {
                        handleAction(actionModel.value)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
