package app.wifi.scan;

import java.util.Comparator;

/**
 * Orders WifiNetwork objects by signalLevel, strongest first, with equal values comparing as
 * 0. Any other type fails the cast.
 */
public class SignalComparator implements Comparator {
    @Override
    public int compare(Object o, Object t1) {
        int s1 = ((WifiNetwork) o).signalLevel;
        int s2 = ((WifiNetwork) t1).signalLevel;
        if (s1 < s2) {
            return 1;
        } else if (s1 > s2) {
            return -1;
        } else {
            return 0;
        }
    }

    public SignalComparator(Object caller) {}
}
