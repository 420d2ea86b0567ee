package image

import com.bumptech.glide.request.RequestOptions

/** Glide request options built the app's way. */
class ImageRequestOptions : RequestOptions() {

    /** Decodes at [width] x [height]. */
    fun resize(width: Int, height: Int): RequestOptions = override(width, height)

    companion object {
        @JvmStatic
        fun create(): ImageRequestOptions = ImageRequestOptions()
    }
}
