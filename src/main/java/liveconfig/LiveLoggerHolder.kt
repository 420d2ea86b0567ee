/*
 * Provides the live module's shared Logger, fetched once from LogFacade.
 */
@file:JvmName("LiveLoggerHolder")

package liveconfig

import app.logging.LogFacade
import logging.Logger

val liveLogger: Logger = LogFacade.getLogger("data:live:live")
