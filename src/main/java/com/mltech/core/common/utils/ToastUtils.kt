/*
 * An alias, so code naming ToastUtils reaches the same ToastUtil object.
 */
package com.mltech.core.common.utils

typealias ToastUtils = ToastUtil
