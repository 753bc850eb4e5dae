// Stand-in for the client SDK's player part (timeline): written for this app from its callers.
package com.lanrerix.enigma.core.player.timeline;

import com.lanrerix.enigma.core.time.Duration;

/** The timeline positions the player hands out: a millisecond value on the timeline. */
public final class TimelinePosition implements ITimelinePosition {
    private final long millis;

    public TimelinePosition(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }

    @Override
    public ITimelinePosition add(Duration duration) {
        return new TimelinePosition(millis + duration.inWholeUnits(Duration.Unit.MILLISECONDS));
    }

    @Override
    public ITimelinePosition subtract(Duration duration) {
        return new TimelinePosition(millis - duration.inWholeUnits(Duration.Unit.MILLISECONDS));
    }

    @Override
    public Duration subtract(ITimelinePosition other) {
        return Duration.millis(millis - ((TimelinePosition) other).millis);
    }

    @Override
    public boolean after(ITimelinePosition other) {
        return millis > ((TimelinePosition) other).millis;
    }

    @Override
    public boolean before(ITimelinePosition other) {
        return millis < ((TimelinePosition) other).millis;
    }

    @Override
    public boolean afterOrEqual(ITimelinePosition other) {
        return millis >= ((TimelinePosition) other).millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimelinePosition && ((TimelinePosition) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "TimelinePosition(" + millis + ")";
    }
}
