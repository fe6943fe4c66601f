/*
 * getSignedHeaders produces the timestamp, nonce and sign headers for one request. sign builds the
 * string described above and hashes it, and getRandom makes the nonce. The receiver must rebuild
 * the same string, so key order, separators and the skipping of null values all matter.
 */
package com.bellerio.azcr.utils;

import com.blankj.utilcode.util.EncryptUtils;
import com.bellerio.azcr.config.Settings;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the parameters sorted by name as name=value joined by '&', then timestamp,
 * nonce and the key of the setting sign.secret, hashed with MD5 into the header "sign".
 */
public class SignUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static Map<String, String> getSignedHeaders(Map<String, String> parameters) {
        // This is milliseconds since the epoch as decimal text. The same timestamp and nonce go
        // both into the headers and into the signed string.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = getRandom(16);
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp", timestamp);
        headers.put("nonce", nonce);
        headers.put("sign", sign(parameters, timestamp, nonce));
        return headers;
    }

    public static String sign(Map<String, String> parameters, String timestamp, String nonce) {
        StringBuilder builder = new StringBuilder();
        // TreeMap sorts keys in natural String order, so {b=2, a=1} becomes "a=1&b=2&" before
        // "timestamp=" is appended. The copy leaves the caller's map as it was.
        for (Map.Entry<String, String> entry : new TreeMap<>(parameters).entrySet()) {
            // Null values are left out entirely, while an empty string is kept as "name=&".
            if (entry.getValue() == null) continue;
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("timestamp=").append(timestamp)
                .append("&nonce=").append(nonce)
                .append("&key=").append(Settings.get("sign.secret"));
        // encryptMD5ToString returns the digest as hex text, which becomes the sign header.
        return EncryptUtils.encryptMD5ToString(builder.toString());
    }

    public static String getRandom(int length) {
        StringBuilder builder = new StringBuilder(length);
        // Each character is drawn on its own from the 62 letters and digits in CHARS;
        // getRandom(16) gives 16 of them.
        for (int i = 0; i < length; i++) builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return builder.toString();
    }
}
