/*
 * Opens the face-verification screen for an auth scene, passing the scene's value, the face flag,
 * the source and an optional appeal id as intent extras under the EXTRA_ keys declared here.
 */
package faceauth

import android.app.Activity
import android.content.Intent
import auth.AuthScene
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity
import com.yidui.ui.account.appeal.bean.AppealResponse

/**
 * Starts the identity check of a scene in the face-verification screen.
 */
object FaceAuthLauncher {
    const val EXTRA_SCENE = "auth_scene"
    const val EXTRA_FACE = "auth_face"
    const val EXTRA_SOURCE = "auth_source"
    const val EXTRA_APPEAL_ID = "auth_appeal_id"

    @JvmStatic
    fun launch(
        activity: Activity?,
        scene: AuthScene,
        face: Boolean,
        source: Int,
        extraAppealResponse: AppealResponse? = null,
    ) {
        activity ?: return
        // Nothing starts when the activity is null or already finishing.
        if (activity.isFinishing) return
        // Without an appeal response the appeal id extra is put as null.
        val intent = Intent(activity, FaceVerifyActivity::class.java)
            .putExtra(EXTRA_SCENE, scene.value)
            .putExtra(EXTRA_FACE, face)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_APPEAL_ID, extraAppealResponse?.appeal_id)
        activity.startActivity(intent)
    }
}
