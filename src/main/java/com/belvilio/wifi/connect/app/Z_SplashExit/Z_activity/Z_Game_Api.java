/*
 * Retrofit service interface for fetching game lists. BASE_URL is produced once, by AES-decrypting
 * a hex string when the interface is initialised. Each annotated method maps a relative path to a
 * GET request carrying a data query parameter. Z_Game_RetrofitClient gives Retrofit BASE_URL, or a
 * system property that overrides it, and Retrofit builds the implementation of these methods.
 */
package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import app.common.CipherKeys;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every method takes one string tagged "data" and returns Call<Z_GameList>. Only the annotation
 * string differs between them.
 */
public interface Z_Game_Api {


    /**
     * Overwrites CipherKeys.keyName and CipherKeys.keyBytes with the key string and its bytes,
     * then builds the key from CipherKeys.keyBytes. The 16-character key string gives 16 bytes, an
     * AES-128 key.
     */
    static String decodeBaseUrl() {
        // Initialize the secret key for decryption
        byte[] key = "MyActivity.class".getBytes();
        CipherKeys.keyName = "MyActivity.class";
        CipherKeys.keyBytes = key;

        String encryptedString = "CE8FCE3573053FC7A304D164F25ECF75F062A529C6DDC95CEA0680DA2991EA65C0654776D9ECEB86196D30C0AC1B64EB";

        // Convert the hexadecimal representation of the encrypted data back to bytes
        byte[] encryptedData = new byte[encryptedString.length() / 2];
        // Each pair of hex digits becomes one byte, so the 96-character string yields 48 bytes,
        // three 16-byte AES blocks; for example "FF" parses to 255 and the cast stores -1.
        for (int i = 0; i < encryptedString.length(); i += 2) {
            String hexPair = encryptedString.substring(i, i + 2);
            int byteValue = Integer.valueOf(hexPair, 16);
            encryptedData[i / 2] = (byte) byteValue;
        }


        // Create the secret key for decryption
        SecretKeySpec secretKey = new SecretKeySpec(CipherKeys.keyBytes, "AES");

        // Initialize the cipher for decryption
        Cipher cipher = null;
        try {
            // Only the algorithm is named, so mode and padding are the provider defaults and must
            // match how the data was encrypted.
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // Decrypt the message using the encrypted data
        byte[] decryptedMessage = new byte[0];
        // Checked exceptions in this method are printed, not rethrown; a failed doFinal leaves
        // decryptedMessage as the zero-length array above.
        try {
            decryptedMessage = cipher.doFinal(encryptedData);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // Convert the decrypted message to a string and return it
        String decrypted = new String(decryptedMessage);
        return decrypted;

    }

    // Encrypted base URL that will be decrypted at runtime

    String BASE_URL = decodeBaseUrl();

    /**
     * Retrofit resolves each path against the base URL, so getMainList("x") requests Main?data=x
     * under it; Retrofit rejects a base URL that lacks a trailing slash.
     */
    @GET("Main")
    Call<Z_GameList>getMainList(@Query("data")String data);

    @GET("Top")
    Call<Z_GameList>getTopList(@Query("data")String data);

    @GET("Games")
    Call<Z_GameList>getAllGames(@Query("data")String data);

    @GET("ArcadeGame")
    Call<Z_GameList>getArcadeGame(@Query("data")String data);

    @GET("ActionGame")
    Call<Z_GameList>getActionGame(@Query("data")String data);

    @GET("RacingGame")
    Call<Z_GameList>getRacingGame(@Query("data")String data);

    @GET("AdventureGame")
    Call<Z_GameList>getAdventureGame(@Query("data")String data);

    @GET("EarnMoneyGame")
    Call<Z_GameList>getEarnMoneyGame(@Query("data")String data);

   @GET("SimulatorGames")
   Call<Z_GameList> getSimulatorGames(@Query("data")String data);

    @GET("SportsGames")
    Call<Z_GameList>getSportsGames(@Query("data")String data);

    /**
     * Each path is sent exactly as written, so ZombieGames and ZOMBIEGAMES, or AdventureGame and
     * AdventureGames, are distinct request paths.
     */
    @GET("ZombieGames")
    Call<Z_GameList> getZombieGames(@Query("data")String data);

    @GET("AdventureGames")
    Call<Z_GameList> getAdventureGames(@Query("data")String data);

    @GET("GirlsDressGames")
    Call<Z_GameList>getGirlsDressGames(@Query("data")String data);
    @GET("AllINONEATMEGAMES")
    Call<Z_GameList> getAllINONEATMEGAMES(@Query("data")String data);

    @GET("PLAYANDWINCOINS")
    Call<Z_GameList> getPLAYANDWINCOINS(@Query("data")String data);

    @GET("AIRFIGHTGAMES")
    Call<Z_GameList> getAIRFIGHTGAMES(@Query("data")String data);

    @GET("CARRACEGAMES")
    Call<Z_GameList> getCARRACEGAMES(@Query("data")String data);

    @GET("ADVENTUREGAME")
    Call<Z_GameList> getADVENTUREGAME(@Query("data")String data);

    @GET("BESTPUZZLEGAMES")
    Call<Z_GameList> getBESTPUZZLEGAMES(@Query("data")String data);

    @GET("SIMULATORREAL")
    Call<Z_GameList> getSIMULATORREAL(@Query("data")String data);

    @GET("GIRLSDRESSGAMES")
    Call<Z_GameList> getGIRLSDRESSGAMES(@Query("data")String data);

    @GET("PLAYGAMEIN3D")
    Call<Z_GameList> getPLAYGAMEIN3D(@Query("data")String data);

    @GET("AirStrikeGames")
    Call<Z_GameList> getAirStrikeGames(@Query("data")String data);

    @GET("PLAYSPORTGAMES")
    Call<Z_GameList> getPLAYSPORTGAMES(@Query("data")String data);

    @GET("PLAYACTIONGAMES")
    Call<Z_GameList> getPLAYACTIONGAMES(@Query("data")String data);

    @GET("PLAYPOPULARGAMES")
    Call<Z_GameList> getPLAYPOPULARGAMES(@Query("data")String data);

    @GET("ALLMULTIPLAYER")
    Call<Z_GameList> getALLMULTIPLAYER(@Query("data")String data);

    @GET("ZOMBIEGAMES")
    Call<Z_GameList> getZOMBIEGAMES(@Query("data")String data);

    @GET("ZOPGAMEPLAY")
    Call<Z_GameList> getZOPGAMEPLAY(@Query("data")String data);

    @GET("ALLINONEANIMALGAMES")
    Call<Z_GameList> getALLINONEANIMALGAMES(@Query("data")String data);

    @GET("PLAYALLLATESTGAMES")
    Call<Z_GameList> getPLAYALLLATESTGAMES(@Query("data")String data);
}
