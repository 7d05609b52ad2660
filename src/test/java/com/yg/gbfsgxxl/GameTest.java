/*
 * Launches the app under Robolectric from its manifest launch intent, then checks what follows
 * from start-up, more-game requests, purchases and exit by calling JniTestHelper's static methods.
 * Each test launches its own activity first. It then runs the main looper with idle, so that
 * posted work such as toasts and dialogs happens before the asserts. Purchases read the shared
 * static EgamePay.paid flag, and exit needs a temporary JVM-wide SecurityManager, so both are put
 * back in finally blocks to keep later tests unaffected.
 */
package com.yg.gbfsgxxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.yg.wsjaxc.egame.CmgameApplication;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** Starts the app as a phone does: the package's launch intent, read from the manifest. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity this is null, and the next line throws
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is taken from the launch component, so changing the manifest's launcher needs
        // no edit here; asSubclass throws ClassCastException at once if that class is not an
        // Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity is fully
        // resumed before a test acts on it.
        return Robolectric.buildActivity(main, launch).setup().get();
    }

    private static void idle() {
        // Runs everything queued on the main looper; work posted through a Handler or
        // runOnUiThread stays pending until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String msg) {
        // Matches the whole message exactly, not a substring, among the entries logged under tag
        // in the current test.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void start() throws Exception {
        Activity game = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        assertTrue(game instanceof gbfsgxxl);
        assertFalse(game.isFinishing());
        assertTrue(JniTestHelper.isMusicOpen());
    }

    @Test
    public void moreGameAndLuobaoDoNothing() throws Exception {
        launch();
        JniTestHelper.moreGame();
        idle();
        // Robolectric clears shown toasts and dialogs between tests, so null here means nothing
        // was shown in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertFalse(JniTestHelper.isLuobao());
    }

    @Test
    public void buy() throws Exception {
        launch();
        JniTestHelper.sendSms(0);
        idle();
        // The expected text is a fixed prefix followed by the error code, so with NOT_PAID = -1 it
        // ends in -1.
        assertEquals("\u8d2d\u4e70\u5931\u8d25\uff1a\u9519\u8bef\u4ee3\u7801\uff1a" + EgamePay.NOT_PAID,
                ShadowToast.getTextOfLatestToast());
        // sendSms(0) must yield alias TOOL1 and sendSms(8) below TOOL9, which pins the alias to
        // the argument plus one.
        assertTrue(logged("EgamePay", "pay TOOL1"));
        assertFalse(logged("game", "smsSuccessed"));
        // Set just before try so finally always resets the shared static; left true, later tests'
        // purchases would succeed.
        EgamePay.paid = true;
        try {
            JniTestHelper.sendSms(8);
            idle();
            assertEquals("\u8d2d\u4e70\u6210\u529f", ShadowToast.getTextOfLatestToast());
            assertTrue(logged("EgamePay", "pay TOOL9"));
            assertTrue(logged("game", "smsSuccessed"));
        } finally {
            EgamePay.paid = false;
        }
    }

    @Test
    public void exit() throws Exception {
        Activity game = launch();
        SecurityManager old = System.getSecurityManager();
        // System.exit calls checkExit, so throwing there turns an exit into an exception the test
        // can catch instead of ending the JVM; checkPermission allows everything else, which
        // restoring the old manager in finally needs.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            JniTestHelper.ExitGame();
            // idle lets the confirmation dialog appear so it can be fetched; its negative button
            // must leave the activity running.
            idle();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(game.isFinishing());
            JniTestHelper.ExitGame();
            idle();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            try {
                // The exit happens during this idle, so checkExit's SecurityException surfaces
                // here; fail throws AssertionError, which the catch below does not take.
                idle();
                fail("confirming did not exit");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            }
        } finally {
            // Restored even when an assert fails, so the JVM-wide manager does not leak into other
            // tests.
            System.setSecurityManager(old);
        }
    }
}
