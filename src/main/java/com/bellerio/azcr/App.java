package com.bellerio.azcr;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.blankj.utilcode.util.Utils;
import com.bellerio.azcr.config.Settings;

/**
 * The application: sets up utilcode and the object-storage client that AliOSS uploads through.
 */
public class App extends Application {
    public static OSS oss;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Placeholder keys: the storage endpoint is the local stand-in (config.properties).
        oss = new OSSClient(this, Settings.get("oss.endpoint"),
                new OSSPlainTextAKSKCredentialProvider("local-key-id", "local-key-secret"));
    }
}
