/*
 * Exposes the network manager's logger as a package-level value, read once when first accessed.
 */
package app.network

import app.logging.Logger2

val logger: Logger2 = NetworkManager.logger
