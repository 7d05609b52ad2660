/*
 * Static bridge for native game code. Each request becomes a Message posted to the handler given
 * to init, with its id carried in a MyMessage. The native methods let Java report results back.
 */
package com.yg.gbfsgxxl;

import android.os.Handler;
import android.os.Message;

public class JniTestHelper {
    private static Handler mHandler;

    /**
     * Must run before moreGame, ExitGame or sendSms, because otherwise mHandler is null and those
     * calls throw.
     */
    public static void init(Handler h) {
        mHandler = h;
    }

    public static boolean isMusicOpen() {
        return gbfsgxxl.instance.isMusicOpen();
    }

    public static void moreGame() {
        Message msg = mHandler.obtainMessage();
        msg.what = 2;
        MyMessage myMsg = new MyMessage();
        msg.obj = myMsg;
        myMsg.smsid = 0;
        msg.sendToTarget();
    }

    public static boolean isLuobao() {
        return false;
    }

    public static void ExitGame() {
        Message msg = mHandler.obtainMessage();
        msg.what = 3;
        MyMessage myMsg = new MyMessage();
        msg.obj = myMsg;
        myMsg.smsid = 0;
        msg.sendToTarget();
    }

    /**
     * Uses message code 1, and the activity's handler turns _id into a payment alias.
     */
    public static void sendSms(int _id) {
        Message msg = mHandler.obtainMessage();
        msg.what = 1;
        MyMessage myMsg = new MyMessage();
        msg.obj = myMsg;
        myMsg.smsid = _id;
        msg.sendToTarget();
    }

    public static native void smsSuccessed();

    public static native void smsFail();

    public static native void exitApp();
}
