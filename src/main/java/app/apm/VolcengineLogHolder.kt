/*
 * Shared logger with the "base:volcengine" tag, used for H5Monitor's debug output.
 */
package app.apm

import app.logging.LogFacade

val volcengineLogger = LogFacade.getLogger("base:volcengine")
