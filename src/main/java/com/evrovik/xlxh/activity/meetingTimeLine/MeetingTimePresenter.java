/*
 * Holds a NormalModel but makes no request with it, and onStart is empty, so the timeline loads
 * nothing.
 */
package com.evrovik.xlxh.activity.meetingTimeLine;

import com.evrovik.xlxh.apiService.NormalModel;

public class MeetingTimePresenter extends MeetingTimeContract.Presenter{

    NormalModel model = new NormalModel();

    @Override
    protected void onStart() {
    }
}
