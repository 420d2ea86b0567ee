/*
 * Builds a home-screen guide banner whose layout is picked from the host package name, and routes
 * taps on its icons and images to the GuideListener. If the layout has a top icon row, the icons
 * are created in code and the avatar strip is not bound; otherwise the layout's own images are
 * wired and up to three round avatars are shown. With more than three avatars, a main-looper
 * Handler reposts one runnable that slides the current avatar group out and a "next" group in,
 * then advances the start index. Lifecycle callbacks and setTopAvatarList start or stop this loop.
 */
package com.brirafen.vest.tab.banner

import guide.AvatarClickListener
import guide.AvatarItem
import guide.GuideBannerView
import guide.GuideListener
import imageloader.ImageLoader
import router.RouterNavigator
import resource.GuideIconType
import resource.GuideLayoutId
import resource.GuideViewId
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import util.DensityUtils

class VestHomeGuideBannerFragment : Fragment(), GuideBannerView {
    /**
     * Inflated root, kept across onCreateView calls and cleared only in onDestroyView, so the
     * layout is inflated once per view lifetime.
     */
    private var mView: View? = null
    private var listener: GuideListener? = null
    private var avatarClickListener: AvatarClickListener? = null
    /**
     * Together with avatarStartIndex this is the rotation state; the index is reset only by
     * setTopAvatarList and advanced only when a slide finishes.
     */
    private var avatarList: List<AvatarItem> = emptyList()
    private var avatarStartIndex: Int = 0
    /**
     * Bound to the main looper so the rotate runnable runs on the UI thread and can touch views.
     */
    private val avatarHandler = Handler(Looper.getMainLooper())

    private fun addTopGuideLayout() {
        val view = mView ?: return
        val layout = view.layout_top_icon
        if (layout != null) {
            // Missing arguments or a missing key count as false; when true, the secondary, primary
            // and small team icons are left out and only tertiary, quaternary and VIP remain.
            val isVestCheck = arguments?.getBoolean("is_vest_check") ?: false
            // Clears earlier icons so that a repeated onCreateView on the reused mView does not
            // add them twice.
            layout.removeAllViews()

            if (!isVestCheck) {
                // Only this icon gets the wider 12dp left margin, so in check mode the first icon
                // shown (tertiary) keeps the default 2dp.
                addTopImageView(layout, GuideIconType.SECONDARY, leftMargin = DensityUtils.dp(12)) {
                    listener?.onSecondaryIconClick()
                }
            }
            addTopImageView(layout, GuideIconType.TERTIARY) {
                listener?.onTertiaryIconClick()
            }
            addTopImageView(layout, GuideIconType.QUATERNARY) {
                listener?.onQuaternaryIconClick()
            }
            if (!isVestCheck) {
                addTopImageView(layout, GuideIconType.PRIMARY) {
                    listener?.onPrimaryIconClick()
                }
                addTopImageView(layout, GuideIconType.SMALL_TEAM) {
                    listener?.onSmallTeamClick()
                }
            }
            addTopImageView(layout, GuideIconType.VIP, rightMargin = DensityUtils.dp(12)) {
                listener?.onVipClick()
            }
            // Returning here skips the per-image wiring and bindTopAvatars, so layouts with an
            // icon row never show avatars.
            return
        }

        // Each lookup uses a safe call because the layouts differ and an id absent from the chosen
        // layout is skipped.
        view.image_live_party?.setOnClickListener {
            listener?.onPartyClick()
        }
        view.image_live_party2?.setOnClickListener {
            listener?.onPartyClick()
        }
        view.image_live_video?.setOnClickListener {
            listener?.onSecondaryIconClick()
        }
        view.image_smallteam?.setOnClickListener {
            listener?.onSmallTeamClick()
        }
        view.image_live_video2?.setOnClickListener {
            listener?.onSecondaryIconClick()
        }
        view.image_blind_date_banner?.setOnClickListener {
            listener?.onTabClick("all")
        }
        view.image_live_private_video?.setOnClickListener {
            listener?.onTabClick("exclusive")
        }
        view.image_live_private_audio?.setOnClickListener {
            listener?.onTabClick("voice")
        }
        view.image_live_good_voice?.setOnClickListener {
            listener?.onTypeClick("good_voice")
        }
        view.image_live_good_look?.setOnClickListener {
            listener?.onTypeClick("makefriend_openly")
        }
        view.image_vip?.setOnClickListener {
            listener?.onVipClick()
        }
        bindTopAvatars()
    }

    /**
     * Adds one 88x72dp icon with the given drawable and click action; icons appear in the order of
     * the calls.
     */
    private fun addTopImageView(
        parent: LinearLayout,
        res: Int,
        leftMargin: Int = DensityUtils.dp(2),
        rightMargin: Int = DensityUtils.dp(2),
        onClick: (() -> Unit)
    ) {
        ImageView(context).also { imgv ->
            val lp = LinearLayout.LayoutParams(DensityUtils.dp(88), DensityUtils.dp(72))
            lp.leftMargin = leftMargin
            lp.rightMargin = rightMargin
            imgv.layoutParams = lp
            imgv.setImageResource(res)
            imgv.setOnClickListener {
                onClick()
            }
            parent.addView(imgv)
        }
    }

    /**
     * Puts both containers back at rest: the main one visible at its origin with full alpha, the
     * next one invisible and transparent so the next slide can start from it. An empty list hides
     * both and stops rotation.
     */
    private fun bindTopAvatars() {
        val view = mView ?: return
        val container = view.layout_top_avatar_container ?: return
        val nextContainer = view.layout_top_avatar_container_next
        if (avatarList.isEmpty()) {
            container.visibility = View.GONE
            nextContainer?.visibility = View.GONE
            stopAvatarAutoRotate()
            return
        }
        container.visibility = View.VISIBLE
        container.translationX = 0f
        container.alpha = 1f
        nextContainer?.apply {
            visibility = View.INVISIBLE
            translationX = 0f
            alpha = 0f
        }
        updateAvatarGroup(
            view.image_top_avatar_1,
            view.image_top_avatar_2,
            view.image_top_avatar_3,
            avatarStartIndex
        )
    }

    /**
     * With five avatars, start 3 and display 2 give (3 + 2) % 5 = 0. With three or fewer the
     * display index is used as is, so for two avatars slot 2 yields null and its view is hidden.
     */
    private fun getAvatarForIndex(displayIndex: Int, startIndex: Int): AvatarItem? {
        if (avatarList.isEmpty()) {
            return null
        }
        val actualIndex = if (avatarList.size <= 3) {
            // 少于或等于3个头像，不轮播，直接显示
            displayIndex
        } else {
            // 多于3个头像，轮播显示
            (startIndex + displayIndex) % avatarList.size
        }
        return avatarList.getOrNull(actualIndex)
    }

    private val View.image_blind_date_banner: View?
        get() = findViewById(GuideViewId.IMAGE_BLIND_DATE_BANNER)

    private val View.image_live_good_look: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_GOOD_LOOK)

    private val View.image_live_good_voice: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_GOOD_VOICE)

    private val View.image_live_party: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_PARTY)

    private val View.image_live_party2: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_PARTY2)

    private val View.image_live_private_audio: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_PRIVATE_AUDIO)

    private val View.image_live_private_video: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_PRIVATE_VIDEO)

    private val View.image_live_video: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_VIDEO)

    private val View.image_live_video2: View?
        get() = findViewById(GuideViewId.IMAGE_LIVE_VIDEO2)

    private val View.image_smallteam: View?
        get() = findViewById(GuideViewId.IMAGE_SMALLTEAM)

    private val View.image_top_avatar_1: ImageView?
        get() = findViewById(GuideViewId.IMAGE_TOP_AVATAR_1)

    private val View.image_top_avatar_1_next: ImageView?
        get() = findViewById(GuideViewId.IMAGE_TOP_AVATAR_1_NEXT)

    private val View.image_top_avatar_2: ImageView?
        get() = findViewById(GuideViewId.IMAGE_TOP_AVATAR_2)

    private val View.image_top_avatar_2_next: ImageView?
        get() = findViewById(GuideViewId.IMAGE_TOP_AVATAR_2_NEXT)

    private val View.image_top_avatar_3: ImageView?
        get() = findViewById(GuideViewId.IMAGE_TOP_AVATAR_3)

    private val View.image_top_avatar_3_next: ImageView?
        get() = findViewById(GuideViewId.IMAGE_TOP_AVATAR_3_NEXT)

    private val View.image_vip: View?
        get() = findViewById(GuideViewId.IMAGE_VIP)

    private val View.layout_top_avatar_container: View?
        get() = findViewById(GuideViewId.LAYOUT_TOP_AVATAR_CONTAINER)

    private val View.layout_top_avatar_container_next: View?
        get() = findViewById(GuideViewId.LAYOUT_TOP_AVATAR_CONTAINER_NEXT)

    private val View.layout_top_icon: LinearLayout?
        get() = findViewById(GuideViewId.LAYOUT_TOP_ICON)

    /**
     * Picks a per-package layout; an unknown or unavailable package name falls back to DEFAULT.
     */
    private fun resolveLayoutId(): Int {
        val packageName = context?.packageName.orEmpty()
        return when (packageName) {
            "com.bdxx.xianban" -> GuideLayoutId.XIANBAN
            "com.qfkj.shunban" -> GuideLayoutId.SHUNBAN
            "com.qianfei.sihua" -> GuideLayoutId.SIHUA
            "com.yyzx.znmihua" -> GuideLayoutId.ZNMIHUA
            "com.bjay.youxian" -> GuideLayoutId.YOUXIAN
            "com.bjay.yuanhua" -> GuideLayoutId.YUANHUA
            "com.yyzx.simi" -> GuideLayoutId.SIMI
            "com.qianfei.shujian" -> GuideLayoutId.SHUJIAN
            "com.qfkj.guyou" -> GuideLayoutId.GUYOU
            "com.mltech.orangemeet" -> GuideLayoutId.ORANGEMEET
            "com.bjay.youyu" -> GuideLayoutId.YOUYU
            "com.bdxx.smo" -> GuideLayoutId.SMO
            else -> GuideLayoutId.DEFAULT
        }
    }

    private fun rotateAvatarsIfNeeded() {
        // Returning without reposting ends the loop, which happens when the fragment is detached
        // or the list has shrunk to three or fewer.
        if (!isAdded || avatarList.size <= 3) {
            return
        }
        val view = mView ?: return
        val currentContainer = view.layout_top_avatar_container ?: return
        val nextContainer = view.layout_top_avatar_container_next ?: return
        // Advances one step and wraps, so with five avatars a start of 4 becomes 0.
        val nextStartIndex = (avatarStartIndex + 1) % avatarList.size
        val offset = DensityUtils.dp(16).toFloat()
        // The next container is filled before any animation, so the incoming group already shows
        // its images when it slides in.
        updateAvatarGroup(
            view.image_top_avatar_1_next,
            view.image_top_avatar_2_next,
            view.image_top_avatar_3_next,
            nextStartIndex
        )
        // Cancels running animations on both containers so that two overlapping chains cannot
        // fight over translation and alpha.
        currentContainer.animate().cancel()
        nextContainer.animate().cancel()
        // The first phase slides the current group 16dp left while fading it out over 240 ms; only
        // when it ends does the second phase bring the next group in from 16dp right.
        currentContainer.animate()
            .translationX(-offset)
            .alpha(0f)
            .setDuration(AVATAR_SLIDE_DURATION)
            .withEndAction {
                currentContainer.translationX = 0f
                currentContainer.alpha = 0f
                nextContainer.visibility = View.VISIBLE
                nextContainer.translationX = offset
                nextContainer.alpha = 0f
                nextContainer.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(AVATAR_SLIDE_DURATION)
                    .withEndAction {
                        // The index is committed before rebinding, so the main container is reset
                        // to visible and now shows the same avatars the next container just
                        // showed, and hiding the next container leaves no visible jump. The repost
                        // here is what keeps the loop going.
                        avatarStartIndex = nextStartIndex
                        bindTopAvatars()
                        nextContainer.visibility = View.INVISIBLE
                        avatarHandler.postDelayed(avatarRotateRunnable, AVATAR_ROTATE_INTERVAL)
                    }
                    .start()
            }
            .start()
    }

    /**
     * A single runnable instance, so removeCallbacks in stopAvatarAutoRotate can find and drop a
     * pending post.
     */
    private val avatarRotateRunnable = Runnable {
        rotateAvatarsIfNeeded()
    }

    /**
     * The avatar is resolved when the slot is bound, so a tap reports the item that was shown
     * then; an empty slot gets a listener that does nothing.
     */
    private fun setupAvatarClick(view: ImageView?, displayIndex: Int, startIndex: Int) {
        val avatar = getAvatarForIndex(displayIndex, startIndex)
        view?.setOnClickListener {
            avatar?.apply {
                avatarClickListener?.onAvatarClick(this)
            }
        }
    }

    private fun startAvatarAutoRotate() {
        // Drops any pending post first so that repeated starts never leave two rotations queued.
        stopAvatarAutoRotate()
        if (avatarList.size <= 3) {
            return
        }
        avatarHandler.postDelayed(avatarRotateRunnable, AVATAR_ROTATE_INTERVAL)
    }

    private fun stopAvatarAutoRotate() {
        avatarHandler.removeCallbacks(avatarRotateRunnable)
    }

    private fun updateAvatarAutoRotate(visible: Boolean) {
        if (!visible) {
            stopAvatarAutoRotate()
            return
        }
        // Rotation resumes only if the avatar container is visible, which holds only after
        // bindTopAvatars ran with a non-empty list.
        val container = mView?.layout_top_avatar_container
        if (container?.visibility == View.VISIBLE) {
            startAvatarAutoRotate()
        } else {
            stopAvatarAutoRotate()
        }
    }

    /**
     * Fills three slots from one start index and rebinds their click handlers to the same items.
     */
    private fun updateAvatarGroup(
        image1: ImageView?,
        image2: ImageView?,
        image3: ImageView?,
        startIndex: Int
    ) {
        // 更新三个头像显示
        updateAvatarView(image1, getAvatarForIndex(0, startIndex))
        updateAvatarView(image2, getAvatarForIndex(1, startIndex))
        updateAvatarView(image3, getAvatarForIndex(2, startIndex))

        // 设置点击事件
        setupAvatarClick(image1, 0, startIndex)
        setupAvatarClick(image2, 1, startIndex)
        setupAvatarClick(image3, 2, startIndex)
    }

    private fun updateAvatarView(view: ImageView?, avatar: AvatarItem?) {
        view ?: return
        if (avatar == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the other avatars do not
            // shift.
            view.visibility = View.INVISIBLE
            view.setOnClickListener(null)
            return
        }
        view.visibility = View.VISIBLE
        // Loads the avatar image cropped to a circle.
        ImageLoader.load(view, avatar.imageUrl(), isCircle = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouterNavigator.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false and reuses the root on later calls; the icon and click
        // wiring below still runs each time.
        if (mView == null) {
            val layoutId = resolveLayoutId()
            mView = inflater.inflate(layoutId, container, false)
        }
        addTopGuideLayout()
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops rotation before mView is cleared, so a pending runnable does not run against a
        // root that is gone.
        updateAvatarAutoRotate(false)
        mView = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops rotation and showing restarts it, under the same container check as
        // onResume.
        updateAvatarAutoRotate(!hidden)
    }

    override fun onPause() {
        super.onPause()
        updateAvatarAutoRotate(false)
    }

    override fun onResume() {
        super.onResume()
        updateAvatarAutoRotate(true)
    }

    override fun setAvatarClickListener(listener: AvatarClickListener?) {
        avatarClickListener = listener
    }

    override fun setListener(listener: GuideListener) {
        this.listener = listener
    }

    /**
     * Replacing the list restarts from index 0 and rebinds at once; the loop is posted only when
     * there are more than three avatars.
     */
    override fun setTopAvatarList(avatars: List<AvatarItem>) {
        avatarList = avatars
        avatarStartIndex = 0
        bindTopAvatars()
        startAvatarAutoRotate()
    }

    companion object {
        /**
         * Delay in ms after each completed slide before the next one, and the length in ms of each
         * of the two slide phases.
         */
        private const val AVATAR_ROTATE_INTERVAL = 3000L
        private const val AVATAR_SLIDE_DURATION = 240L
    }
}
