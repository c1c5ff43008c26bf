/*
 * Presenter for the list screen. Its onStart is empty, so all shown content comes from the
 * activity's own initView.
 */
package com.evrovik.xlxh.activity.home.videoList;

import com.evrovik.xlxh.apiService.NormalModel;

public class VideoListPresenter extends VideoListContract.Presenter {
    private NormalModel model = new NormalModel();

    @Override
    protected void onStart() {

    }

}
