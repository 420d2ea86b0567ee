/*
 * Shows the icons of received gifts in a RecyclerView, one row per gift up to a cap of four. Every
 * row uses the same view type and a holder built from the gift item layout.
 */
package adapters

import image.ImageViewLoader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemReceivedGiftBinding
import com.yidui.ui.me.bean.ReceivedGift
import me.yidui.R
import kotlin.math.min

class ReceivedGiftAdapter(
    private val mGiftsList: List<ReceivedGift>
) : RecyclerView.Adapter<ReceivedGiftAdapter.ReceivedGiftViewHolder>() {

    class ReceivedGiftViewHolder(val binding: ItemReceivedGiftBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return 3
    }

    override fun onBindViewHolder(holder: ReceivedGiftViewHolder, position: Int) {
        // The icon url may be null when a gift has no gift object or no icon, and the default gift
        // drawable is passed alongside it.
        ImageViewLoader.loadImage(
            holder.binding.giftIcon,
            mGiftsList[position].gift?.icon_url,
            R.drawable.ic_gift_default
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReceivedGiftViewHolder(
            ItemReceivedGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // Shows at most four gifts
    override fun getItemCount(): Int {
        return min(mGiftsList.size, 4)
    }


}
