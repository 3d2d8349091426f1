// Stand-in for the Geetest Android SDK Geetest: fetches the captcha registration (GET on the register URL) and posts
// the page's answer (form POST on the validate URL) over HTTP.
package com.geetest.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class Geetest {
    private final String registerUrl;
    private final String validateUrl;
    private int timeout = 10000;

    public Geetest(String registerUrl, String validateUrl) {
        this.registerUrl = registerUrl;
        this.validateUrl = validateUrl;
    }

    public void setTimeout(int timeoutMillis) {
        timeout = timeoutMillis;
    }

    /** The registration JSON of the server, or null when it can't be had. */
    public JSONObject checkServer() {
        try {
            HttpURLConnection conn = open(registerUrl);
            return new JSONObject(read(conn));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Posts the fields form-encoded in the given charset and answers the server's reply body. */
    public String submitPostData(Map<String, String> params, String encode) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), encode)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), encode));
        }
        byte[] data = body.toString().getBytes(encode);
        HttpURLConnection conn = open(validateUrl);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(data);
        }
        return read(conn);
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        return conn;
    }

    private static String read(HttpURLConnection conn) throws IOException {
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) != -1; ) {
                    buf.write(b, 0, n);
                }
            }
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
