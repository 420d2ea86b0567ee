package game.core

import app.logging.LogFacade
import app.logging.Logger2

/** The logger of the mini-game host. */
val gameLogger: Logger2 = LogFacade.getLogger("game")
