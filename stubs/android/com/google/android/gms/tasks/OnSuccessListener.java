// Stand-in for Google Play services Tasks: see README, stubs/.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
