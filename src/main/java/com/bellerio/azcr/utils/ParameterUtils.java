package com.bellerio.azcr.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a parameter map into the JSON body of a POST.
 */
public class ParameterUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody toJson(Map<String, String> parameters) {
        return RequestBody.create(JSON, new Gson().toJson(parameters));
    }
}
