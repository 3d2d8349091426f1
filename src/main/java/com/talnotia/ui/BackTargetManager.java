/*
 * Maps string keys to back-navigation targets. A null or empty key returns null without a map
 * lookup.
 */
package com.talnotia.ui;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;

/**
 * 返回目标容器
 *
 */
public class BackTargetManager<V> {



    /**
     * 存储返回目标
     */
    private Map<String, V> arrayMap = new ArrayMap<>();


    public V getBackTarget(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return arrayMap.get(key);
    }


    public void setBackTarget(String key, V fragment) {
        // put replaces any target already stored under the same key.
        arrayMap.put(key, fragment);
    }

    public interface BackKey {
        String NAME_INVALIDATE = "NAME_INVALIDATE";
    }




}
