/*
 * Makes the config model's ProductConfig reachable from the pay bean package.
 */
package com.yidui.ui.pay.bean

typealias ProductConfig = com.yidui.model.config.ProductConfig
