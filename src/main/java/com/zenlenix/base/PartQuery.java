/*
 * Builds the parts of a multipart request as a map from name to RequestBody: text values become
 * text/plain bodies and files image/jpg bodies, under keys that carry the file name. Setters
 * return this so calls chain, over() hands back the live map, and clear swaps in a new one. The
 * url is held separately, and url() throws when it is empty.
 */
package com.zenlenix.base;

import android.text.TextUtils;

import com.zenlenix.utils.MLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PartQuery {
    /**
     * Keyed by part name, so setting a name twice or adding two files with the same file name
     * keeps only the last.
     */
    private Map<String, RequestBody> partMap = new HashMap<>();

    private String url;

    public PartQuery targetUserId(String id) {
        check();
        partMap.put("targetUserId", textPlain(id));
        return this;
    }

    /**
     * Unlike images(List), this returns the map itself and uses the part name image instead of
     * file.
     */
    public Map<String, RequestBody> images(String[] paths) {
        for (String p :
                paths) {
            File file = new File(p);
            // Integer division: a 1500-byte file logs as 1kb, and a missing file as 0kb.
            MLog.e("PartQuery","length --> " + file.length()/1024 + "kb");
            // Retrofit writes a PartMap key into name="...", so "/sdcard/a.png" yields
            // name="image";filename="a.png".
            String key = "image\";filename=\"" + file.getName();
            partMap.put(key, image(file));
        }
        return partMap;
    }

    private void check() {
        if (partMap == null) {
            throw new NullPointerException("please call baseQuery method first");
        }
    }

    public PartQuery setUrl(String url) {
        this.url = url;
        return this;
    }

    public PartQuery AddTextPlain(String key,String value) {
        check();
        partMap.put(key, textPlain(value));
        return this;
    }

    public PartQuery name(String name) {
        check();
        partMap.put("name",textPlain(name));
        return this;
    }

    public PartQuery images(List<String> paths) {
        check();
        for (String p :
                paths) {
            MLog.d("PART QUERY ", "PATH -->  " + p);
            file(p);
        }
        return this;
    }

    public String url() {
        if (TextUtils.isEmpty(url)) throw new NullPointerException("url is null");
        return url ;
    }

    public Map<String, RequestBody> over() {
        check();
        return partMap;
    }

    public PartQuery image(String path) {
        check();
        file(path);
        return this;
    }

    public PartQuery baseQuery() {
        check();
        String token = QueryManager.token(null);
        partMap.put("token", textPlain(token));
        partMap.put("silent", textPlain("true"));
        return this;
    }

    public PartQuery targetId(long id) {
        check();
        partMap.put("targetId",textPlain(id + ""));
        return this;
    }

    public PartQuery id(long id) {
        check();
        partMap.put("id",textPlain(id + ""));
        return this;
    }

    public PartQuery role(int role) {
        check();
        partMap.put("role", textPlain("" + role));
        return this;
    }

    /**
     * A byte, so scores range from -128 to 127.
     */
    public PartQuery score(byte score) {
        check();
        partMap.put("score", textPlain("" + score));
        return this;
    }

    private RequestBody textPlain(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    public PartQuery content(String str) {
        check();
        partMap.put("content", textPlain(str));
        return this;
    }




    private RequestBody image(File file) {
        // Every file is sent as image/jpg whatever its real type; OkHttp reads the file when the
        // body is written, not here.
        return RequestBody.create(MediaType.parse("image/jpg"), file);
    }

    private void file(String p) {
        File file = new File(p);
        MLog.d("WR", "file size = " + file.length());
        String key = "file\";filename=\"" + file.getName();
        partMap.put(key, image(file));
    }

    public PartQuery idCard(String idCard) {
        check();
        partMap.put("idCard", textPlain(idCard));
        return this;
    }

    public PartQuery clear(){
        // Maps already returned by over() or images(String[]) keep their old entries.
        partMap = new HashMap<>();
        return this;
    }
}
