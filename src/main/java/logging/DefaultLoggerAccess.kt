package logging

import app.logging.Logger2

/** The app's default logger. */
fun logger(): Logger2 = LogFactory.logger

/** The app's default logger. */
fun getLogger(): Logger2 = LogFactory.logger
