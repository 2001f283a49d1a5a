/*
 * One static method that parses a text table from the kernel into a fresh map on each call.
 */
package chart;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Network helpers for the device screens.
 */
public class ChartUtils {

    /**
     * The kernel's neighbour (ARP) table, /proc/net/arp, as IP address -> MAC address. Each row
     * after the header reads "IP address, HW type, Flags, HW address, Mask, Device". Empty if the
     * file can't be read.
     */
    public static Map<String, String> getNeighborMap() {
        Map<String, String> neighbors = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            // Discards the header row so it is not parsed as an entry.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                // Shorter rows are skipped, and a repeated IP keeps the MAC from its last row.
                if (fields.length >= 4) {
                    neighbors.put(fields[0], fields[3]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return neighbors;
    }
}
