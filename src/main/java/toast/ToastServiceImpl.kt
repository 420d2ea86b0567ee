/*
 * Exposes toastimpl.ToastServiceImpl under the toast package name.
 */
package toast

typealias ToastServiceImpl = toastimpl.ToastServiceImpl
