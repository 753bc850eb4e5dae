/*
 * Forwards the start of a touch on a SeekBar to a shared Listener, together with the source id
 * given at construction. The receiver can then tell which bar the touch began on.
 */
package com.lanrerix.enigma.whitelabel.core.generated.callback;

public final class OnStartTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
    final Listener mListener;
    final int mSourceId;
    public OnStartTrackingTouch(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        // Only the source id and the SeekBar are passed on; this event carries nothing else.
        this.mListener._internalCallbackOnStartTrackingTouch(this.mSourceId, seekBar);
    }
    public interface Listener {
        void _internalCallbackOnStartTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0);
    }
}
