package game.repo

/** The name the view model and the SDK implementation use for [IGameRepo]. */
typealias GameRepository = IGameRepo
