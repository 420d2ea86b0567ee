package role

typealias ClientRoleType = app.ktv.rtc.ClientRole
