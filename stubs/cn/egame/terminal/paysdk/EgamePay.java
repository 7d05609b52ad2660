// Stand-in for the carrier billing SDK, which can't be had here: every purchase is answered unpaid,
// and exit asks for confirmation.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

public class EgamePay {
    private static final String TAG = "EgamePay";
    /** The error code of every unpaid answer. */
    public static final int NOT_PAID = -1;
    /** Only code among the tests may set this; nothing else makes a purchase paid. */
    public static boolean paid = false;

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getName());
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.i(TAG, "pay " + params.get("toolsAlias"));
        if (paid) {
            listener.paySuccess(params);
        } else {
            listener.payFailed(params, NOT_PAID);
        }
    }

    public static void exit(Activity activity, final EgameExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("OK", (dialog, which) -> listener.exit())
                .setNegativeButton("Cancel", (dialog, which) -> listener.cancel())
                .show();
    }
}
