/*
 * Forwards the end of a touch on a SeekBar to a shared Listener, tagged with the source id given
 * at construction. This pairs with the start-tracking adapter, which uses the same id scheme.
 */
package com.lanrerix.enigma.whitelabel.core.generated.callback;

public final class OnStopTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
    final Listener mListener;
    final int mSourceId;
    public OnStopTrackingTouch(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        // The id lets one Listener route the stop event to the right bar.
        this.mListener._internalCallbackOnStopTrackingTouch(this.mSourceId, seekBar);
    }
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0);
    }
}
