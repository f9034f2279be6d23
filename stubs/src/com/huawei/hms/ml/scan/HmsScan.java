/*
 * Stand-in for Huawei Scan Kit's HmsScan (com.huawei.hms.ml.scan), which no registry serves: a
 * scanned code and the text it holds.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
