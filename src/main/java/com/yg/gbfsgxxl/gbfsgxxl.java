/*
 * Cocos2d-x activity that loads the native game library, starts the Egame payment SDK and hands
 * its handler to JniTestHelper. Requests from native code arrive on that handler: code 1 starts a
 * purchase and code 3 opens the SDK's exit dialog. A successful purchase shows a toast and calls
 * back into native code through JniTestHelper.smsSuccessed.
 */
package com.yg.gbfsgxxl;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class gbfsgxxl extends Cocos2dxActivity {
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * activity.
     */
    private Handler _Handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MyMessage message = (MyMessage) msg.obj;
                    int _id = message.smsid;
                    try {
                        // Ids are zero-based, and the parentheses add before concatenating, so id
                        // 0 gives "TOOL1" rather than "TOOL01".
                        Pay("TOOL" + (_id + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    exitGame();
                    break;
                default:
                    break;
            }

        }
    };
    private ProgressDialog mProgressDialog;
    static gbfsgxxl instance;
    private static final String[][] smsPayCode = {
            {"0.1\u934f\ufffd60\u95b2\u621d\u7af5", "WS0001", "10"}, {"2\u934f\ufffd1250\u95b2\u621d\u7af5", "WS0002", "200"},
            {"4\u934f\ufffd2600\u95b2\u621d\u7af5", "WS0003", "400"}, {"6\u934f\ufffd4050\u95b2\u621d\u7af5", "WS0004", "600"},
            {"8\u934f\ufffd5600\u95b2\u621d\u7af5", "WS0005", "800"}, {"10\u934f\ufffd7500\u95b2\u621d\u7af5", "WS0006", "1000"},
            {"12\u934f\ufffd9300\u95b2\u621d\u7af5", "WS0007", "1200"}, {"20\u934f\ufffd18000\u95b2\u621d\u7af5", "WS0008", "2000"},
            {"30\u934f\ufffd30000\u95b2\u621d\u7af5", "WS0009", "3000"},

    };

    private static Context context = null;
    RelativeLayout layout;

    static {
        // Loads the native library when the class loads, before any native method in JniTestHelper
        // can be called.
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instance is set so JniTestHelper.isMusicOpen can reach this activity, and context is
        // later used for the toasts shown by the pay listener.
        instance = this;
        initsdk();
        JniTestHelper.init(_Handler);
        context = this;
    }

    static Context getContext() {
        return context;
    }

    public void initsdk() {
        EgamePay.init(this);
    }

    private void Pay(String toolsAlias) {
        Map<String, String> payParams = new HashMap<String, String>();
        payParams.put("toolsAlias", toolsAlias);
        EgamePay.pay(this, payParams, new EgamePayListener() {

            @Override
            public void paySuccess(Map<String, String> params) {
                Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
                JniTestHelper.smsSuccessed();
            }

            @Override
            public void payFailed(Map<String, String> params, int errorInt) {
                // Failure only shows the error code, and native code gets no callback here.
                Toast.makeText(context, "购买失败：错误代码：" + errorInt, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void payCancel(Map<String, String> params) {
            }

        });
    }

    private void exitGame() {
        EgamePay.exit(this, new EgameExitListener() {
            @Override
            public void exit() {
                // Confirming exit ends the whole process, while cancel leaves the game running.
                System.exit(0);
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public boolean isMusicOpen() {
        return true;
    }
}
