/*
 * Stand-in for LiteAV's TXCloudVideoView (the SDK is served only with native libraries): the
 * frame a user's video is drawn in. It draws no video; views handed to it are added as children.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void addVideoView(TextureView view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
