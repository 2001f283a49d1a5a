/*
 * Tells whether a string is a dotted-quad IPv4 address whose four parts each lie between 0 and
 * 255.
 */
package netscan;

import java.util.regex.Pattern;

/**
 * Dotted-quad IPv4 addresses, each part 0 to 255.
 */
public class IpValidator {
    public static final Pattern PATTERN = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    public static boolean isValid(String ip) {
        // Uses matches(), so the whole string must fit the pattern.
        return PATTERN.matcher(ip).matches();
    }
}
