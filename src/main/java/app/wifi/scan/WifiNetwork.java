/*
 * Serializable record for one scanned network, filled in by LocationScanListener. title is ssid
 * [bssid], level the raw dBm reading and signalLevel its 0 to 100 bucket. frequency and channel
 * are strings that stay empty below API 21.
 */
package app.wifi.scan;

import java.io.Serializable;

public class WifiNetwork implements Serializable {

    public String ssid;
    public String bssid;
    public String title;
    public String frequency;
    public String channel;
    public String security;
    public int level;
    public int signalLevel;

    public WifiNetwork(String ssid, String bssid, String title, String frequency, String channel, String security, int level, int signalLevel) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.title = title;
        this.frequency = frequency;
        this.channel = channel;
        this.security = security;
        this.level = level;
        this.signalLevel = signalLevel;
    }

}
