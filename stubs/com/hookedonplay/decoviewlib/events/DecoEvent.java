// Stand-in for DecoView's event (com.hookedonplay.decoviewlib.events.DecoEvent), built with
// DecoEvent.Builder: either an event of a type (EventType) with a flag, or a move to a position;
// with a delay, a duration (default 1000 ms), the index of the series it moves and a listener
// (DecoEvent.ExecuteEventListener) that the DecoView stand-in calls at the start and at the end.
// The stand-in draws nothing, so type, flag, position and index are not used.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    /** Type of an event. */
    public enum EventType {
        EVENT_SHOW
    }

    /** Listener of an event: onEventStart at its start, onEventEnd at its end. */
    public interface ExecuteEventListener {
        void onEventStart(DecoEvent event);

        void onEventEnd(DecoEvent event);
    }

    public final long delay;
    public final long duration;
    public final ExecuteEventListener listener;

    DecoEvent(Builder builder) {
        delay = builder.delay;
        duration = builder.duration;
        listener = builder.listener;
    }

    public static class Builder {

        /** Delay before the start, in ms. */
        private long delay = 0L;

        /** Duration, in ms. */
        private long duration = 1000L;

        /** Listener, or null. */
        private ExecuteEventListener listener;

        /** An event of a type with a flag. */
        public Builder(EventType eventType, boolean flag) {
        }

        /** A move of the indexed series to a position. */
        public Builder(float position) {
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Sets the index of the series the event moves (as DecoView's addSeries returned it). */
        public Builder setIndex(int index) {
            // This stub ignores the index, while the DecoView library uses it to pick the series
            // that the event moves.
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the event. */
        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
