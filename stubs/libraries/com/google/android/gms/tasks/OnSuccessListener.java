// Stand-in for Google Play services location, whose fused provider needs the Play services app that no machine here has: answers from android.location.LocationManager.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
