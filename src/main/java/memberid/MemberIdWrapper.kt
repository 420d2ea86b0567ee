/*
 * Event carrying one member id, nullable and fixed once constructed.
 */
package memberid

import event.AppEvent

class MemberIdWrapper(val memberId: String?) : AppEvent()
