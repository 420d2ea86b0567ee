package com.yidui.business.moment.utils

/** Holds one value that may be replaced or cleared. */
class ValueHolder<T>(var value: T? = null)
