// Stand-in for Google Play services location, whose fused provider needs the Play services app that no machine here has: answers from android.location.LocationManager.
package com.google.android.gms.location;

/** Only the priority that the app asks for; the stand-in does not tell priorities apart. */
public final class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private LocationRequest() {
    }
}
