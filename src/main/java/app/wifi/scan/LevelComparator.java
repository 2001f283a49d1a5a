/*
 * Orders WifiNetwork objects by raw level, highest first, so -45 sorts before -80. Equal levels
 * compare as 0, any other type fails the cast, and the activity argument is ignored.
 */
package app.wifi.scan;

import com.belvilio.wifi.connect.app.FW_wifiList.FW_WifiListActivity_second;

import java.util.Comparator;

public class LevelComparator implements Comparator {


    @Override
    public int compare(Object o, Object t1) {
        int l1 = ((WifiNetwork) o).level;
        int l2 = ((WifiNetwork) t1).level;
        if (l1 < l2) {
            return 1;
        } else if (l1 > l2) {
            return -1;
        } else {
            return 0;
        }
    }

    public LevelComparator(FW_WifiListActivity_second activity) {}
}
