// Stand-in for the client SDK's player part (time span): written for this app from its callers.
package com.lanrerix.enigma.core.time;

/**
 * An immutable span of time, held in milliseconds. May be negative (e.g. a rewind).
 */
public final class Duration {
    public enum Unit {
        MILLISECONDS(1L), SECONDS(1000L), MINUTES(60L * 1000L), HOURS(60L * 60L * 1000L);

        private final long millis;

        Unit(long millis) {
            this.millis = millis;
        }
    }

    private final long millis;

    private Duration(long millis) {
        this.millis = millis;
    }

    public static Duration millis(long millis) {
        return new Duration(millis);
    }

    public static Duration seconds(long seconds) {
        return new Duration(seconds * Unit.SECONDS.millis);
    }

    public static Duration minutes(long minutes) {
        return new Duration(minutes * Unit.MINUTES.millis);
    }

    public static Duration hours(long hours) {
        return new Duration(hours * Unit.HOURS.millis);
    }

    public Duration subtract(Duration other) {
        return new Duration(millis - other.millis);
    }

    /** Rounded to the nearest millisecond. */
    public Duration multiply(float factor) {
        return new Duration(Math.round(millis * (double) factor));
    }

    /** Whole units, truncated toward zero (90 s in MINUTES is 1, -90 s is -1). */
    public long inWholeUnits(Unit unit) {
        return millis / unit.millis;
    }

    /** Fractional units (90 s in MINUTES is 1.5). */
    public double inUnits(Unit unit) {
        return (double) millis / unit.millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return millis + " ms";
    }
}
