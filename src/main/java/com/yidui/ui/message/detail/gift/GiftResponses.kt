/*
 * Two empty response types; neither one declares any field or member.
 */
package com.yidui.ui.message.detail.gift

class GiftRepeatResponse

class GiftSendFreeResponse
