/*
 * Single callback with no arguments, so receivers must read the new orientation themselves.
 */
package com.evrovik.xlxh.view.video;

/**
 * 描述： 横竖屏监听
 */
public interface OnScreenChangeListener {

    void onScreenChange();
}
