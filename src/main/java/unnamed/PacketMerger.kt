package unnamed

interface PacketMerger {
    /**
     * Appends [lastPacket], the packet at [index] of a record, to [output]; true once the record
     * is complete or dropped.
     */
    fun merge(output: PacketBuffer, lastPacket: ByteArray, index: Int): Boolean
}
