/*
 * Holds two public static fields shared by the whole process; the private constructor stops any
 * instances.
 */
package app.common;

/**
 * The key name and key bytes Z_Game_Api.decodeBaseUrl() stores as it runs; unset until then.
 */
public final class CipherKeys {

    public static String keyName;

    public static byte[] keyBytes;

    private CipherKeys() {
    }
}
