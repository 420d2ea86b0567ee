/*
 * Shows followed members in a list with an avatar, an online dot, a nickname and a checkbox, and
 * reports checkbox changes to one registered listener. onBindViewHolder reads each FollowMember
 * and its nested member bean. It routes checkbox changes through onCheckChanged, which notifies
 * the listener and logs a click event. The adapter never writes the checked state back into the
 * list.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFollowMemberBinding
import com.mltech.data.account.bean.BaseMemberBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.ui.me.bean.FollowMember
import com.yidui.utils.ImageLoader
import me.yidui.R

class FollowMemberAdapter(
  val context: Context,
  val friends: List<FollowMember>
) :
  RecyclerView.Adapter<FollowMemberAdapter.FollowViewHolder>() {

  /**
   * Set through setOnItemCheckedListener. It must be set before any checkbox is toggled, because
   * onCheckChanged dereferences it with !!.
   */
  private var listener: OnItemCheckedListener? = null

  interface OnItemCheckedListener {
    fun onItemChecked(position: Int, isChecked: Boolean)
  }

  override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
    holder.binding.apply {
      // Clears any listener left on a recycled holder first, so that setting isChecked below does
      // not report a change under the previous item's position.
      checkBox.setOnCheckedChangeListener(null)
      val map: BaseMemberBean = friends[position].member
      ImageLoader.getInstance()
        .load(avatarImage, map.getAvatar_url(), R.drawable.zh)
      // The dot shows only when online equals 1. Any other value hides it with GONE, so it takes
      // no space.
      onlineView.visibility = if (map.online == 1) View.VISIBLE else View.GONE
      nicknameText.text = map.nickname
      // The box is set from the list's is_checked value, which has to match what the user last
      // chose.
      checkBox.isChecked = friends[position].is_checked
      checkBox.setOnCheckedChangeListener { btn, check ->
        onCheckChanged(position, btn, check)
      }
    }
  }

  /**
   * Passes on the position captured at bind time together with the new state, then records the
   * click for analytics tracking.
   */
  @SensorsDataInstrumented
  fun onCheckChanged(position: Int, btn: CompoundButton, check: Boolean) {
    listener!!.onItemChecked(position, check)
    SensorsDataAutoTrackHelper.trackViewOnClick(btn)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FollowViewHolder {
    val binding = ItemFollowMemberBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    return FollowViewHolder(binding)
  }

  override fun getItemCount() = friends.size

  fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
    this.listener = listener
  }

  inner class FollowViewHolder(val binding: ItemFollowMemberBinding) : RecyclerView.ViewHolder(
    binding.root
  )
}
