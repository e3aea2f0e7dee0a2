// Stand-in for Google Play services' OnCompleteListener: hears that a Task finished, either way.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
