/*
 * Converts between epoch milliseconds and java.util.Date in both directions, with no time-zone
 * handling.
 */
package app.log

import java.util.Date

class DateConverter {
    /**
     * 毫秒数转换为时间
     */
    fun toDate(value: Long): Date {
        return Date(value)
    }

    /**
     * 时间转换为毫秒数
     */
    fun toTimeStamp(date: Date): Long {
        return date.time
    }
}
