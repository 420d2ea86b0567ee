package auth.webank

import authparam.AuthParam
import authresult.AuthResult

/**
 * 微众银行认证
 */
interface WebankAuthGateway {

    /**
     * 微众银行认证结果通知后台
     *
     * @param idCardNo 认证订单号
     * @param message 认证返回的信息
     */
    fun postAuthResult(idCardNo: String, message: String?)

    /**
     * 开始进行认证
     */
    fun getAuth(authParam: AuthParam, cb: (Boolean, AuthResult?) -> Unit)

}
