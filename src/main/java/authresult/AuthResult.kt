package authresult

import com.yidui.feature.auth.webank.external.bean.WebankParam
import java.io.Serializable

/** The server's answer to a real-name request: its code and, when accepted, the face-check data. */
data class AuthResult(
    val code: Int = 0,
    val msg: String? = null,
    val webank: WebankParam? = null
) : Serializable
