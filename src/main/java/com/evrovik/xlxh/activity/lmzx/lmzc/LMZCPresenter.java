/*
 * Presenter whose onStart is empty, so nothing is loaded when the screen starts.
 */
package com.evrovik.xlxh.activity.lmzx.lmzc;

public class LMZCPresenter extends LMZCContract.Presenter{
    @Override
    protected void onStart() {

    }
}
