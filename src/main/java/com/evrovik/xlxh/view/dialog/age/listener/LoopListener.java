/*
 * Callback for a scrolling picker: reports the selected position and scroll start.
 */
package com.evrovik.xlxh.view.dialog.age.listener;

public interface LoopListener {
    void onItemSelect(int position);

    /***
     * 滚动开始
     */
    void onMoveStart();
}
