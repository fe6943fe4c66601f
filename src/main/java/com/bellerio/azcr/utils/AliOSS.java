/*
 * Uploads each local file in turn to OSS through the shared App.oss client and returns the object
 * keys of the uploads that went through. Each key joins the first eight characters of path, the
 * whole path, a second-level timestamp plus SignUtils.getRandom(8), and the file's extension.
 */
package com.bellerio.azcr.utils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bellerio.azcr.App;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: Oss上传工具
 */
public class AliOSS {

    //上传多张图片
    public static List<String> uploadImgs(List<File> files, String path) {
        List<String> objectKeyList = new ArrayList<>();
        // path must hold at least eight characters or substring throws; for example "abcdefghij"
        // gives keys under "abcdefgh/abcdefghij/".
        String paths = path.substring(0, 8);
        for (int i = 0; i < files.size(); i++) {
            String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss"));
            String absolutePath = files.get(i).getAbsolutePath();
            // With no dot in the path, lastIndexOf gives -1, so the whole absolute path becomes
            // the suffix.
            String suffix = absolutePath.substring(absolutePath.lastIndexOf('.') + 1);
            String newPath = paths + "/" + path + "/" + (fileName + SignUtils.getRandom(8) + "." + suffix);
            PutObjectRequest request = new PutObjectRequest("anplatformimage", newPath, files.get(i).getAbsolutePath());
            try {
                App.oss.putObject(request);
                // The key is added only after putObject returns, so a failed file is just logged
                // and the list comes back shorter than files.
                objectKeyList.add(request.getObjectKey());
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
        return objectKeyList;
    }
}
