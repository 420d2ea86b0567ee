/*
 * App event carrying only a nullable target id string.
 */
package live.mic

import event.AppEvent

class TargetIdEvent(val targetId: String?): AppEvent()
