/*
 * Holds the generated QianyuVestLiveSelectItemBinding for one row and hands its root view to
 * RecyclerView.
 */
package findfriend.room.adapter

import androidx.recyclerview.widget.RecyclerView
import me.yidui.databinding.QianyuVestLiveSelectItemBinding

class VestLiveSelectHolder(val binding: QianyuVestLiveSelectItemBinding) : RecyclerView.ViewHolder(binding.root)
