/*
 * Enumerates two streaming protocols, RTMP and RTSP, as plain constants.
 */
package com.gardelia.rtplibrary.multiple;

public enum RtpType {
  RTMP,
  RTSP
}
