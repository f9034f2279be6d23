/*
 * Stand-in for Huawei Scan Kit's OnResultCallback (com.huawei.hms.hmsscankit), which no registry
 * serves: receives the codes found.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
