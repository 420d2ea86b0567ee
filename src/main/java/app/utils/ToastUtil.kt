/*
 * Makes the core ToastUtil reachable under the app.utils package, unchanged.
 */
package app.utils

typealias ToastUtil = com.mltech.core.common.utils.ToastUtil
