// Stands in for pedroSG94 rtmp-rtsp-stream-client's ConnectCheckerRtsp (served only by JitPack):
// the callbacks the cast library's display service receives from its RTSP server.
package com.pedro.rtsp.utils

interface ConnectCheckerRtsp {
    fun onConnectionStartedRtsp(rtspUrl: String)
    fun onConnectionSuccessRtsp()
    fun onConnectionFailedRtsp(reason: String)
    fun onNewBitrateRtsp(bitrate: Long)
    fun onDisconnectRtsp()
    fun onAuthErrorRtsp()
    fun onAuthSuccessRtsp()
}
