/*
 * Supplies a RecyclerView with one card per photo. setPhotos copies the given photos into the
 * adapter's own list and shows or hides the optional grid container, and the item count comes from
 * that list. Each bind sizes, rounds, spaces and loads its card, and clicks report the position to
 * the listener set with setItemClickListener, if any.
 */
package adapters

import databinding.ItemPhotoBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.me.bean.Photo
import com.yidui.utils.ImageLoader
import com.yidui.utils.BaseRecyclerViewAdapter

class PhotoGridAdapter(
    var context: Context,
    var isMe: Boolean,
    private val itemWidth: Int?,
    private val itemHeight: Int?,
    private val itemSpacing: Int,
    private val itemCornerRadius: Float?
) : BaseRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    private var photos: List<Photo>? = null
    private var listener: PhotoItemClickListener? = null

    private var allPhotos: ArrayList<Photo> = arrayListOf()

    override fun onPositionChanged(index: Int?) {

    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = photos?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return 2;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = photos!![position]
        if (holder is PhotoViewHolder) {
            bindPhoto(holder, photo, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPhotoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return PhotoViewHolder(binding)
    }


    private fun bindPhoto(holder: PhotoViewHolder, photo: Photo, position: Int) {
        holder.binding.photoCard.apply {
            // Only the dimensions that were given are overwritten; with both null the layout
            // params from the item layout are left untouched.
            if (itemWidth != null || itemHeight != null) {
                val layoutParams = layoutParams
                itemWidth?.let { layoutParams.width = it }
                itemHeight?.let { layoutParams.height = it }
                setLayoutParams(layoutParams)
            }
            itemCornerRadius?.let { radius = it }
        }
        holder.binding.photoImage.apply {
            visibility = View.VISIBLE
            ImageLoader.getInstance().load(this@PhotoGridAdapter.context, this, photo.url)
        }
        holder.binding.photoCard.apply {
            // No spacing after the last item
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Set on every bind, not just for the last item, because recycled holders keep the
                // margin from their previous position; e.g. with three photos and spacing 8,
                // positions 0 and 1 get 8 and position 2 gets 0.
                marginEnd = if (position != itemCount - 1) {
                    itemSpacing
                } else {
                    0
                }
            }
        }
        holder.binding.root.apply {
            setOnClickListener {
                // Reports the position captured at bind time, the index this holder was last bound
                // with.
                listener?.onItemClick(position)
            }
        }
    }


    class PhotoViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The incoming list is copied into allPhotos, so later changes to the caller's list do not
     * reach the adapter; the container is hidden when the copy is empty.
     */
    fun setPhotos(photos: ArrayList<Photo>, gridViewLayout: FrameLayout?) {
        allPhotos.clear()
        allPhotos.addAll(photos)
        this.photos = allPhotos
        if (this.photos.isNullOrEmpty()) {
            gridViewLayout?.visibility = View.GONE
        } else {
            gridViewLayout?.visibility = View.VISIBLE
        }
    }


    fun setItemClickListener(listener: PhotoItemClickListener) {
        this.listener = listener
    }

}
