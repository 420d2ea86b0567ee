package com.yidui.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// The parts of a group (small team) room.

/** The welcome shown when a member enters. */
open class EnterWelcomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The KTV song choice. */
open class KTVChooseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The KTV song list to pick from. */
open class KTVSelectSongView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The KTV settings. */
open class KtvSetupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The room's chat list. */
open class LiveChatListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The chat input. */
open class LiveGroupEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The KTV stage. */
open class LiveGroupKTVView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The mic seats. */
open class LiveGroupMicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The title of the music playing. */
open class LiveGroupMusicTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The music player. */
open class LiveGroupMusicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The room's title bar. */
open class LiveGroupTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The tip before a PK starts. */
open class PKReadyTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The PK score tip. */
open class PKScoreTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The notice of a singer taking the stage. */
open class SingerEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
