/*
 * Binds a list of GuestMember values into RecyclerView rows inflated from
 * HomeGuestItemMemberBinding. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * members[position] to MemberViewHolder.bind. bind sets, in order, the tag label, say-hi icon,
 * distance and online text, live state, moment album, province or city info and hobby tags, then
 * calls the adapter's bindMemberInfo and hideExtraTags. The constructor flags isSameCity and isAll
 * choose between layout branches. The mutable province and showInterestingTags are read only at
 * bind time, so a change reaches rows only when they are bound again.
 */
package guest.memberlist

import collection.CollectionUtils
import common.LogManager
import common.ResIds
import density.DensityUtil
import density.DensityUtils
import image.ImageLoader
import resource.ResourceCompat
import track.ClickTrackHelper
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.mltech.core.uikit.view.BaseFlowLayout
import com.yidui.feature.home.guest.bean.ClientLocation
import com.yidui.feature.home.guest.bean.GuestMember
import com.yidui.feature.home.guest.databinding.HomeGuestItemMemberBinding

/**
 * members is read by index in onBindViewHolder and by size in getItemCount, so it must not change
 * between those calls without the adapter being notified.
 */
class MemberListAdapter(
    private val isSameCity: Boolean,
    private val isAll: Boolean,
    val members: List<GuestMember>
) : RecyclerView.Adapter<MemberListAdapter.MemberViewHolder>() {

    /**
     * Used only by the verbose log in bind; onBindViewHolder logs under a literal name instead.
     */
    private val tag: String = MemberListAdapter::class.java.simpleName

    /**
     * Compared with each member's formatted province to choose between city and locationWithCity.
     * The value "海外" also turns off the province-first display in the all list.
     */
    var province = ""

    /**
     * Children of llHomeInfoTags at index 5 and beyond are hidden by hideExtraTags.
     */
    private val maxTagCount = 5

    /**
     * Has effect only when isSameCity is false, and only for rows bound after it changes.
     */
    var showInterestingTags = false

    /**
     * The card must have the ImageView as child 0 and the video marker as child 1. Any other order
     * fails the cast or hits a null child.
     */
    private fun bindMomentImage(view: CardView, type: String?, imageUrl: String?) {
        if ("video" == type) {
            view.getChildAt(1).visibility = View.VISIBLE
        } else {
            view.getChildAt(1).visibility = View.GONE
        }
        ImageLoader.load(
            view.getChildAt(0) as ImageView,
            imageUrl,
            ResIds.momentPlaceholder
        )
    }

    /**
     * Clears the flow layout first, because the holder is recycled and old tags would otherwise
     * remain. With null or empty hobby_labels the layout stays empty; otherwise a limit of 3 is
     * passed to CollectionUtils.takeFirst.
     */
    fun bindInterestingTags(
        context: Context,
        interestingTags: BaseFlowLayout?,
        member: GuestMember
    ) {
        interestingTags?.removeAllViews()
        interestingTags?.lineFeedMode = false
        val hobbyLabels = member.hobby_labels
        if (hobbyLabels.isNullOrEmpty()) {
            return
        }
        for (interestTag in CollectionUtils.takeFirst(hobbyLabels, 3)) {
            val textView = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.setBackgroundResource(ResIds.tagBg)
            // Gives each tag 8dp horizontal and 1dp vertical padding inside its background.
            val dp8 = DensityUtils.dp(8)
            val dp1 = DensityUtils.dp(1)
            textView.setPadding(dp8, dp1, dp8, dp1)
            textView.text = interestTag.tag_name
            textView.setTextColor(Color.parseColor("#F7B500"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            textView.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
            // The margin is set after the params are assigned. It still applies because the view
            // keeps this same params object and reads margins when it lays out.
            layoutParams.marginEnd = DensityUtils.dp(5)
            interestingTags?.addView(textView)
        }
    }

    /**
     * Declared inner so bind can read the adapter's flags and province and call bindMemberInfo and
     * hideExtraTags.
     */
    inner class MemberViewHolder(
        private val binding: HomeGuestItemMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(member: GuestMember) {
            val context = binding.root.context
            binding.root.isClickable = true
            binding.root.isFocusable = true
            // The row click only records a tracking event; it does not navigate here.
            binding.root.setOnClickListener {
                ClickTrackHelper.onMemberClick()
            }
            val liveStatus = member.live_status

            // Exactly one of the two tag views is shown: the recommend variant when not same-city,
            // textTag otherwise. The branch sets both views, so a recycled row cannot show both.
            val tvTag: TextView
            if (!isSameCity) {
                binding.textTag.visibility = View.GONE
                tvTag = binding.textTagForRecommend
                tvTag.visibility = View.VISIBLE
            } else {
                binding.textTagForRecommend.visibility = View.GONE
                tvTag = binding.textTag
                tvTag.visibility = View.VISIBLE
            }

            // Only the first label is used. Text longer than 16 characters is cut to 16 plus
            // "...", so a 20-character label shows as 19 characters. The icon follows the label
            // type: "universitys" shares the education icon, "location" shares the hometown icon,
            // and unknown types fall back to the profession icon.
            if ((member.labels?.size ?: 0) > 0) {
                var tagText: String = member.labels?.get(0)?.value ?: ""
                val tagType = (member.labels?.get(0)?.type) ?: ""
                if (tagText.length > 16) {
                    tagText = tagText.substring(0, 16) + "..."
                }
                tvTag.text = tagText
                val resId = when (tagType) {
                    "salary" -> ResIds.salaryIcon
                    "nearby" -> ResIds.nearbyIcon
                    "profession" -> ResIds.professionIcon
                    "house" -> ResIds.houseIcon
                    "education" -> ResIds.educationIcon
                    "universitys" -> ResIds.educationIcon
                    "hometown" -> ResIds.hometownIcon
                    "location" -> ResIds.hometownIcon
                    else -> ResIds.professionIcon
                }
                val pic = ResourceCompat.getDrawable(context.resources, resId, context.theme)
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size.
                pic?.setBounds(0, 0, pic.intrinsicWidth, pic.intrinsicHeight)
                tvTag.setCompoundDrawables(pic, null, null, null)
            } else {
                tvTag.visibility = View.GONE
            }

            // An empty or "0" conversation id selects the default say-hi image; any other id
            // selects sayHiIcon.
            val conversationId = member.conversation_id ?: ""
            binding.effectButton.visibility = View.GONE
            binding.imageSayHi.visibility = View.VISIBLE
            binding.imageSayHi.setImageResource(
                if (TextUtils.isEmpty(conversationId) || "0" == conversationId) {
                    ResIds.sayHiDefault
                } else {
                    ResIds.sayHiIcon
                }
            )
            // locationText starts as the district. The distance string is divided by 1000 and
            // shown with a "km" suffix. It replaces the district only when the district is
            // non-empty.
            var locationText = member.current_location?.district
            val distance = member.current_location?.distance
            if (isSameCity) {
                // Strings ending in "nu" are skipped. Any other non-numeric text makes toFloat
                // throw NumberFormatException. Same-city rows replace the district only at 20000
                // or below. For example, "1534" gives 1.534 and shows "1.53km", while "5" gives
                // 0.005, below 0.01, and shows "0km".
                if (!TextUtils.isEmpty(distance) && !distance!!.endsWith("nu", false)) {
                    if (distance.toFloat() <= 20000) {
                        val dis = (distance.toFloat() / 1000).toDouble()
                        val distanceStr = if (dis >= 0.01) {
                            String.format("%.2f", dis) + "km"
                        } else {
                            "0km"
                        }
                        if (!TextUtils.isEmpty(locationText)) {
                            locationText = distanceStr
                        }
                    }
                }
            } else {
                // There is no 20000 cap here, and a value below 0.01 km yields an empty string
                // instead of "0km".
                if (!TextUtils.isEmpty(distance) && !distance!!.endsWith("nu", false)) {
                    val dis = (distance.toFloat() / 1000).toDouble()
                    val distanceStr =
                        if (dis >= 0.01) String.format("%.2f", dis) + "km" else ""
                    if (!TextUtils.isEmpty(locationText)) {
                        locationText = distanceStr
                    }
                }
            }

            binding.textLocationCity.visibility = View.VISIBLE
            binding.layoutOnlineNew.visibility = View.GONE

            // Same-city rows keep a non-distance district: the literal "本地" is blanked, and others
            // longer than 6 characters are cut to 6 plus "...". Other rows clear anything that is
            // not a distance.
            if (!TextUtils.isEmpty(locationText)) {
                if (isSameCity) {
                    if (!locationText!!.endsWith("km", false)) {
                        locationText = if (locationText == "本地") {
                            ""
                        } else {
                            if (locationText.length > 6) {
                                locationText.substring(0, 6) + "..."
                            } else {
                                locationText
                            }
                        }
                    }
                } else {
                    if (!locationText!!.endsWith("km", false)) {
                        locationText = ""
                    }
                }
            }

            /* 更新在线状态显示 */
            when (member.online) {
                // Status 1 sets the status text alone, or appends it after " · " when a location
                // is present. Other online values leave the text unchanged.
                1 -> {
                    if (TextUtils.isEmpty(locationText)) {
                        locationText = "在线"
                    } else {
                        locationText = "$locationText · 在线"
                    }
                }

                // Status 2 works the same way with the recently-online text.
                2 -> {
                    if (TextUtils.isEmpty(locationText)) {
                        locationText = "刚刚在线"
                    } else {
                        locationText = "$locationText · 刚刚在线"
                    }
                }
            }


            LogManager.getLogger()
                .v(
                    tag,
                    "bind :: distance = $distance(${member.current_location?.distance}), district = $locationText(${member.current_location?.district})"
                )
            // A null result shows as empty text, so a recycled row does not keep old text.
            binding.textLocationCity.setText(locationText ?: "")

            // The live branch resizes the avatar badge to 20dp with 5dp end and bottom margins;
            // the cast requires a RelativeLayout parent. It also hides say-hi and the location
            // line.
            if (liveStatus?.is_live == true) {
                binding.imgAvatarLiveStatus.layoutParams?.width = DensityUtils.dp(20)
                binding.imgAvatarLiveStatus.layoutParams?.height = DensityUtils.dp(20)
                (binding.imgAvatarLiveStatus.layoutParams as RelativeLayout.LayoutParams).marginEnd =
                    DensityUtils.dp(5)
                (binding.imgAvatarLiveStatus.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                    DensityUtils.dp(5)
                binding.textLiveStatus.visibility = View.VISIBLE
                binding.imgAvatarLiveStatus.visibility = View.VISIBLE
                binding.iconLiving.setColor(Color.parseColor("#525252"))
                binding.iconLiving.visibility = View.VISIBLE
                binding.effectButton.visibility = View.GONE
                binding.imageSayHi.visibility = View.GONE
                binding.layoutOnlineNew.visibility = View.GONE
                binding.textLocationCity.visibility = View.GONE
            } else {
                // The not-live branch clears the avatar background and hides every live indicator
                // a recycled row may still show.
                binding.layoutAvatarBg.setBackgroundResource(0)
                binding.iconLiving.visibility = View.GONE
                binding.effectButton.visibility = View.GONE
                binding.textLiveStatus.visibility = View.GONE
                binding.lottieLiveStatus.visibility = View.GONE
                binding.imgAvatarLiveStatus.visibility = View.GONE
            }

            // The album shows only with at least 3 moments. Each square cell is (screenWidth −
            // 110dp) / 3. For example, a 1080px screen at density 3 gives (1080 − 330) / 3 =
            // 250px. A width of 0 skips resizing.
            val layout = binding.layoutAlbum.root
            if (!member.moment_info.isNullOrEmpty()) {
                if ((member.moment_info?.size ?: 0) >= 3) {
                    layout.visibility = View.VISIBLE
                    val group = (layout as? LinearLayout)
                    val width: Int =
                        (DensityUtil.screenWidth - DensityUtils.dp(110)) / 3
                    if (width != 0) {
                        layout.layoutParams?.height = width
                    }
                    group?.childCount?.let {
                        for (i in 0 until it) {
                            group.getChildAt(i).apply {
                                if (width != 0) {
                                    layoutParams?.width = width
                                    layoutParams?.height = width
                                }
                            }.let { v ->
                                bindMomentImage(
                                    v as CardView,
                                    member.moment_info?.get(i)?.image_type,
                                    member.moment_info?.get(i)?.image_url
                                )
                            }
                        }
                    }
                } else {
                    layout.visibility = View.GONE
                }
            } else {
                layout.visibility = View.GONE
            }

            /* 全部列表且当前省份不是海外时, 有省份则显示省份, 否则显示城市 */

            var locationProvinceText: String? =
                ClientLocation.formatProvince(member.current_location?.province)
            // Uses the city when the member's formatted province equals the adapter's province,
            // else locationWithCity. Strings of 5 or more characters are cut to 5 plus two middle
            // dots, so a 5-character city also gets the dots.
            val locationLocationText =
                if (!TextUtils.isEmpty(member.current_location?.city) && locationProvinceText == province) {
                    if ((member.current_location?.city?.length ?: 0) >= 5) {
                        member.current_location?.city?.substring(0, 5) + "\u00B7\u00B7"
                    } else {
                        member.current_location?.city
                    }
                } else if (!TextUtils.isEmpty(member.locationWithCity)) {
                    if ((member.locationWithCity?.length ?: 0) >= 5) {
                        member.locationWithCity?.substring(0, 5) + "\u00B7\u00B7"
                    } else {
                        member.locationWithCity
                    }
                } else {
                    member.locationWithCity
                }
            // In the all list, unless province is "海外", the province text stays and falls back to
            // the city-level text only when the raw province is empty. Every other case uses the
            // city-level text.
            if (isAll && "海外" != province) {
                if (TextUtils.isEmpty(member.current_location?.province)) {
                    locationProvinceText = locationLocationText
                }
            } else {
                locationProvinceText = locationLocationText
            }

            binding.infoLocation.setInfoText(locationProvinceText ?: "")

            // The info view is visible only for same-city rows.
            if (isSameCity) {
                binding.infoLocation.visibility = View.VISIBLE
            } else {
                binding.infoLocation.visibility = View.GONE
            }

            if (isSameCity) {
                val city = member.current_location?.city
                if (!TextUtils.isEmpty(city)) {
                    binding.infoLocation.setInfoText(city)
                }
            }

            if (isSameCity) {
                // When ab_position is present, the distance and online line is hidden even if
                // shownText is null.
                member.ab_position?.apply {
                    shownText?.let {
                        binding.infoLocation.setInfoText(it)
                    }
                    binding.textLocationCity.visibility = View.GONE
                }
            }

            // Hobby tags appear only on non-same-city rows with showInterestingTags set.
            if (!isSameCity && showInterestingTags) {
                binding.interestingTags.visibility = View.VISIBLE
                bindInterestingTags(context, binding.interestingTags, member)
            } else {
                binding.interestingTags.visibility = View.GONE
            }
            // Runs after the live state, so its brand check can clear the avatar background and
            // living icon that the live branch may have left.
            bindMemberInfo(member, binding)
            hideExtraTags(member, binding)
        }
    }

    /**
     * Sets avatar, name and age. Sex 0 gets the male styling, and every other value gets the
     * female styling.
     */
    fun bindMemberInfo(
        member: GuestMember,
        binding: HomeGuestItemMemberBinding
    ) {
        ImageLoader.load(
            binding.imgAvatar,
            member.avatar_url,
            ResIds.avatarPlaceholder,
            true,
            140
        )
        binding.textName.text = member.nickname
        binding.infoAge.setInfoText(member.age.toString())
        if (member.sex == 0) {
            binding.infoAge.setInfoBackground(ResIds.sexMaleBg)
            binding.infoAge.setInfoIcon(ResIds.sexMaleIcon)
        } else {
            binding.infoAge.setInfoBackground(ResIds.sexFemaleBg)
            binding.infoAge.setInfoIcon(ResIds.sexFemaleIcon)
        }

        binding.imgAvatarOnlineStatus.visibility = View.VISIBLE
        // Online status 1 shows the green dot, 2 the grey dot, and any other value hides it.
        when (member.online) {
            1 -> {
                binding.imgAvatarOnlineStatus.setBackgroundResource(
                    ResIds.onlineStatusGreen
                )
            }

            2 -> {
                binding.imgAvatarOnlineStatus.setBackgroundResource(
                    ResIds.onlineStatusGrey
                )
            }

            else -> {
                binding.imgAvatarOnlineStatus.visibility = View.GONE
            }
        }

        // The text area is reset, then filled by priority: like_me first, then a monologue with
        // status 0 and non-empty text, then the relationship proposal content. Monologue and
        // proposal text are cut to 16 characters plus "...".
        binding.textMonologue.visibility = View.GONE
        binding.imageLiked.visibility = View.GONE
        binding.layoutLike.setBackgroundResource(0)
        if (member.like_me) {
            binding.textMonologue.visibility = View.VISIBLE
            binding.textMonologue.text = if (member.sex == 0) {
                "他喜欢了我"
            } else {
                "她喜欢了我"
            }
            binding.imageLiked.visibility = View.VISIBLE
            binding.layoutLike.setBackgroundResource(ResIds.likedBg)
        } else if (member.monologue_status == 0 && !TextUtils.isEmpty(member.monologue)) {
            val monologue = if (member.monologue!!.length > 16) {
                member.monologue!!.substring(0, 16) + "..."
            } else {
                member.monologue
            }
            binding.textMonologue.text = monologue
            binding.textMonologue.visibility = View.VISIBLE
        } else if (member.relationship_proposal?.content?.isEmpty() == false) {
            val proposalContent = if ((member.relationship_proposal?.content ?: "").length > 16) {
                member.relationship_proposal?.content?.substring(0, 16) + "..."
            } else {
                member.relationship_proposal?.content ?: ""
            }
            binding.textMonologue.text = proposalContent
            binding.textMonologue.visibility = View.VISIBLE
        }

        // A brand decoration on a live member clears the avatar background and hides the living
        // icon.
        if (!TextUtils.isEmpty(member.brand?.decorate) && member.live_status?.is_live == true) {
            binding.layoutAvatarBg.setBackgroundResource(0)
            binding.iconLiving.visibility = View.GONE
        }
    }

    /**
     * Always hides the auth icon and hides tag children from index 5 on. Children below that index
     * are not made visible here.
     */
    fun hideExtraTags(
        member: GuestMember,
        binding: HomeGuestItemMemberBinding
    ) {
        binding.llHomeInfoTags.childCount
        binding.tvHomeAuthIcon.visibility = View.GONE
        val childCount = binding.llHomeInfoTags.childCount
        if (childCount > maxTagCount) {
            for (i in maxTagCount until childCount) {
                binding.llHomeInfoTags.getChildAt(i).visibility = View.GONE
            }
        }

    }

    /**
     * The row count is the size of the list passed in.
     */
    override fun getItemCount(): Int {
        return members.size
    }

    /**
     * Logs every bind at info level, then binds the member at this position.
     */
    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        LogManager.getLogger().i(
            "MemberListAdapter",
            "onBindViewHolder :: position = $position"
        )
        holder.bind(members[position])
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = HomeGuestItemMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberViewHolder(binding)
    }
}
