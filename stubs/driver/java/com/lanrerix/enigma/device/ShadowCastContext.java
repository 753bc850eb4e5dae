// The device's part, not the app's: Google Play services is a host program of the device. This
// shadow stands in for its Cast framework entry point under Robolectric, where Play services is
// absent and CastContext.getSharedInstance(context) would throw (DynamiteModule$LoadingException).
package com.lanrerix.enigma.device;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.SessionProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/**
 * Register with {@code @Config(shadows = ShadowCastContext.class)}. getSharedInstance returns one
 * CastContext per test (built without running the real constructor); setReceiverApplicationId
 * keeps the id, readable through {@link #receiverApplicationId()}.
 */
@Implements(CastContext.class)
public class ShadowCastContext {
    private static CastContext sharedInstance;
    private static String receiverApplicationId;

    /** Replaces the real constructor, which would reach into Play services. */
    @Implementation
    protected void __constructor__(Context context, CastOptions castOptions, List<SessionProvider> sessionProviders) {
    }

    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = ReflectionHelpers.callConstructor(CastContext.class,
                    ClassParameter.from(Context.class, context),
                    ClassParameter.from(CastOptions.class, null),
                    ClassParameter.from(List.class, null));
        }
        return sharedInstance;
    }

    @Implementation
    protected void setReceiverApplicationId(String applicationId) {
        receiverApplicationId = applicationId;
    }

    /** The selector the cast button uses to find receivers: cast devices for the kept id. */
    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        String id = receiverApplicationId != null ? receiverApplicationId
                : CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
        return new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(id)).build();
    }

    /** The id last given to setReceiverApplicationId, or null. */
    public static String receiverApplicationId() {
        return receiverApplicationId;
    }

    @Resetter
    public static void reset() {
        sharedInstance = null;
        receiverApplicationId = null;
    }
}
