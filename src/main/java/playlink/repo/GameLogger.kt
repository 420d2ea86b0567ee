package playlink.repo

import app.logging.Logger2
import game.core.gameLogger

/** The game host's logger, under the name the PlayLink repository uses. */
internal object GameLogger : Logger2 by gameLogger
