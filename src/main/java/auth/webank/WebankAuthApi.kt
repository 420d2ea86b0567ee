package auth.webank

import authresult.AuthResult
import com.mltech.core.common.api.ApiResult
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 微众银行认证网络接口
 */
interface WebankAuthApi {

    /**
     * 发送webank认证结果到后台
     */
    @POST("/v3/rc/auths/webank_auth_result")
    fun reportAuthResult(@Query("order_no") orderNo: String, @Query("msg") msg: String?): Call<ApiResult>

    /**
     * 请求微众银行实名认证
     * @param scene 场景
     * @param realName 加密后的姓名
     * @param idCardNum 加密后的身份证号码
     * @param source 来源
     */
    @POST("v3/rc/auths/webank_auth")
    fun requestWebankAuth(
            @Query("scene") scene: String,
            @Query("real_name_encrypted") realName: String,
            @Query("id_card_no_encrypted") idCardNum: String,
            @Query("source") source: Int): Call<AuthResult>
}
