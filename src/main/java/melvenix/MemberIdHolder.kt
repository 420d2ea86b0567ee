/*
 * Event carrying one member id that may be null and reassigned.
 */
package melvenix

import event.AppEvent

class MemberIdHolder(
    var memberId: String?,
) : AppEvent()
