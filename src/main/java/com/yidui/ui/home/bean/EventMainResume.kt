package com.yidui.ui.home.bean

/** Posted each time the home screen resumes. */
class EventMainResume
