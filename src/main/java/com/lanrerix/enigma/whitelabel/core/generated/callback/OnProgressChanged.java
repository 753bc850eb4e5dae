/*
 * Turns a SeekBar progress change into a call on a shared Listener, prefixed with a fixed source
 * id. This lets one Listener handle several bars and tell them apart.
 */
package com.lanrerix.enigma.whitelabel.core.generated.callback;

public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // The SeekBar, the new progress value and the fromUser flag are passed on unchanged, after
        // the source id.
        this.mListener._internalCallbackOnProgressChanged(this.mSourceId, seekBar, progress, fromUser);
    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
