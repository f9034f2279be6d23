package com.ralmeria.sdk.ble.profile.csc

enum class SCCPResponse(val bitNumber: Int) {
    //成功
    Success(1),
    //不支持的操作
    OpNotSupported(3),
    //参数无效
    InvalidParam(4),
    //失败
    Failed(4),
    /**
     * InvalidParam and Failed share 4, and getEnum returns the first declared, so 4 always decodes
     * as InvalidParam.
     */
    ;

    companion object {
        fun getEnum(bitNumber: Int): SCCPResponse? {
            // Codes with no entry, such as 2, return null.
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
