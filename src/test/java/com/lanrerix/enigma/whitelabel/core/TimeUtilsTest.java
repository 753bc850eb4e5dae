/*
 * Checks TimeUtils against the device clock: whether a start/end pair of timestamp strings is live
 * now, which local calendar day a timestamp falls on, and how Joda periods are written out. Every
 * timestamp is built from DateTime.now() and passed in its toString form, so the tests hold on any
 * day and in any zone. Texts come from TEXTS, which pluralizes a unit taken from the key, so the
 * expected strings need no translations.
 */
package com.lanrerix.enigma.whitelabel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrerix.enigma.whitelabel.core.translations.ITextKey;
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.junit.Test;

public class TimeUtilsTest {
    /** "day"/"days", "hour"/"hours"... from the key's last part. */
    static final ITextProvider TEXTS = new ITextProvider() {
        public String getText(ITextKey key) {
            return key.getKey();
        }

        public String getPluralizedText(ITextKey key, int amount) {
            // With no dot in the key, lastIndexOf gives -1 and the whole key is used. Any amount
            // other than 1, including 0, gets the plural, so a key ending in .HOUR reads hour for
            // 1 and hours for 0 or 2.
            String unit = key.getKey().substring(key.getKey().lastIndexOf('.') + 1).toLowerCase();
            return amount == 1 ? unit : unit + "s";
        }
    };

    @Test
    public void liveMeansStartedAndNotEnded() {
        DateTime now = DateTime.now();
        assertTrue(TimeUtils.INSTANCE.isLive(now.minusMinutes(30).toString(), now.plusMinutes(30).toString()));
        assertFalse(TimeUtils.INSTANCE.isLive(now.plusMinutes(1).toString(), now.plusMinutes(30).toString()));
        assertFalse(TimeUtils.INSTANCE.isLive(now.minusMinutes(30).toString(), now.minusMinutes(1).toString()));
        // A missing or unparsable start gives false rather than an exception.
        assertFalse(TimeUtils.INSTANCE.isLive(null, now.plusMinutes(30).toString()));
        assertFalse(TimeUtils.INSTANCE.isLive("not a time", now.plusMinutes(30).toString()));
    }

    @Test
    public void dayLabelsFollowLocalCalendarDays() throws Exception {
        DateTime tomorrow = DateTime.now().plusDays(1).withTimeAtStartOfDay();
        assertTrue(TimeUtils.INSTANCE.isToday(DateTime.now().toString()));
        assertFalse(TimeUtils.INSTANCE.isToday(tomorrow.toString()));
        assertTrue(TimeUtils.INSTANCE.isTomorrow(tomorrow.toString()));
        // The last millisecond before the following midnight still counts as tomorrow; that
        // midnight itself does not.
        assertTrue(TimeUtils.INSTANCE.isTomorrow(tomorrow.plusDays(1).minusMillis(1).toString()));
        assertFalse(TimeUtils.INSTANCE.isTomorrow(tomorrow.plusDays(1).toString()));
        assertTrue(TimeUtils.INSTANCE.wasYesterday(tomorrow.minusDays(2).toString()));
        assertFalse(TimeUtils.INSTANCE.wasYesterday(tomorrow.minusDays(1).toString()));
    }

    @Test
    public void periodsReadAsCountdownsAndDurations() {
        // The Period arguments run years, months, weeks, days, hours, minutes, seconds, millis. A
        // zero minute count is still written out.
        assertEquals("2 days : 12 hours : 0 minutes", TimeUtils.INSTANCE.periodToString(new Period(0, 0, 0, 2, 12, 0, 0, 0), TEXTS));
        // One week and two days are written together as 9 days.
        assertEquals("9 days : 1 hour : 1 minute", TimeUtils.INSTANCE.periodToString(new Period(0, 0, 1, 2, 1, 1, 0, 0), TEXTS));
        // Once a month is present, the 5 minutes are left out, and so are the empty days.
        assertEquals("1 month : 3 hours", TimeUtils.INSTANCE.periodToString(new Period(0, 1, 0, 0, 3, 5, 0, 0), TEXTS));
        // Thirty seconds alone read as 0 minutes, because seconds are not shown.
        assertEquals("0 minutes", TimeUtils.INSTANCE.periodToString(new Period(0, 0, 0, 0, 0, 0, 30, 0), TEXTS));
        // a duration in milliseconds, as cards give it: hours count as minutes
        assertEquals("94 minutes", TimeUtils.INSTANCE.periodToMinutesString(new Period(94 * 60000L), TEXTS));
        assertEquals("1 minute", TimeUtils.INSTANCE.periodToMinutesString(new Period(60000L), TEXTS));
    }
}
