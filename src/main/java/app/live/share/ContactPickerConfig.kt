/*
 * Sets the contact picker's title texts from the intent's scene_type extra: the live-share dialog
 * gets the live room strings, and any other value or a null intent keeps the team strings.
 */
package app.live.share

import android.content.Intent

class ContactPickerConfig(intent: Intent? = null) {

    var titleText: String = "小队_选择联系人"
    var dialogTitle: String = "小队_选择联系人"

    init {
        val sceneType = intent?.getStringExtra("scene_type")
        when (sceneType) {
            "LiveShareBottomDialogFragment" -> {
                titleText = "直播间_选择联系人"
                dialogTitle = "直播间_选择联系人"
            }

            else -> {
                titleText = "小队_选择联系人"
                dialogTitle = "小队_选择联系人"
            }
        }
    }
}
