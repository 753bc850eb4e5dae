// Stand-in for the client SDK's player part (timeline): written for this app from its callers.
package com.lanrerix.enigma.core.player.timeline;

/**
 * The player's timeline. Positions and bounds are null until the first playback session starts;
 * after a stop they keep their last values until the next session starts.
 */
public interface ITimeline {
    ITimelinePosition getCurrentPosition();

    ITimelinePosition getCurrentStartBound();

    ITimelinePosition getCurrentEndBound();

    void addListener(ITimelineListener listener);

    void removeListener(ITimelineListener listener);
}
