// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.openmeasurement;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;

public class OMVideoViewabilityTracker {
    public static void a(OMVideoViewabilityTracker t, VideoProps p, MediaEvents e) {}
}
