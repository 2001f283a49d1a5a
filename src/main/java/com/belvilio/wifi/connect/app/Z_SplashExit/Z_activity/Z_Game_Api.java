package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import app.common.CipherKeys;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import ta.d_2;

import va.f_2;
import va.t_2;

/**
 * Every method takes one string tagged "data" and returns d_2<Z_GameList>. Only the annotation
 * string differs between them.
 */
public interface Z_Game_Api {


    /**
     * Builds the base URL from an AES-encrypted hex string. As a side effect it stores the key
     * name and bytes in CipherKeys.
     */
    static String decodeBaseUrl() {
        // Initialize the secret key for decryption
        byte[] key = "MyActivity.class".getBytes();
        CipherKeys.keyName = "MyActivity.class";
        CipherKeys.keyBytes = key;

        // 96 hex characters become 48 bytes, a whole number of 16-byte blocks, which doFinal needs
        // when decrypting.
        String encryptedString = "CE8FCE3573053FC7A304D164F25ECF75F062A529C6DDC95CEA0680DA2991EA65C0654776D9ECEB86196D30C0AC1B64EB";

        // Convert the hexadecimal representation of the encrypted data back to bytes
        byte[] encryptedData = new byte[encryptedString.length() / 2];
        // Assumes an even length. With an odd length, substring throws on the last pair.
        for (int i = 0; i < encryptedString.length(); i += 2) {
            String hexPair = encryptedString.substring(i, i + 2);
            // Values run from 0 to 255, and the byte cast wraps those above 127, e.g. "FF" = 255
            // becomes -1.
            int byteValue = Integer.valueOf(hexPair, 16);
            encryptedData[i / 2] = (byte) byteValue;
        }


        // Create the secret key for decryption
        SecretKeySpec secretKey = new SecretKeySpec(CipherKeys.keyBytes, "AES");

        // Initialize the cipher for decryption
        Cipher cipher = null;
        // If getInstance fails, cipher stays null and init below throws NullPointerException.
        try {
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
        // On a padding or block-size failure the empty array remains, so the method returns ""
        // instead of throwing.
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

    @f_2("Main")
    d_2<Z_GameList>getMainList(@t_2("data")String data);

    @f_2("Top")
    d_2<Z_GameList>getTopList(@t_2("data")String data);

    @f_2("Games")
    d_2<Z_GameList>getAllGames(@t_2("data")String data);

    @f_2("ArcadeGame")
    d_2<Z_GameList>getArcadeGame(@t_2("data")String data);

    @f_2("ActionGame")
    d_2<Z_GameList>getActionGame(@t_2("data")String data);

    @f_2("RacingGame")
    d_2<Z_GameList>getRacingGame(@t_2("data")String data);

    @f_2("AdventureGame")
    d_2<Z_GameList>getAdventureGame(@t_2("data")String data);

    @f_2("EarnMoneyGame")
    d_2<Z_GameList>getEarnMoneyGame(@t_2("data")String data);

   @f_2("SimulatorGames")
   d_2<Z_GameList> getSimulatorGames(@t_2("data")String data);

    @f_2("SportsGames")
    d_2<Z_GameList>getSportsGames(@t_2("data")String data);

    @f_2("ZombieGames")
    d_2<Z_GameList> getZombieGames(@t_2("data")String data);

    @f_2("AdventureGames")
    d_2<Z_GameList> getAdventureGames(@t_2("data")String data);

    @f_2("GirlsDressGames")
    d_2<Z_GameList>getGirlsDressGames(@t_2("data")String data);
    @f_2("AllINONEATMEGAMES")
    d_2<Z_GameList> getAllINONEATMEGAMES(@t_2("data")String data);

    @f_2("PLAYANDWINCOINS")
    d_2<Z_GameList> getPLAYANDWINCOINS(@t_2("data")String data);

    @f_2("AIRFIGHTGAMES")
    d_2<Z_GameList> getAIRFIGHTGAMES(@t_2("data")String data);

    @f_2("CARRACEGAMES")
    d_2<Z_GameList> getCARRACEGAMES(@t_2("data")String data);

    @f_2("ADVENTUREGAME")
    d_2<Z_GameList> getADVENTUREGAME(@t_2("data")String data);

    @f_2("BESTPUZZLEGAMES")
    d_2<Z_GameList> getBESTPUZZLEGAMES(@t_2("data")String data);

    @f_2("SIMULATORREAL")
    d_2<Z_GameList> getSIMULATORREAL(@t_2("data")String data);

    @f_2("GIRLSDRESSGAMES")
    d_2<Z_GameList> getGIRLSDRESSGAMES(@t_2("data")String data);

    @f_2("PLAYGAMEIN3D")
    d_2<Z_GameList> getPLAYGAMEIN3D(@t_2("data")String data);

    @f_2("AirStrikeGames")
    d_2<Z_GameList> getAirStrikeGames(@t_2("data")String data);

    @f_2("PLAYSPORTGAMES")
    d_2<Z_GameList> getPLAYSPORTGAMES(@t_2("data")String data);

    @f_2("PLAYACTIONGAMES")
    d_2<Z_GameList> getPLAYACTIONGAMES(@t_2("data")String data);

    @f_2("PLAYPOPULARGAMES")
    d_2<Z_GameList> getPLAYPOPULARGAMES(@t_2("data")String data);

    @f_2("ALLMULTIPLAYER")
    d_2<Z_GameList> getALLMULTIPLAYER(@t_2("data")String data);

    @f_2("ZOMBIEGAMES")
    d_2<Z_GameList> getZOMBIEGAMES(@t_2("data")String data);

    @f_2("ZOPGAMEPLAY")
    d_2<Z_GameList> getZOPGAMEPLAY(@t_2("data")String data);

    @f_2("ALLINONEANIMALGAMES")
    d_2<Z_GameList> getALLINONEANIMALGAMES(@t_2("data")String data);

    @f_2("PLAYALLLATESTGAMES")
    d_2<Z_GameList> getPLAYALLLATESTGAMES(@t_2("data")String data);
}
