package com.bellerio.azcr.config;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings from config.properties on the class path (server address, storage endpoint,
 * signing key); a system property of the same name wins.
 */
public class Settings {
    private static Properties properties;

    public static synchronized String get(String key) {
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = Settings.class.getClassLoader().getResourceAsStream("config.properties")) {
                properties.load(in);
            } catch (Exception e) {
                throw new IllegalStateException("config.properties missing", e);
            }
        }
        return System.getProperty(key, properties.getProperty(key));
    }
}
