/*
 * Lets the member pick an image with the system content picker, reads it fully into memory and
 * posts it as the multipart "avatar" part through AvatarUploadApi. The button starts the picker
 * under REQUEST_PICK, and onActivityResult passes the chosen uri to upload(). upload() writes the
 * progress and the outcome into the info line and sends the "upload_avatar_from" extra as "from".
 */
package com.yidui.ui.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.login.api.AvatarUploadApi
import app.utils.MemberHolder
import com.mltech.core.common.utils.ToastUtil
import com.yidui.ui.login.bean.UploadAvatarResponse
import fb.ServiceLocator
import me.yidui.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Picks a photo and uploads it as the member's avatar. */
class UploadAvatarActivity2 : AppCompatActivity() {

    private lateinit var info: TextView
    /**
     * Read from the intent on each access rather than stored; null when the extra was not set.
     */
    private val from: String? get() = intent.getStringExtra("upload_avatar_from")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "上传头像"
        info = findViewById(R.id.sharedb_info)
        findViewById<Button>(R.id.sharedb_positive).apply {
            visibility = View.VISIBLE
            text = "选择照片"
            setOnClickListener {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request code or a result without a uri does nothing.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null) upload(uri)
    }

    private fun upload(uri: Uri) {
        // Without a member id, the upload stops with a toast before any file is read.
        val memberId = MemberHolder.getMemberId() ?: return ToastUtil.show("请先登录")
        // Any exception while opening or reading, or a null stream, becomes null and ends the
        // upload with a toast.
        val bytes = runCatching { contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            ?: return ToastUtil.show("无法读取照片")
        val part = MultipartBody.Part.createFormData("avatar", "avatar.jpg", bytes.toRequestBody("image/*".toMediaType()))
        info.text = "上传中…"
        // The answer arrives asynchronously. A non-2xx response shows its HTTP code, and a network
        // or parse failure shows the exception message.
        ServiceLocator.get(AvatarUploadApi::class.java).uploadAvatar(memberId, mapOf("from" to from), part)
            ?.enqueue(object : Callback<UploadAvatarResponse?> {
                override fun onResponse(call: Call<UploadAvatarResponse?>, response: Response<UploadAvatarResponse?>) {
                    info.text = if (response.isSuccessful) "头像已提交审核" else "上传失败（${response.code()}）"
                }

                override fun onFailure(call: Call<UploadAvatarResponse?>, t: Throwable) {
                    info.text = "上传失败：${t.message}"
                }
            })
    }

    companion object {
        private const val REQUEST_PICK = 1
    }
}
