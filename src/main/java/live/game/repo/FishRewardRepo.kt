/*
 * Declares one suspending call that returns a nullable string. RoomGameRepo implements it.
 */
package live.game.repo

interface FishRewardRepo {
    suspend fun getFishRewardH5Url(): String?
}
