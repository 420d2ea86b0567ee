package logging

import app.logging.Logger2

/** The app's default logger, read as a property. */
val logger: Logger2 get() = LogFactory.logger
