// Stand-in for the analytics SDK's permission-report service: reports are kept in memory.
package analyticsimpl

import com.mltech.base.analysis.service.data.bean.PermissionsEvent

class PermissionAnalysisService {

    val reported = ArrayList<PermissionsEvent>()

    fun report(event: PermissionsEvent) {
        reported.add(event)
    }
}
