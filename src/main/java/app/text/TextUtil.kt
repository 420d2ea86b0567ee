package app.text

/** The text checks under the name the 1v1 call uses. */
typealias TextUtil = app.util.StringUtils
