package game.result

import android.view.View

/** The token a game is started with. */
sealed class GameToken {
    data class TokenSuccess(val token: String) : GameToken()
    data class TokenError(val message: String?) : GameToken()
}

/** The outcome of initialising the game SDK. */
sealed class GameInitResult {
    object InitSuccess : GameInitResult()
    data class InitError(val message: String?) : GameInitResult()
}

/** The outcome of loading a game; a success may carry the view that shows it. */
sealed class GameLoadResult {
    class LoadSuccess(val view: View? = null) : GameLoadResult()
    data class LoadError(val message: String?) : GameLoadResult()
}
