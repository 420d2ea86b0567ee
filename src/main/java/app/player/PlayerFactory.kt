/*
 * Creates a Player for a requested class from a PlayerServiceConfig.
 */
package app.player

interface PlayerFactory {

    fun <T: Player> createPlayer(type: Class<T>, config: PlayerServiceConfig): Player
}
