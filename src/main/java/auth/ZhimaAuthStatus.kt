package auth

import com.google.gson.annotations.SerializedName

/** The identity (real-name) verification state of a member. */
enum class ZhimaAuthStatus {
    @SerializedName("none") NONE,
    @SerializedName("checking") CHECKING,
    @SerializedName("pass") PASS,
    @SerializedName("fail") FAIL,
}
