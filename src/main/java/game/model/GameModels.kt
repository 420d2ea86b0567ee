package game.model

/** A request to load the game again, with the reason the last try failed. */
data class GameIdHolder(val reason: String)

/** The part of the game view (in px) that the game may draw on. */
data class GameViewRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** A player's state in the running game. */
data class PlayerStatus(val userId: String, val status: String)
