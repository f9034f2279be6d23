/*
 * Wraps each encoded audio buffer from MediaCodec in one packet: a 12-byte header set by the base
 * class, then a 4-byte header giving the payload size, then the payload, passed to the callback as
 * an AudioFrame.
 */
package unnamed

import android.media.MediaCodec
import java.nio.ByteBuffer

class AudioPacketizer(sampleRate: Int, audioPacketCallback: AudioPacketCallback) :
    BasePacketizer(sampleRate, AudioConfig.trackAudio + 96) {
    val callback = audioPacketCallback
    init {
        setChannelIdentifier(AudioConfig.trackAudio)
    }

    override fun createAndSendPacket(
        byteBuffer: ByteBuffer,
        bufferInfo: MediaCodec.BufferInfo
    ) {
        val naluLength: Int = bufferInfo.size - byteBuffer.position()
        if (naluLength > 0) {
            // 12-byte RTP header followed by a 4-byte AU header section
            val rtpLen = 12 +4
            val rtpBuffer = getBuffer(naluLength + rtpLen)
            // This bulk get copies naluLength bytes from the buffer's current position into the
            // packet at offset 16, after both headers.
            byteBuffer[rtpBuffer, 12+4, naluLength]
            val ts = bufferInfo.presentationTimeUs *1000
            markPacket(rtpBuffer)
            val tsLong = updateTimeStamp(rtpBuffer, ts)
            rtpBuffer[12] = 0
            rtpBuffer[12+1] = 16
            // Size goes in bits 15..3 of the last two bytes, with bits 2..0 zero; for 300 bytes,
            // 300 shr 5 gives 9 and 300 shl 3 truncated to a byte gives 96.
            rtpBuffer[12+2] = (naluLength shr 5).toByte()
            rtpBuffer[12+3] = (naluLength shl 3).toByte()
            rtpBuffer[12+3] = (rtpBuffer[12 + 3].toInt() and 0x7.inv()).toByte()
            rtpBuffer[12+3] = (rtpBuffer[12 + 3].toInt() or 0).toByte()
            updateSeq(rtpBuffer)
            val pkt = AudioFrame(rtpBuffer,tsLong,naluLength + rtpLen,getRtpPort(), getRtcpPort(), getChannelIdentifier())
            callback.onAudioFrameCreated(pkt)
        }
    }
}
