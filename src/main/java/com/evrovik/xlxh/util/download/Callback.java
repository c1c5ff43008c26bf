/*
 * Listener that receives an integer code reported by ConfirmDialog.
 */
package com.evrovik.xlxh.util.download;

public interface Callback {
    void callback(int position);
}
