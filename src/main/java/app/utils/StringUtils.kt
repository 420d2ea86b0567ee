package app.utils

typealias StringUtils = util.StringUtils
