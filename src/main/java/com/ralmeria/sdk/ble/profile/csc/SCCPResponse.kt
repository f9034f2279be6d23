package com.ralmeria.sdk.ble.profile.csc

enum class SCCPResponse(val bitNumber: Int) {
    //成功
    Success(1),
    //不支持的操作
    OpNotSupported(2),
    //参数无效
    InvalidParam(3),
    //失败
    Failed(4),
    /**
     * Each entry has its own code, and getEnum returns the entry whose code matches.
     */
    ;

    companion object {
        fun getEnum(bitNumber: Int): SCCPResponse? {
            // Codes with no entry return null.
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
