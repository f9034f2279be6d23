package unnamed

data class FaultCode(val faultCode: Int) {
    companion object {
        fun fromByte(b: Byte): FaultCode = FaultCode(b.toInt() and 0xFF)
    }
}
