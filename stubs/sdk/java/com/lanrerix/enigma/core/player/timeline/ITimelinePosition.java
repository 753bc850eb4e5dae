// Stand-in for the client SDK's player part (timeline): written for this app from its callers.
package com.lanrerix.enigma.core.player.timeline;

import com.lanrerix.enigma.core.time.Duration;

/**
 * A point on the player's timeline (VOD: milliseconds from the start of the asset; live: epoch
 * milliseconds). Immutable.
 */
public interface ITimelinePosition {
    ITimelinePosition add(Duration duration);

    ITimelinePosition subtract(Duration duration);

    /** The span from {@code other} to this position (negative when this is before other). */
    Duration subtract(ITimelinePosition other);

    boolean after(ITimelinePosition other);

    boolean before(ITimelinePosition other);

    boolean afterOrEqual(ITimelinePosition other);
}
