// Stand-in for Google Play services location, whose fused provider needs the Play services app that no machine here has: answers from android.location.LocationManager.
package com.google.android.gms.tasks;

/** Lets a caller cancel a request; the stand-in's requests take none and are never cancelled. */
public abstract class CancellationToken {
}
