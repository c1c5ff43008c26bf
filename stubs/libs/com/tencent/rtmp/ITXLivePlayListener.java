/*
 * Stand-in for LiteAV's ITXLivePlayListener (the LiteAV SDK is served only with native libraries
 * that can't load in a JVM): the player's event and network-status callbacks.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
