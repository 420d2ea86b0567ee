package image

import android.widget.ImageView

/** Loads [url] into the view, with [placeholder] until it arrives, cropped round or to [radius] px corners. */
fun load(view: ImageView?, url: String?, placeholder: Int = 0, isCircle: Boolean = false, radius: Int = 0) =
    ImageLoader.load(view, url, placeholder, isCircle, radius = radius)
