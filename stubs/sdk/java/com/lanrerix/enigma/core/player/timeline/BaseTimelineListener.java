// Stand-in for the client SDK's player part (timeline): written for this app from its callers.
package com.lanrerix.enigma.core.player.timeline;

public class BaseTimelineListener implements ITimelineListener {
    @Override
    public void onCurrentPositionChanged(ITimelinePosition timelinePosition) {
    }

    @Override
    public void onBoundsChanged(ITimelinePosition start, ITimelinePosition end) {
    }
}
