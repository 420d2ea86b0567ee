/*
 * An empty response type: it declares no fields, so it carries no data.
 */
package com.yidui.ui.message.detail.diary

class HeartDiaryResponse
