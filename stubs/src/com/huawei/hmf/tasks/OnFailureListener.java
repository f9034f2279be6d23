/*
 * Stand-in for Huawei hmf's OnFailureListener (com.huawei.hmf.tasks), which no registry serves:
 * receives why a task failed.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
