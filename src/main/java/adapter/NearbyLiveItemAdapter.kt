/*
 * Nearby item for users with a live status. It uses its own layout, and its label binding tints a
 * status background with the color string returned by the shared renderer and plays an SVGA
 * effect.
 */
package adapter

import android.graphics.PorterDuff
import androidx.core.view.ViewCompat
import binding.NearbyLiveItemBinding
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.yidui.ui.message.bean.NearbyBean
import me.yidui.R

class NearbyLiveItemAdapter : NearbyBaseAdapter() {
    override val layoutResId: Int
        get() = R.layout.j
    override fun bindLabel(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
        val binding = NearbyLiveItemBinding.bind(holder.itemView)

        val context = holder.itemView.context
        val colorHex = utils.renderStatus(data.live_status, context, null, null, null, null)
        // SRC mode makes the tint replace the background's pixels instead of blending with them.
        ViewCompat.setBackgroundTintMode(binding.statusBg, PorterDuff.Mode.SRC)
        // A color string that cannot be parsed falls back to the cached default color.
        ViewCompat.setBackgroundTintList(binding.statusBg, NearbyBaseAdapter.getColorStateList(colorHex))
        binding.statusSvga.run {
            setmLoops(0)
            showEffect("live_status_white_new.svga", null)
        }
        binding.label.text = data.label
    }
}
