/*
 * Runs LiveStartup.prepare, then sets LiveEntryState to 1, then adds flag 512 through
 * LiveFlagManager, in that order.
 */
package live.container

import config.LiveFlagManager
import startup.LiveStartup
import state.LiveEntryState

class StartupActionLambda {
    suspend operator fun invoke() {
        LiveStartup.prepare()
        LiveEntryState.update(1)

        LiveFlagManager.getInstance().addFlag(512)
    }
}
