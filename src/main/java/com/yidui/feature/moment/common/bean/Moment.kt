package com.yidui.feature.moment.common.bean

open class Moment
