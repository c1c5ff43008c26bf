/*
 * Handles push messages delivered to this service. The JSON in the "body" extra becomes a
 * UMessage, its fields are logged, and the click is reported through UTrack. The "topic" in its
 * custom JSON then decides whether this same service is started or stopped.
 * Helper.isServiceRunning is checked first, so a start is sent only when it reports the service
 * not running, and a stop only when it reports it running. Any exception on the way is logged and
 * ends the handling.
 */
package com.evrovik.xlxh.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyPushIntentService extends UmengMessageService {
    private static final String TAG = MyPushIntentService.class.getName();

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            //消息体在"body"中
            String message = intent.getStringExtra("body");
            // A missing or malformed body throws here, so nothing is logged or tracked for that
            // message.
            UMessage msg = new UMessage(new JSONObject(message));
            UmLog.d(TAG, "message=" + message);    //消息体
            UmLog.d(TAG, "custom=" + msg.custom);    //自定义消息的内容
            UmLog.d(TAG, "title=" + msg.title);    //通知标题
            UmLog.d(TAG, "text=" + msg.text);    //通知内容

            //统计消息被点击数
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);

            //通过UMessage的“custom”字段实现自定义行为
            String topic = new JSONObject(msg.custom).getString("topic");
            UmLog.d(TAG, "topic=" + topic);
            // getString throws when custom has no "topic", which ends in the catch; any topic
            // other than the two below does nothing.
            if (topic != null && topic.equals("appName:startService")) {
                //启动后台Service
                if (Helper.isServiceRunning(context, MyPushIntentService.class.getName())) {
                    return;
                }
                Intent startIntent = new Intent();
                startIntent.setClass(context, MyPushIntentService.class);
                context.startService(startIntent);
            } else if (topic != null && topic.equals("appName:stopService")) {
                //停止后台Service
                if (!Helper.isServiceRunning(context, MyPushIntentService.class.getName())) {
                    return;
                }
                Intent stopIntent = new Intent();
                stopIntent.setClass(context, MyPushIntentService.class);
                context.stopService(stopIntent);
            }
        } catch (Exception e) {
            UmLog.e(TAG, e.getMessage());
        }
    }

}
