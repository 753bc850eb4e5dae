// Stand-in for the client SDK's player part (timeline): written for this app from its callers.
package com.lanrerix.enigma.core.player.timeline;

/** Called on the player's callback handler. */
public interface ITimelineListener {
    void onCurrentPositionChanged(ITimelinePosition timelinePosition);

    void onBoundsChanged(ITimelinePosition start, ITimelinePosition end);
}
