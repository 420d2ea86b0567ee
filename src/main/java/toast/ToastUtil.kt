/*
 * Exposes app.toast.ToastUtil under the toast package name.
 */
package toast

typealias ToastUtil = app.toast.ToastUtil
