package router

/** The app's page router under the name the home presenter imports. */
typealias Router = app.router.RouterNavigator
