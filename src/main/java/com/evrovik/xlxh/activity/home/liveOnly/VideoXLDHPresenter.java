/*
 * Its only behavior is onStart, which asks the attached view to read its intent extras and set up
 * playback; getView must already return the bound activity at that point.
 */
package com.evrovik.xlxh.activity.home.liveOnly;

import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.XLDHVideoDetailsClass;

public class VideoXLDHPresenter extends VideoXLDHContract.Presenter {
    NormalModel model = new NormalModel();
    XLDHVideoDetailsClass vClass = new XLDHVideoDetailsClass();

    @Override
    protected void onStart() {
        getView().getIntentValue();

    }
}
