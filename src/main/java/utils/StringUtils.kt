package utils

typealias StringUtils = util.StringUtils
