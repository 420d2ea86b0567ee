package live

typealias LogFactory = app.logging.LogFactory
