package itembinding

import android.view.View

/** A list item's inflated views; the root becomes the item view. */
interface ItemBinding {
    val root: View
}
