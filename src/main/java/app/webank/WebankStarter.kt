/*
 * Abstracts starting a face-verification flow that reports success, an optional code and an
 * optional message to cb.
 */
package app.webank

import android.app.Activity
import auth.AuthParam
import com.yidui.feature.auth.webank.external.bean.WebankParam

interface WebankStarter {
    fun start(
        activity: Activity?,
        param: WebankParam,
        authParam: AuthParam,
        cb: (Boolean, Int?, String?) -> Unit
    )
}
