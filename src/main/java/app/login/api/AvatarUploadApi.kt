/*
 * Declares a Retrofit multipart POST that uploads one avatar part for the member id in the URL
 * path, along with extra query parameters.
 */
package app.login.api

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

import com.yidui.ui.login.bean.UploadAvatarResponse

import okhttp3.MultipartBody

interface AvatarUploadApi {

    @Multipart
    @POST("v3/members/{id}/upload_avatar")
    fun uploadAvatar(
        @Path("id") id: String?,
        @QueryMap params: Map<String, String?>?,
        @Part body: MultipartBody.Part?
    ): Call<UploadAvatarResponse?>?
}
