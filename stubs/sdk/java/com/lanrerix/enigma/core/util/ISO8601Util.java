// Stand-in for the client SDK's ISO 8601 helper: written for this app from its callers.
package com.lanrerix.enigma.core.util;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

public final class ISO8601Util {
    /**
     * Date and time with optional seconds and fraction, then an optional offset written as "Z",
     * "+hh:mm" or "+hhmm". Without an offset the time is taken as UTC.
     */
    private static final DateTimeFormatter FORMAT = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .optionalStart().appendOffset("+HH:MM:ss", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .toFormatter();

    private ISO8601Util() {
    }

    public static Parser newParser() {
        return new Parser();
    }

    public static final class Parser {
        private Parser() {
        }

        /**
         * Returns epoch milliseconds. Throws IllegalArgumentException for null, and
         * java.time.format.DateTimeParseException (unchecked) for text it can't read.
         */
        public long parse(String text) {
            if (text == null) {
                throw new IllegalArgumentException("No date to parse");
            }
            TemporalAccessor parsed = FORMAT.parse(text);
            ZoneOffset offset = parsed.isSupported(ChronoField.OFFSET_SECONDS)
                    ? ZoneOffset.ofTotalSeconds(parsed.get(ChronoField.OFFSET_SECONDS))
                    : ZoneOffset.UTC;
            return LocalDateTime.from(parsed).toInstant(offset).toEpochMilli();
        }
    }
}
