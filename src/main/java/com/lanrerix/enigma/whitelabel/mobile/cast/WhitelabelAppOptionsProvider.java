/*
 * Supplies the app's cast options: it lets the parent provider fill the builder, then adds media
 * options that name ExpandedControlsActivity as the expanded controller screen.
 */
package com.lanrerix.enigma.whitelabel.mobile.cast;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.lanrerix.enigma.cast.optionsprovider.EnigmaCastOptionsProvider;

public class WhitelabelAppOptionsProvider extends EnigmaCastOptionsProvider {

    @Override
    protected void buildCastOptions(CastOptions.Builder builder) {
        // The parent's settings go on the builder first, so the media options below are added on
        // top of them.
        super.buildCastOptions(builder);

        // Tells the cast framework where to find our custom expanded controls activity.
        builder.setCastMediaOptions(new CastMediaOptions.Builder()
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build());
    }
}
