// Stand-in for Google Play Services' pending result (not served here). The stand-in's calls finish
// at once, so a callback gets the result as soon as it is set.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    protected final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
