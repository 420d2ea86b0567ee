/*
 * Three empty response types; none of them declares a field or member.
 */
package com.yidui.ui.message.editcall.bean

class EditCallResponse

class SendCallScheduleResponse

class UploadFileResponse
