/*
 * Stand-in for the TRTC demo's RemoteUserManagerFragmentDialog (a demo-module class that no
 * package serves): the settings sheet of the remote users; the stand-in keeps no manager.
 */
package com.tencent.trtc.widget.remoteuser;

import androidx.fragment.app.DialogFragment;

import com.tencent.trtc.sdkadapter.remoteuser.TRTCRemoteUserManager;

public class RemoteUserManagerFragmentDialog extends DialogFragment {

    public void setTRTCRemoteUserManager(TRTCRemoteUserManager manager) {
    }
}
