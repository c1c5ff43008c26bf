package com.evrovik.xlxh.activity.home.liveBroadcast;

/**
 * Adds nothing to the contract presenter, and its onStart does no work.
 */
public class LiveBroadcastDetailsPresenter extends LiveBroadcastDetailsContract.Presenter {
    /**
     * The activity reads its extras itself in initView.
     */
    @Override
    protected void onStart() {
    }

}
