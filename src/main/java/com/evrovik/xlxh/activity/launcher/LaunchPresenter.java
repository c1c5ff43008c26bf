/*
 * Presenter for the launch screen; its start hook does nothing.
 */
package com.evrovik.xlxh.activity.launcher;

public class LaunchPresenter extends LaunchContract.Presenter {

    @Override
    protected void onStart() {


    }


}
