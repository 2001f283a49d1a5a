/*
 * Shows a memory "boost" screen. onCreate binds the views, loads ads and reads preferences, then
 * calls startScan. startScan animates a DecoView arc while a Timer counts a megabyte figure
 * upward, then replaces that figure with the system's available memory. The "booster" preference
 * is shared state: "1" allows optimizing. The Optimize click plays rotation, arc and slide
 * animations, writes "0" and schedules an alarm broadcast to BoostAlarmReceiver 100 seconds later.
 * While the preference is "0", the centre text shows the stored "value" string, and clicking only
 * shows a toast.
 */
package com.belvilio.wifi.connect.app.FW_PhoneBooster;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.belvilio.wifi.connect.app.R;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.AdManager;
import app.ads.BaseAppActivity;
import booster.BoostAlarmReceiver;
import booster.OptimizeAnimationListener;
import booster.ScanFinishListener;
import booster.ScanStartListener;

import nativeads.NativeAdLoader;

/**
 * Views and preferences are public fields. The activity instance itself is handed to the booster
 * listener classes built in the Optimize click handler.
 */
public class FW_PhoneBoosterActivity extends BaseAppActivity {
    /**
     * Static, so it holds the button of the most recently created instance; each onCreate
     * reassigns it.
     */
    public static AppCompatButton optimizeButton;
    public TextView appsFreedText;
    public TextView appsUsedText;
    public DecoView arcView;
    public TextView bottomText;
    public TextView centerText;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout optimizeLayout;
    public TextView processesText;
    public TextView ramPercentText;
    public LinearLayout scanLayout;
    public TextView scanningText;
    public SharedPreferences preferences;
    public TextView topText;
    public TextView totalRamText;
    public TextView usedRamText;
    /**
     * Never assigned in this class, so it stays 0. appsUsedText then shows available minus 30; for
     * example, 1536 MB available shows "1506 MB/ ".
     */
    public int reservedMemory;
    public int processCount;
    public TextView titleText;
    public ImageView backImage;
    /**
     * Incremented once per counter tick and never reset inside startScan, so the count starts at 0
     * only because each activity instance starts it there.
     */
    public int progressMb = 0;
    /**
     * Kept in a field so the arc event's end listener can cancel the counting ticks.
     */
    public TimerTask task = null;
    /**
     * Assigned inside the schedule call so the posted runnable can cancel its own task after the
     * first refresh.
     */
    public TimerTask task2 = null;

    /**
     * Builds the scan arc and starts the counter. When the arc event ends, it swaps the counter
     * for the real available-memory figure and fills the RAM, app and process text views.
     */
    public void startScan() {
        Timer timer = new Timer();
        // Count the centre value up while the scan animation runs
        task = new TimerTask() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressMb = progressMb + 1;
                            centerText.setText(progressMb + "MB");
                        }
                    });
                } catch (Exception e) {
                }

            }
        };
        // First tick after 30 ms, then every 30 ms, on the Timer thread; the text change is posted
        // to the UI thread. Ticks continue until onEventEnd below cancels them.
        timer.schedule(task, 30, 30);
        // Light grey background track, range 0 to 100, starting empty, with accelerating motion.
        SeriesItem.Builder ssBuilder = new SeriesItem.Builder(Color.argb(255, 218, 218, 218));
        ssBuilder.setRange(0f, 100f, 0f);
        ssBuilder.setInterpolator(new AccelerateInterpolator());
        SeriesItem ss = ssBuilder.build();
        arcView.addSeries(ss);

        // Full-range series that starts hidden; the show event below reveals it.
        SeriesItem.Builder seriesItem1Builder = new SeriesItem.Builder(Color.parseColor("#5A8EF6"));
        seriesItem1Builder.setRange(0f, 100f, 100f);
        seriesItem1Builder.setInitialVisibility(false);
        seriesItem1Builder.setLineWidth(32f);
        SeriesItem seriesItem1 = seriesItem1Builder.build();
        arcView.addSeries(seriesItem1);


        SeriesItem.Builder sfBuilder = new SeriesItem.Builder(Color.parseColor("#5A8EF6"));
        sfBuilder.setRange(0f, 100f, 0f);
        sfBuilder.setLineWidth(32f);
        sfBuilder.build();


        // Dark blue series whose index is captured so the arc event below targets it alone.
        SeriesItem.Builder seriesItemBuilder = new SeriesItem.Builder(Color.parseColor("#2650C6"));
        seriesItemBuilder.setRange(0f, 100f, 0f);
        seriesItemBuilder.setLineWidth(32f);
        SeriesItem seriesItem = seriesItemBuilder.build();
        final int seriesIndex = arcView.addSeries(seriesItem);

        // Reveals the series immediately, over 600 ms.
        DecoEvent.Builder backEventBuilder = new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true);
        backEventBuilder.setDelay(0L);
        backEventBuilder.setDuration(600L);
        DecoEvent BackEvent = backEventBuilder.build();
        arcView.addEvent(BackEvent);


        // nextInt(60) gives 0 to 59, so the arc moves to a random 30 to 89 after a 2 s delay. At
        // one tick per 30 ms, the counter reaches about 66 MB before this move even begins.
        DecoEvent.Builder seriesArcBuilder = new DecoEvent.Builder(new Random().nextInt(60) + 30);
        seriesArcBuilder.setIndex(seriesIndex);
        seriesArcBuilder.setDelay(2000L);
        seriesArcBuilder.setListener(new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {

            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                // Stops the 30 ms counter. The centre then shows the live available memory, or the
                // stored "value" string when booster is "0".
                timer.cancel();
                task.cancel();
                timer.purge();
                centerText.setText(getAvailableMemory() + " MB");
                if (preferences.getString("booster", "1").equals("0")) {
                    centerText.setText(preferences.getString("value", "50MB"));

                }
                new Timer();
                // Repeats every 100 ms, but the posted runnable cancels the timer on its first UI
                // run. This gives one further refresh of the centre text about 100 ms after the
                // arc ends.
                final Timer timer2 = new Timer();
                timer2.schedule(task2 = new TimerTask() {
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    centerText.setText(getAvailableMemory() + " MB");
                                    if (preferences.getString("booster", "1").equals("0")) {
                                        centerText.setText(preferences.getString("value", "50MB"));

                                    }
                                    timer2.cancel();
                                    task2.cancel();
                                    timer2.purge();
                                }
                            });
                        } catch (Exception e) {
                        }

                    }
                }, 100, 100);


            }
        });
        DecoEvent seriesArc = seriesArcBuilder.build();
        arcView.addEvent(seriesArc);
        // Logs the available MB and the formatted total on the error level under the tag "used
        // mem".
        Log.e("used mem", getAvailableMemory() + " MB");
        Log.e("used mem", getTotalMemory());

        // totalRamText and appsFreedText both receive the formatted total. usedRamText gets the
        // available MB with a trailing "/ ".
        totalRamText.setText(getTotalMemory());
        usedRamText.setText(getAvailableMemory() + " MB/ ");
        appsFreedText.setText(getTotalMemory());
        appsUsedText.setText(getAvailableMemory() - reservedMemory - 30 + " MB/ ");
        // Random count from 15 to 64, shown as the process count.
        processCount = new Random().nextInt(50) + 15;
        processesText.setText(processCount + "");

    }

    /**
     * Routes back presses through the dispatcher; the header back image calls this same method.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Reads only the first line of /proc/meminfo, which on Linux is the MemTotal entry in kB. The
     * number is scaled to the largest unit whose value exceeds 1 and formatted with up to two
     * decimals. For example, 3850000 kB is 3759.77 MB and 3.67 GB, so the result is "3.67 GB". A
     * failed read leaves line null, which makes the matcher throw; that exception, like any other,
     * returns "".
     */
    public String getTotalMemory() {
        DecimalFormat twoDFormat = new DecimalFormat("#.##");
        String line = null;
        RandomAccessFile aFile = null;
        try {
            aFile = new RandomAccessFile("/proc/meminfo", "r");
            line = aFile.readLine();
        } catch (Exception e2) {
        }
        try {
            // Keeps the last run of digits on the line. If there are no digits, line stays "" and
            // parseDouble throws into the catch.
            Matcher x = Pattern.compile("(\\d+)").matcher(line);
            line = "";
            while (x.find()) {
                line = x.group(1);
            }
            try {
                aFile.close();
            } catch (Exception e32) {
            }
            // The parsed number is taken as kilobytes, matching the kB unit of /proc/meminfo.
            double kilobytes = Double.parseDouble(line);
            double megabytes = kilobytes / 1024.0d;
            double gigabytes = kilobytes / Math.pow(1024.0d, 2.0d);
            double terabytes = kilobytes / Math.pow(1024.0d, 3.0d);
            // Units are checked from largest to smallest, so the first quotient above 1 wins. KB
            // is returned only for totals of 1024 kB or less.
            if (terabytes > 1.0d) {
                return twoDFormat.format(terabytes).concat(" TB");
            } else if (gigabytes > 1.0d) {
                return twoDFormat.format(gigabytes).concat(" GB");
            } else {
                if (megabytes > 1.0d) {
                    return twoDFormat.format(megabytes).concat(" MB");
                }
                return twoDFormat.format(kilobytes).concat(" KB");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Converts ActivityManager's availMem from bytes to whole MiB using integer division. For
     * example, 1610612736 bytes gives 1536. Any exception returns 200.
     */
    public long getAvailableMemory() {
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            ActivityManager am = (ActivityManager) getSystemService("activity");
            am.getMemoryInfo(mi);
            long availableMegs = mi.availMem / 1048576;
            return availableMegs;
        } catch (Exception ex) {
            return 200;
        }
    }

    /**
     * Binds every view before anything reads the fields. It loads the ads, opens the preferences,
     * sets the initial button and centre text from "booster", starts the scan, and installs the
     * Optimize handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_phone_booster);

        arcView = (DecoView) findViewById(R.id.dynamicArcView2);
        scanningText = (TextView) findViewById(R.id.scanning);
        scanLayout = (LinearLayout) findViewById(R.id.scanlay);
        optimizeLayout = (LinearLayout) findViewById(R.id.optimizelay);
        optimizeButton = (AppCompatButton) findViewById(R.id.optbutton);
        centerText = (TextView) findViewById(R.id.centree);
        totalRamText = (TextView) findViewById(R.id.totalram);
        usedRamText = (TextView) findViewById(R.id.usedram);
        appsFreedText = (TextView) findViewById(R.id.appsfreed);
        appsUsedText = (TextView) findViewById(R.id.appsused);
        processesText = (TextView) findViewById(R.id.processes);
        topText = (TextView) findViewById(R.id.top);
        bottomText = (TextView) findViewById(R.id.bottom);
        ramPercentText = (TextView) findViewById(R.id.ramperct);
        backImage=(ImageView) findViewById(R.id.iv_back);
        titleText=(TextView) findViewById(R.id.tv_title);
        titleText.setText("Phone Boost");
        // An interstitial is requested on each open. The banner container is made visible when
        // AdManager calls onAdClosed.
        AdManager.showInterstitial(this);
        LinearLayout llEarnBanner = findViewById(R.id.llBanner);
        AdManager.loadBanner(this, llEarnBanner, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                llEarnBanner.setVisibility(View.VISIBLE);
            }
        });

        // Loads a native ad into the container, with the space image passed alongside it.
        NativeAdLoader nativeAdLoader = NativeAdLoader.getInstance(this);
        ViewGroup nativeContainer = (ViewGroup) findViewById(R.id.native_container);
        ImageView nativeSpaceImage = (ImageView) findViewById(R.id.native_space_img);
        String adUnitId = NativeAdLoader.adIds[1];
        nativeAdLoader.load(nativeContainer, nativeSpaceImage);
        NativeAdLoader.getInstance(this);

        final RelativeLayout rl=(RelativeLayout) findViewById(R.id.rl_anim_header) ;

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Must be assigned before startScan, whose arc end listener reads "booster" and "value"
        // from this file.
        this.preferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

        // Any exception in this block is swallowed. A failure before the click listener is set
        // leaves the button without a handler.
        try {

            Random oRandom = new Random();
            // Random percentage from 40 to 99.
            ramPercentText.setText((oRandom.nextInt(60) + 40) + "%");
            optimizeButton.setText("           Optimize          ");
            // "0" means already optimized. The button reads "Optimized" and the centre shows the
            // stored value, defaulting to "50MB".
            if (this.preferences.getString("booster", "1").equals("0")) {
                optimizeButton.setText("           Optimized          ");
                centerText.setText(this.preferences.getString("value", "50MB"));

            }
            // Runs on every creation, whether or not the phone is marked optimized.
            startScan();

            optimizeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdManager.showInterstitial(FW_PhoneBoosterActivity.this);

                    final FW_PhoneBoosterActivity pb = FW_PhoneBoosterActivity.this;
                    // A missing preference defaults to "1", so the first click always runs the
                    // optimize sequence.
                    if (preferences.getString("booster", "1").equals("1")) {

                        // Spins the circular lines one turn around their centre over 5000 ms at
                        // constant speed.
                        RotateAnimation rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setDuration(2000 * 2 + 1000);
                        rotate.setInterpolator(new LinearInterpolator());

                        ImageView circle = (ImageView) pb.findViewById(R.id.circularlines);

                        circle.startAnimation(rotate);
                        // Create background track
                        SeriesItem.Builder ssBuilder = new SeriesItem.Builder(Color.argb(255, 218, 218, 218));
                        ssBuilder.setRange(0f, 100f, 0f);
                        ssBuilder.setInterpolator(new AccelerateInterpolator());
                        SeriesItem ss = ssBuilder.build();
                        arcView.addSeries(ss);

                        //  Create data series track
                        SeriesItem.Builder seriesItem1Builder = new SeriesItem.Builder(Color.parseColor("#5A8EF6"));
                        seriesItem1Builder.setRange(0f, 100f, 100f);
                        seriesItem1Builder.setInitialVisibility(false);
                        seriesItem1Builder.setLineWidth(32f);
                        SeriesItem seriesItem1 = seriesItem1Builder.build();
                        arcView.addSeries(seriesItem1);


                        SeriesItem.Builder sfBuilder = new SeriesItem.Builder(Color.parseColor("#5A8EF6"));
                        sfBuilder.setRange(0f, 100f, 0f);
                        sfBuilder.setLineWidth(32f);
                        sfBuilder.build();

                        SeriesItem.Builder seriesItemBuilder = new SeriesItem.Builder(Color.parseColor("#2650C6"));
                        seriesItemBuilder.setRange(0f, 100f, 0f);
                        seriesItemBuilder.setLineWidth(32f);
                        SeriesItem seriesItem = seriesItemBuilder.build();
                        final int seriesIndex = arcView.addSeries(seriesItem);

                        // Shows the series after 500 ms over 2 s; ScanStartListener receives the
                        // activity.
                        DecoEvent.Builder startEventBuilder = new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true);
                        startEventBuilder.setDelay(500L);
                        startEventBuilder.setDuration(2000L);
                        startEventBuilder.setListener(new ScanStartListener(pb));
                        DecoEvent startEvent = startEventBuilder.build();
                        arcView.addEvent(startEvent);


                        // Moves the dark blue series to 25 after a 4 s delay; ScanFinishListener
                        // receives the activity.
                        DecoEvent.Builder seriesArcBuilder = new DecoEvent.Builder(25.0f);
                        seriesArcBuilder.setIndex(seriesIndex);
                        seriesArcBuilder.setDelay(4000L);
                        seriesArcBuilder.setListener(new ScanFinishListener(pb));
                        DecoEvent seriesArc = seriesArcBuilder.build();
                        arcView.addEvent(seriesArc);

                        // Slides the waves 1000 px to the right over 5 s and holds the final
                        // position. Animation.ABSOLUTE equals 0, so the slide does not repeat.
                        final android.view.animation.Animation slide = new TranslateAnimation(0, 1000, 0, 0);
                        slide.setDuration(2000 * 2 + 1000);
                        slide.setRepeatCount(android.view.animation.Animation.ABSOLUTE);
                        slide.setInterpolator(new LinearInterpolator());
                        slide.setFillAfter(true);
                        pb.findViewById(R.id.waves).startAnimation(slide);
                        slide.setAnimationListener(new OptimizeAnimationListener(pb));

                        // commit writes synchronously. Any later click then takes the toast
                        // branch, and later screens start in the optimized state.
                        prefsEditor = preferences.edit();
                        prefsEditor.putString("booster", "0");
                        prefsEditor.commit();
                        // One-shot broadcast with request code 0, sent to BoostAlarmReceiver
                        // 100000 ms (100 s) later. RTC_WAKEUP can wake the device to deliver it.
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        Intent intent = new Intent(FW_PhoneBoosterActivity.this, BoostAlarmReceiver.class);
                        int requestID = 0;
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                                FW_PhoneBoosterActivity.this,
                                requestID,
                                intent,
                                PendingIntent.FLAG_ONE_SHOT);
                        long when = System.currentTimeMillis();
                        when += 100000;
                        alarmManager.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
                    } else {
                        Toast.makeText(FW_PhoneBoosterActivity.this, "Phone Is Already Optimized", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Asks AdManager to reload the interstitial when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.reloadInterstitialOnError(this);
    }

    /**
     * Adds nothing beyond the superclass's resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();


    }

}
