/*
 * Exposes the game model types under the state package name.
 */
package game.state

typealias GameViewRect = game.model.GameViewRect
typealias PlayerStatus = game.model.PlayerStatus
