package app.message.ui

import app.abtest.ABNewTestUtil
import app.abtest.AbTestKey
import app.main.AppConfig
import chat.SayHiEntry
import kotlin.math.max

/**
 * 消息 1v1 Tab 相关开关：统一封装 ABTest + config 判断
 */
object Msg1v1Config {

    /** 是否展示「视频相亲」消息 Tab */
    fun isMsg1v1TabEnabled(): Boolean {
        return ABNewTestUtil.isActiveVariant(AbTestKey.MSG_1V1_TAB)
    }

    /** 是否展示「相亲记录」入口（仅实验组 == 2 时） */
    fun isMsg1v1RecordEnabled(): Boolean {
        // Group 2 only. Group 1 is covered by hasRecordFeature, and isAnyRecordEnabled accepts
        // either group.
        return ABNewTestUtil.inTestGroup2(AbTestKey.MSG_1V1_RECORD)
    }

    fun isAnyRecordEnabled() : Boolean {
        return hasRecordFeature() || isMsg1v1RecordEnabled()
    }

    fun hasRecordFeature(): Boolean {
        return ABNewTestUtil.inTestGroup1(AbTestKey.MSG_1V1_RECORD)
    }

    /** 是否展示「相亲记录」入口（组 1 或组 2） */
    fun isRecordEntryShown(): Boolean = isAnyRecordEnabled()

    /**
     * 消息总未读数去掉 v1 "视频相亲"会话的部分，结果不小于 0。
     * 不存在 blind 类型 key 时不扣减。
     * 注：ABTest 未生效 → 直接返回原值
     */
    fun getUnreadCountExcludingBlind(total: Int?, byType: Map<String, Int>?): Int {
        val count = total ?: 0
        if (!isMsg1v1TabEnabled()) return count
        // Example: a total of 10 with 4 blind-date unread gives 6. A total of 3 with 5 blind-date
        // unread gives 0 after clamping. A null total counts as 0.
        val blind = byType?.get(SayHiEntry.VIDEO_BLIND_DATE.value) ?: 0
        return max(count - blind, 0)
    }
    /**
     * This is also true in group 1, so it is not the inverse of isRecordEntryShown.
     */
    fun isMsg1v1RecordDisabled(): Boolean = !isMsg1v1RecordEnabled()

    /** 「相亲记录」入口展示且 AppConfig 未开启时为 true */
    fun shouldShowRecordTip(): Boolean {
        return isRecordEntryShown() && !AppConfig.isEnabled()
    }
}
