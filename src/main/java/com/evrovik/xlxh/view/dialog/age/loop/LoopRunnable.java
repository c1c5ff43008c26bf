/*
 * A Runnable that, when run, reads the LoopView's current item through LoopView.getSelectItem and
 * passes it to that view's loopListener.onItemSelect.
 */
package com.evrovik.xlxh.view.dialog.age.loop;

/**
 * 处理滚动监听时候的线程
 */
public final class LoopRunnable implements Runnable {
    final LoopView loopView;

   LoopRunnable(LoopView loopview) {
        super();
        loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.loopListener.onItemSelect(LoopView.getSelectItem(loopView));
    }
}
