/*
 * Opens the phone booster from the main screen's button and checks its memory figures, the
 * optimize flow and its alarm. State is shared through the app_prefs keys "booster" and "value",
 * and through the shadow alarm manager. Free memory is faked through the shadow ActivityManager
 * before each test. The choreographer is paused, so animations only advance as the looper clock
 * does. Each run also waits in real time for Timer threads to post their results.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvilio.wifi.connect.app.FW_PhoneBooster.FW_PhoneBoosterActivity;
import com.belvilio.wifi.connect.app.MainScreen.MainActivity;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The phone booster as the main screen opens it: scan animation, optimize, the alarm, back. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBoosterTest {
    /**
     * The spaces are part of the expected text and must match the button exactly; the unoptimized
     * label "Optimize" is padded differently.
     */
    private static final String OPTIMIZED = "           Optimized          ";
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Frames wait for the clock, so the 5 s animations don't run the whole timeline at once.
        ShadowChoreographer.setPaused(true);
        setFreeMb(1536);
    }

    private void setFreeMb(long mb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 1048576 bytes per MB, so the default 1536 MB is 1610612736 bytes of free memory.
        info.availMem = mb * 1048576;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private static FW_PhoneBoosterActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_phone_booster).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FW_PhoneBoosterActivity.class, intent).setup().get();
    }

    /** Runs the DecoView events for ms, then lets the Timer threads post their last writes. */
    private static void run(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Timer threads run on real time, not the looper clock, so a real 500 ms sleep lets them
        // post before a final 100 ms idle runs those posts.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(FW_PhoneBoosterActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void openingCountsUpThenShowsMemoryFigures() throws Exception {
        FW_PhoneBoosterActivity a = open();
        assertEquals("Phone Boost", text(a, R.id.tv_title));
        assertEquals("           Optimize          ", text(a, R.id.optbutton));
        run(0);
        // Right after opening, the count-up shows some positive MB value rather than the final
        // figure.
        assertTrue(text(a, R.id.centree), text(a, R.id.centree).matches("[1-9]\\d*MB"));
        run(3000);
        assertEquals("1536 MB", text(a, R.id.centree));

        String line;
        // Reads the host's own /proc/meminfo, whose first line is the total in kB, to build the
        // figure the screen should show.
        try (RandomAccessFile f = new RandomAccessFile("/proc/meminfo", "r")) {
            line = f.readLine();
        }
        double kb = Double.parseDouble(line.replaceAll("\\D", ""));
        String[] units = {" KB", " MB", " GB", " TB"};
        int u = 0;
        // Picks the largest unit in which the value stays above 1. For example, 16000000 kB gives
        // 15.26 at 1024², but only 0.0149 at 1024³, so "15.26 GB".
        while (u < 3 && kb / Math.pow(1024, u + 1) > 1) {
            u++;
        }
        String total = new DecimalFormat("#.##").format(kb / Math.pow(1024, u)) + units[u];
        assertEquals(total, text(a, R.id.totalram));
        assertEquals(total, text(a, R.id.appsfreed));
        assertEquals("1536 MB/ ", text(a, R.id.usedram));
        assertEquals("1506 MB/ ", text(a, R.id.appsused));
        int processes = Integer.parseInt(text(a, R.id.processes));
        // Only ranges are checked for the process count and the percentage, not exact values.
        assertTrue(processes >= 15 && processes <= 64);
        int percent = Integer.parseInt(text(a, R.id.ramperct).replace("%", ""));
        assertTrue(percent >= 40 && percent <= 99);
    }

    @Test
    public void firstOptimizeScansStoresResultAndSetsAlarm() throws Exception {
        FW_PhoneBoosterActivity a = open();
        // Taken before the click, so the alarm's trigger time can be compared with 5 s of slack.
        long now = System.currentTimeMillis();
        a.findViewById(R.id.optbutton).performClick();
        assertNotNull(a.findViewById(R.id.circularlines).getAnimation());
        assertNotNull(a.findViewById(R.id.waves).getAnimation());
        // "0" marks the phone as optimized, and is written at the moment of the click.
        assertEquals("0", prefs.getString("booster", null));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The alarm is due about 100000 ms, or 100 s, after the click.
        assertTrue(Math.abs(alarm.triggerAtTime - now - 100000) < 5000);
        assertEquals("booster.BoostAlarmReceiver",
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        run(600);
        assertEquals(View.VISIBLE, a.findViewById(R.id.scanlay).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.optimizelay).getVisibility());
        assertEquals("Scanning...", text(a, R.id.scanning));
        // After 5.1 s in total the scan has ended, and the free memory at that moment is stored as
        // "value".
        run(4500);
        assertEquals(View.VISIBLE, a.findViewById(R.id.optimizelay).getVisibility());
        assertEquals("1536 MB", prefs.getString("value", null));
        assertEquals(OPTIMIZED, text(a, R.id.optbutton));

        a.findViewById(R.id.optbutton).performClick();
        assertEquals("Phone Is Already Optimized", ShadowToast.getTextOfLatestToast());

        // Free memory drops to 900 MB, yet the reopened screen still shows the stored 1536 MB.
        setFreeMb(900);
        FW_PhoneBoosterActivity again = open();
        assertEquals(OPTIMIZED, text(again, R.id.optbutton));
        run(3000);
        assertEquals("1536 MB", text(again, R.id.centree));
    }

    @Test
    public void alarmLetsThePhoneBeOptimizedAgain() throws Exception {
        FW_PhoneBoosterActivity a = open();
        a.findViewById(R.id.optbutton).performClick();
        // Firing the alarm sets "booster" back to "1", which lets the phone be optimized again.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1", prefs.getString("booster", null));

        // No toast appears this time, and the click stores "0" again and schedules a new alarm.
        a.findViewById(R.id.optbutton).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertEquals("0", prefs.getString("booster", null));
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void backLeaves() {
        FW_PhoneBoosterActivity a = open();
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void optimizedWithoutStoredValueShows50MbAndSetsNoAlarm() throws Exception {
        // Optimized with no stored "value": the screen falls back to "50MB", with no space,
        // schedules no alarm and starts no wave animation.
        prefs.edit().putString("booster", "0").commit();
        FW_PhoneBoosterActivity a = open();
        assertEquals(OPTIMIZED, text(a, R.id.optbutton));
        run(3000);
        assertEquals("50MB", text(a, R.id.centree));
        a.findViewById(R.id.optbutton).performClick();
        assertEquals("Phone Is Already Optimized", ShadowToast.getTextOfLatestToast());
        assertNull(alarms().peekNextScheduledAlarm());
        assertNull(a.findViewById(R.id.waves).getAnimation());
    }
}
