package im

typealias ImOnlineEvent = app.im.model.ChatRoomStatusChangeData
