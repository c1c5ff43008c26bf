/*
 * Presenter whose start step only asks the view to read its launch extras.
 */
package com.evrovik.xlxh.activity.home.liveRecord;

public class LiveRecordPresenter extends LiveRecordContract.Presenter {
    @Override
    protected void onStart() {
        getView().getIntentValue();
    }

}
