package auth.webank

import aE.a0o
import aE.a0t
import authresult.AuthResult
import com.mltech.core.common.api.ApiResult
import retrofit2.Call

/**
 * 微众银行认证网络接口
 */
interface WebankAuthApi {

    /**
     * 发送webank认证结果到后台
     */
    @a0o("/v3/rc/auths/webank_auth_result")
    fun reportAuthResult(@a0t("order_no") orderNo: String, @a0t("msg") msg: String?): Call<ApiResult>

    /**
     * 请求微众银行实名认证
     * @param scene 场景
     * @param realName 加密后的姓名
     * @param idCardNum 加密后的身份证号码
     * @param source 来源
     */
    @a0o("v3/rc/auths/webank_auth")
    fun requestWebankAuth(
            @a0t("scene") scene: String,
            @a0t("real_name_encrypted") realName: String,
            @a0t("id_card_no_encrypted") idCardNum: String,
            @a0t("source") source: Int): Call<AuthResult>
}
