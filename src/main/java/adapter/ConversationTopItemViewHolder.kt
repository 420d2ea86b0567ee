/*
 * Fills one top-live card from a ConversationTopLiveBean: it loads a blurred avatar, sets the tag
 * and nickname, and picks the frame, tag background, living-indicator colour and type icon. Each
 * choice follows the same priority: a family or union hall first, then a female member, otherwise
 * the last branch. The type icon also splits audio and audio-hall entries from all other types. A
 * tap anywhere on the card passes the bound bean to the caller's callback.
 */
package adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.yidui.ui.message.bean.ConversationTopLiveBean
import image.ImageLoader
import me.yidui.R
import me.yidui.databinding.ItemViewConversationTopItemBinding

class ConversationTopItemViewHolder(val binding: ItemViewConversationTopItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ConversationTopLiveBean, onClick: (ConversationTopLiveBean) -> Unit) {
        //头像
        ImageLoader.loadImage(
            binding.topAvatarBg, avatar = data.member?.avatar_url, blur = true
        )
        //兜底图片展示
        if (data.member?.avatar_url.isNullOrEmpty()) {
            // Clears any image already on the view, such as one from an earlier binding of this
            // reused holder, when the avatar URL is null or empty.
            binding.topAvatarBg.setImageBitmap(null)
        }

        //头像标题
        binding.topAvatarTag.text = data.tag
        //昵称
        binding.topAvatarNickname.text = data.member?.nickname
        //是否为家族
        val isHall = data.isFamilyHall() || data.isUnionHall()


        //判断该成员的性别
        val isFemale = data.member?.isFemale() == true

        //头像背景框
        binding.topAvatarBg.setBackgroundResource(
            when {
                // The hall check comes first, so a hall hosted by a female member still gets the
                // hall frame.
                isHall -> R.drawable.vj
                // isFemale is false when member is null, so a bean without a member falls to the
                // else branch here and in the colour and tag choices below.
                isFemale -> R.drawable.uj
                else -> R.drawable.wj
            }
        )

        //右侧类型图标
        val rightSrc = when {
            isHall -> R.drawable.l0//family hall
            // For a non-hall entry, audio and audio-hall types use the first icon pair and every
            // other type uses the second; within each pair, gender picks the icon.
            data.isAudio() || data.isAudioHall() -> if (isFemale) R.drawable.j0 else R.drawable.k0
            else -> if (isFemale) R.drawable.m0 else R.drawable.n0
        }

        val voiceColor = when {
            isHall -> "#26BF9C"
            isFemale -> "#FD5C89"
            else -> "#3C70FE"
        }
        //设置直播中标识颜色
        val parseColor = Color.parseColor(voiceColor)
        binding.topAvatarLiving.setColor(parseColor)
        //标题背景
        binding.topLayoutTag.setBackgroundResource(
            when {
                isHall -> R.drawable.a4z
                isFemale -> R.drawable.a4y
                else -> R.drawable.a5a
            }
        )
        //设置 audio right男的-女的-或者是直播大厅
        binding.topType.setImageResource(rightSrc)

        //点击事件
        binding.root.setOnClickListener {
            // The lambda captures this call's data, so binding again replaces the listener with
            // one for the new bean.
            onClick(data)
        }
    }
}
