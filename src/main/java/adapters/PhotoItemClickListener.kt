/*
 * Callback for a photo click, given the clicked item's adapter position.
 */
package adapters

interface PhotoItemClickListener {
    fun onItemClick(position: Int)
}
