/*
 * Formats and compares times for display. It turns epoch millis into a day label, Joda periods
 * into localized text through the text provider, and millisecond counts into short h/m/s text. It
 * also checks ISO 8601 strings against the current clock. Every check reads the device clock and
 * default time zone at the moment it is called.
 */
package com.lanrerix.enigma.whitelabel.core

import android.text.format.DateUtils

import com.lanrerix.enigma.core.util.ISO8601Util
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys

import java.text.ParseException

import org.joda.time.DateTime
import org.joda.time.Period

import timber.log.Timber

object TimeUtils {

    /**
     * The three labels are fixed English strings and are not run through a text provider.
     */
    fun getDay(time: Long): String {
        return when {
            DateUtils.isToday(time) -> "Today"
            isYesterday(time) -> "Yesterday"
            isTomorrow(time) -> "Tomorrow"
            else -> {
                val dateTime = DateTime(time)
                dateTime.toString(AppConstants.TimeFormats.yyyy_MM_dd)
            }
        }
    }

    private fun isYesterday(time: Long): Boolean {
        // Moving the time one day forward lands on today only if it was yesterday; isTomorrow
        // moves it back instead.
        return DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS);
    }

    private fun isTomorrow(time: Long): Boolean {
        return DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS);
    }

    fun periodToString(period: Period, textProvider: ITextProvider): String {
        // Weeks are folded into days, so 1 week 2 days shows as 9. Years are ignored. Minutes
        // appear whenever months is 0, even at 0, so 2 days 3 hours gives three parts joined by "
        // : ", the last being "0" with the minute text.
        return listOfNotNull(
            period.months.takeIf { it > 0 }?.let { "$it ${textProvider.getPluralizedText(TextKeys.PLURALIZABLE.MONTH, it)}" },
            (period.days + period.weeks * 7).takeIf { it > 0 }?.let { "$it ${textProvider.getPluralizedText(TextKeys.PLURALIZABLE.DAY, it)}" },
            period.hours.takeIf { it > 0 }?.let { "$it ${textProvider.getPluralizedText(TextKeys.PLURALIZABLE.HOUR, it)}" },
            period.minutes.takeIf { period.months == 0 }?.let { "$it ${textProvider.getPluralizedText(TextKeys.PLURALIZABLE.MINUTE, it)}" }
        ).joinToString(" : ")
    }

    fun periodToMinutesString(period: Period, textProvider: ITextProvider): String {
        // The whole period in minutes, so a period of 1h 5m yields 65.
        val minutes = period.toStandardMinutes().minutes
        return "$minutes ${textProvider.getPluralizedText(TextKeys.PLURALIZABLE.MINUTE, minutes)}"
    }

    fun smartMillisToTimeString(millisPeriod: Int): String {
        // For 3,725,000 ms this gives h=1, m=2 and s=5, so the result is "1h 2m" with the seconds
        // dropped; 65,000 gives "1m 5s" and 60,000 gives "1m".
        val h = millisPeriod / (60 * 60 * 1000)
        val m = (millisPeriod % (60 * 60 * 1000)) / (60 * 1000)
        val s: Int = (((millisPeriod % (60 * 60 * 1000)) % (60 * 1000)) / 1000)

        return when {
            h > 0 -> "${h}h ${m}m"

            s > 0 -> "${m}m ${s}s"

            else -> "${m}m"
        }
    }

    fun isLive(startTime: String?, endTime: String?): Boolean {
        if (startTime != null && endTime != null) {
            try {
                val milliNow = DateTime.now().millis
                val milliStart = ISO8601Util.newParser().parse(startTime)
                val milliEnd = ISO8601Util.newParser().parse(endTime)

                // The check start + 1 <= now means the start is strictly before now, and the end
                // must still be ahead. A missing time or a parse error returns false, and the
                // error is logged.
                if (milliStart + 1 <= milliNow && milliEnd > milliNow) {
                    return true
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return false
    }

    fun getPercentOfShowPassed(startTimeString: String, endTimeString: String): Float {
        val startTimeMillis = DateTime(startTimeString).millis
        val endTimeMillis = DateTime(endTimeString).millis
        val nowMillis = DateTime().millis
        val diffEnd = nowMillis - startTimeMillis
        val sessionDurationMillis = endTimeMillis - startTimeMillis
        // Elapsed time as a share of the full span. A 10:00 to 11:00 show at 10:15 gives 25, and
        // results are clamped to the range 0 to 100.
        val percent = (diffEnd / sessionDurationMillis.toFloat()) * 100f

        return when {
            percent < 0 -> 0f
            percent > 100 -> 100f
            else -> percent
        }
    }

    fun dateIsInThePast(dateMillis: Long): Boolean {
        // True only when dateMillis is strictly before the current instant.
        return DateTime.now().isAfter(dateMillis)
    }


    /**
     * Uses the half-open day [midnight today, midnight tomorrow). Unlike isLive, a parse error is
     * thrown to the caller rather than logged.
     */
    @Throws(ParseException::class)
    fun isToday(time: String?): Boolean {
        val dateMillis = ISO8601Util.newParser().parse(time)
        val startToday: Long = DateTime().withTimeAtStartOfDay().millis
        val endToday: Long = DateTime().plusDays(1).withTimeAtStartOfDay().millis
        return dateMillis >= startToday && dateMillis < endToday
    }

    @Throws(ParseException::class)
    fun isTomorrow(time: String?): Boolean {
        val dateMillis = ISO8601Util.newParser().parse(time)
        // The same half-open rule shifted one day ahead.
        val startTomorrow: Long = DateTime().plusDays(1).withTimeAtStartOfDay().millis
        val endTomorrow: Long = DateTime().plusDays(2).withTimeAtStartOfDay().millis
        return dateMillis >= startTomorrow && dateMillis < endTomorrow
    }

    @Throws(ParseException::class)
    fun wasYesterday(time: String?): Boolean {
        val dateMillis = ISO8601Util.newParser().parse(time)
        // Covers the half-open day that ends at today's midnight.
        val startYesterday: Long = DateTime().minusDays(1).withTimeAtStartOfDay().millis
        val endYesterday: Long = DateTime().withTimeAtStartOfDay().millis
        return dateMillis >= startYesterday && dateMillis < endYesterday
    }
}
