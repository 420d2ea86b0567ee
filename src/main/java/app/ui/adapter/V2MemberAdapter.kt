/*
 * Shows V2Member entries with the same row layout as the follow list: avatar, online dot, nickname
 * and a checkbox whose changes go to one listener. onBindViewHolder reads each V2Member directly
 * and routes checkbox changes through onCheckChanged. That method notifies the listener and logs a
 * click event. The adapter never writes is_checked back into the list.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFollowMemberBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.ImageLoader
import me.yidui.R

class V2MemberAdapter(
  val context: Context,
  val members: List<V2Member>
) : RecyclerView.Adapter<V2MemberAdapter.V2ViewHolder>() {

  /**
   * Public, so it can be assigned directly as well as through setOnItemCheckedListener. It must be
   * non-null before any checkbox is toggled, because onCheckChanged uses !!.
   */
  var listener: OnItemCheckedListener? = null

  interface OnItemCheckedListener {
    fun onItemChecked(position: Int, isChecked: Boolean)
  }

  override fun onBindViewHolder(holder: V2ViewHolder, position: Int) {
    holder.binding.apply {
      // Detaches the recycled holder's old listener before isChecked is set, so restoring the box
      // state does not fire a callback for a stale position.
      checkBox.setOnCheckedChangeListener(null)
      val map: V2Member = members[position]
      ImageLoader.getInstance()
        .load(avatarImage, map.getAvatar_url(), R.drawable.zh)
      // Only an online value of 1 shows the dot. Any other value hides it with GONE.
      onlineView.visibility = if (map.online == 1) View.VISIBLE else View.GONE
      nicknameText.text = map.nickname
      checkBox.isChecked = map.is_checked
      checkBox.setOnCheckedChangeListener { btn, check -> onCheckChanged(position, btn, check) }
    }
  }

  /**
   * Sends the position captured at bind time and the new checked state to the listener, then
   * records the click for analytics.
   */
  @SensorsDataInstrumented
  fun onCheckChanged(position: Int, btn: CompoundButton, check: Boolean) {
    listener!!.onItemChecked(position, check)
    SensorsDataAutoTrackHelper.trackViewOnClick(btn)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): V2ViewHolder {
    val binding = ItemFollowMemberBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    return V2ViewHolder(binding)
  }

  fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
    this.listener = listener
  }

  override fun getItemCount() = members.size

  inner class V2ViewHolder(val binding: ItemFollowMemberBinding) : RecyclerView.ViewHolder(
    binding.root
  )
}
