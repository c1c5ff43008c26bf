/*
 * Stand-in for the UMeng push SDK's UmengMessageService (com.umeng.umsdk:push), which is served
 * only with Android native libraries and its whole push stack. A Service that hands each intent
 * delivered to it (the message JSON in the "body" extra) to onMessage, on the main thread.
 */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessage(this, intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
