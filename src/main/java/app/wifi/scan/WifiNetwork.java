package app.wifi.scan;

import java.io.Serializable;

public class WifiNetwork implements Serializable {

    public String ssid;
    public String bssid;
    public String title;
    public String security;
    public int level;
    public int signalLevel;

    /**
     * fre and ch are accepted but never stored; only the other six values are kept.
     */
    public WifiNetwork(String fre, String ch, String ssid, String bssid, String title, String sec, int level, int signalLevel) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.title = title;
        this.security = sec;
        this.level = level;
        this.signalLevel = signalLevel;
    }

}
