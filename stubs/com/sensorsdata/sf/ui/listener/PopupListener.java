// Stand-in for the analytics SDK's in-app popup listener (com.sensorsdata.sf). The stand-in
// never shows a popup, so nothing calls it.
package com.sensorsdata.sf.ui.listener;

import com.sensorsdata.sf.ui.view.SensorsFocusActionModel;

public interface PopupListener {
    void onPopupLoadSuccess(String popupId);
    void onPopupLoadFailed(String popupId, int errorCode, String errorMessage);
    void onPopupClick(String popupId, SensorsFocusActionModel actionModel);
    void onPopupClose(String popupId);
}
