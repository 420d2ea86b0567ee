package events

import com.yidui.model.config.V3Configuration

/**
 * The family A/B test was decided for the member: the CP-room config it used, the charts switch
 * and who asked.
 */
data class EventFamilyAbTest(
    val cpConfig: V3Configuration.CpRoomConfig?,
    val chartsSwitch: Int,
    val from: String
)
