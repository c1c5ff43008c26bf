/*
 * Stand-in for the UMeng push SDK's registration callback: receives the device token.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);
}
