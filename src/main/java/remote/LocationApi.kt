package remote

import com.mltech.data.account.bean.ClientLocation
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LocationApi {
    /** Uploads the encoded location; the server answers with the place it resolved. */
    @FormUrlEncoded
    @POST("v3/location/upload")
    fun uploadLocation(@Field("data") data: String): Call<ClientLocation?>
}
