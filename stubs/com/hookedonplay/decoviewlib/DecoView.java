// Stand-in for the DecoView library's arc view (com.hookedonplay.decoviewlib.DecoView): a View
// (the booster layout's dynamicArcView2) that keeps its series (SeriesItem) and runs each event
// (DecoEvent) on the main looper: its listener's onEventStart at the event's delay, and its
// onEventEnd at delay + duration. It draws nothing itself.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

public class DecoView extends View {

    /** The series, in the order added; an event's index is an index here. */
    private final List<SeriesItem> series = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a series and returns its index. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        return series.size() - 1;
    }

    /** Schedules an event's start and end. */
    public void addEvent(final DecoEvent event) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (event.listener != null) {
                    event.listener.onEventStart(event);
                }
            }
        }, event.delay);
        handler.postDelayed(new Runnable() {
            public void run() {
                if (event.listener != null) {
                    event.listener.onEventEnd(event);
                }
            }
        }, event.delay + event.duration);
    }
}
