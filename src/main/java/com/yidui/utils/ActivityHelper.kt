package com.yidui.utils

import android.app.Activity

/**
 * Wraps the activity a navigation step starts from.
 */
class ActivityHelper(val activity: Activity)
