package utils

typealias ContextUtils = util.ContextUtils
