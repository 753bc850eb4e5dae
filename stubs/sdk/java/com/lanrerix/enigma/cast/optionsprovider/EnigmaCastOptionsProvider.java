// Stand-in for the client SDK's cast part: written for this app from its callers.
package com.lanrerix.enigma.cast.optionsprovider;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

/** Cast framework options: the default media receiver, plus what a subclass adds in buildCastOptions. */
public class EnigmaCastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        CastOptions.Builder builder = new CastOptions.Builder();
        buildCastOptions(builder);
        return builder.build();
    }

    /** Subclasses call super first and then add their own options. */
    protected void buildCastOptions(CastOptions.Builder builder) {
        builder.setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
