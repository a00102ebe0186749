// Stand-in for Google Play services location, whose fused provider needs the Play services app that no machine here has: answers from android.location.LocationManager.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A task that has succeeded, failed, or is pending until setResult: success listeners get its result on the main thread. */
public class Task<TResult> {
    private final List<OnSuccessListener<? super TResult>> pending = new ArrayList<>();
    private TResult result;
    private boolean successful;

    public Task() {
    }

    public Task(TResult result, boolean successful) {
        this.result = result;
        this.successful = successful;
    }

    public void setResult(TResult result) {
        this.result = result;
        successful = true;
        for (OnSuccessListener<? super TResult> listener : pending) {
            deliver(listener);
        }
        pending.clear();
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        if (successful) {
            deliver(listener);
        } else {
            pending.add(listener);
        }
        return this;
    }

    private void deliver(OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }
}
