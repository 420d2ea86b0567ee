package router

typealias RouterNavigator = app.router.RouterNavigator
