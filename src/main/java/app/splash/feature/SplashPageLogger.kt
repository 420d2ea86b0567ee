/*
 * Shared logger for the splash page feature, tagged with its own prefix.
 */
package app.splash.feature

import app.logging.Logger2
import logging.createLogger

val logger: Logger2 = createLogger("feature:splash:page ->")
