/*
 * Stand-in for Huawei hmf's Task (com.huawei.hmf.tasks), which no registry serves: the outcome of
 * an asynchronous call, with listeners for its result or failure.
 */
package com.huawei.hmf.tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);
}
