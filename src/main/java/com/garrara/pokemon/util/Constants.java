/*
 * Shared constants plus helpers built on one private preferences file. `checkAddTime` and
 * `addTimeChecked` work as a pair: the second stores a deadline under a caller-chosen key, and the
 * first reports whether that deadline has passed. `checkViewed` and `addViewed` keep one boolean
 * flag. `hash_hmac` returns an HMAC-SHA1 hex string.
 */
package com.garrara.pokemon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Constants {
    public static final String APP_PREF_KEY = "GarraraPokemonTrack";
    public static final String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
    public static final String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";
    public static final String DATABASE_NAME = "dbpokemontracker.db";
    /**
     * 3 × 60 × 1000 ms; the other two are 60 × 60 × 1000 and 15 × 60 × 1000.
     */
    private static long MILLISECONDS_IN_THREE_MINUTES = 180000;
    public static long MILLISECONDS_IN_1_HOUR = 3600000;
    public static long MILLISECONDS_IN_15_min = 900000;

    public static boolean checkAddTime(Context ctx, String type) {
        SharedPreferences userSettings = ctx.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE);
        // A key never stored reads as 0, so the first check for any type returns true.
        long nextDate = userSettings.getLong(type, 0);
        long now = System.currentTimeMillis();
        if (now > nextDate){
            return true;
        } else
            return false;
    }

    // Stores the end of a three-minute waiting period for the given type.
    public static void addTimeChecked(Context ctx, String type) {
        // Example: at now = 1,000,000 this stores 1,180,000, and `checkAddTime` returns true only
        // once the clock is strictly past that value.
        long now = System.currentTimeMillis();
        ctx.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE).edit()
                .putLong(type, now + MILLISECONDS_IN_THREE_MINUTES).commit();
    }

    public static boolean checkViewed(Context ctx) {
        SharedPreferences userSettings = ctx.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE);
        // Reads false until `addViewed` has stored true; nothing here sets it back.
        return userSettings.getBoolean("pokeinfopanel",false);
    }

    public static void addViewed(Context ctx) {
        ctx.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE).edit()
                .putBoolean("pokeinfopanel", true).commit();
    }

    // Hex HMAC-SHA1 of the app key, keyed with the given data; null on failure.
    public static String hash_hmac(String data) {
        String cryptoString = null;
        String algorithm = "HmacSHA1";
        String key = APP_PREF_KEY;
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The caller's data is the HMAC key, encoded in the platform default charset, while
            // the constant app key is the message being signed.
            SecretKeySpec secret = new SecretKeySpec(data.getBytes(),
                    algorithm);
            mac.init(secret);
            byte[] digest = mac.doFinal(key.getBytes("ASCII"));
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                // Masking with 0xFF maps the signed byte to 0..255; byte -1 gives "ff", and byte
                // 10 gives "a", which is padded to "0a", so the 20-byte SHA-1 digest becomes 40
                // hex characters.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1)
                    sb.append('0');
                sb.append(hex);
            }
            cryptoString = sb.toString();
        } catch (Exception e) {
            // Any failure, including a null argument, is only logged, so the method returns null.
            Log.v("TAG", "Exception [" + e.getMessage() + "]", e);
        }
        return cryptoString;
    }
}
