/*
 * Limits the family-room red-packet dialog by a per-day count kept in SpHolder storage, and serves
 * red-packet info as JSON. checkShowDialog resets the count on a new day, and incrementDialogCount
 * raises it.
 */
package repo

import com.mltech.core.liveroom.config.LiveConfigHolder
import com.yidui.feature.live.familyroom.redpacket.RedPacketLogHolder
import datasource.RedPacketDataSource
import storage.SpHolder
import util.JsonParser
import util.TimeFormatter

class RedPacketVisibilityRepoImpl(private val mDataSource: RedPacketDataSource) : RedPacketVisibilityRepo {

    private val TAG = RedPacketVisibilityRepoImpl::class.java.simpleName

    override fun incrementDialogCount() {
        // Leaves the stored date alone, so an increment made before a new day's checkShowDialog is
        // wiped by that reset.
        val count = SpHolder.sp.getInt("red_packet_dialog_count")
        SpHolder.sp.putInt("red_packet_dialog_count", count + 1)
    }

    override suspend fun getRedPacketInfo(category: String): String? {
        // Null when the source returns nothing or show is false.
        return mDataSource.getRedPacketInfo(category)
            ?.takeIf { it.show }
            ?.let { JsonParser.toJson(it) }
    }

    override suspend fun checkShowDialog(): Boolean {
        // Any missing or disabled config level yields false.
        val liveV3Configuration = LiveConfigHolder.getLiveV3Configuration() ?: return false
        val familyRedPacket =
            liveV3Configuration.family_room_red_packet?.takeIf { it.isEnable }
                ?: return false
        val dialogConfig = familyRedPacket.dialog ?: return false
        val dateStr = SpHolder.sp.getString("red_packet_dialog_date")
            ?: ""

        RedPacketLogHolder.getLogger().i(TAG, "checkShowRedPacketDialog :: dateStr = $dateStr")

        // Reset the daily counter when the stored date is not today
        if (!TimeFormatter.isToday(dateStr)) {
            SpHolder.sp.putInt("red_packet_dialog_count", 0)
            SpHolder.sp.putString("red_packet_dialog_date", TimeFormatter.currentDateStr())
        }

        val count = SpHolder.sp.getInt("red_packet_dialog_count")
        RedPacketLogHolder.getLogger().i(TAG, "checkShowRedPacketDialog :: dayCount = $count")

        // Example: with every_day_show_count 3, stored counts 0 to 2 return true and 3 returns
        // false.
        return count < dialogConfig.every_day_show_count

    }
}
