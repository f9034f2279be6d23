/*
 * Stand-in for Huawei hmf's OnSuccessListener (com.huawei.hmf.tasks), which no registry serves:
 * receives a task's result.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
