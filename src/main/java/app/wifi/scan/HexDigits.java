/*
 * Uppercase hexadecimal digits indexed by value 0 to 15, so hexDigits[10] is 'A'.
 */
package app.wifi.scan;

public class HexDigits {
    public final static char[] hexDigits = "0123456789ABCDEF".toCharArray();
}
