package image

import android.widget.ImageView

/** How a loaded picture fills its view. */
enum class ImageScaleType(val scaleType: ImageView.ScaleType) {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
    CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
}
