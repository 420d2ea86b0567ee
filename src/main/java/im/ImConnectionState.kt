package im

typealias ImConnectionState = app.im.model.ImConnectionState
