/*
 * Keeps one logger for module "log", built through LogFacade when LogHolder is first touched.
 */
package app.logging

object LogHolder {
    @JvmStatic
    val logger = LogFacade.getLogger("log")
}
