/*
 * Holds player settings: a LoadControl, by default a new one.
 */
package app.player

import app.loadcontrol.LoadControl

data class PlayerServiceConfig(val loadControl: LoadControl = LoadControl())
