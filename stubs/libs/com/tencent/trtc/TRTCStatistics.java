/*
 * Stand-in for Tencent TRTC's TRTCStatistics (the SDK is served only with native libraries): the
 * room's transfer statistics, of which the stand-in measures none.
 */
package com.tencent.trtc;

public class TRTCStatistics {
}
