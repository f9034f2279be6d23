/*
 * Stand-in for Huawei Health Kit's HiSportDataCallback (com.huawei.hihealthkit.data.store), which
 * no registry serves: told whether sport data is registered, then each sport data change.
 */
package com.huawei.hihealthkit.data.store;

import android.os.Bundle;

public interface HiSportDataCallback {
    void onResult(int resultCode);

    void onDataChanged(int state, Bundle bundle);
}
