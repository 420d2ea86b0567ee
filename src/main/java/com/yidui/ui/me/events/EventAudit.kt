package com.yidui.ui.me.events

import com.yidui.ui.me.bean.AuditAvatarResult
import event.AppEvent

/** Posted with the avatar review outcome to show. */
class EventAudit(val audit: AuditAvatarResult) : AppEvent()
