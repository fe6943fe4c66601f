/*
 * String-to-string HashMap whose add returns the map itself, so calls chain.
 */
package com.bellerio.azcr.utils;

import java.util.HashMap;

/**
 * @description: Map参数
 */
public class ParametersMap extends HashMap<String,String> {

    //添加参数
    public ParametersMap add(String key, String value) {
        put(key, value);
        return this;
    }

}
