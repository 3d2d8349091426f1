/*
 * Sends JSON bodies by HTTP POST and turns every outcome into an ApiResult. A 200 response is
 * parsed from its JSON fields. Every other outcome gets a local error code: 30011 for a non-200
 * status, 30012 for timeouts and refused connections, 30013 for an unparsable body, 30014 for any
 * other exception, and 30015 for an unknown host. No exception escapes post.
 */
package com.fennono.mobile.model;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import com.fennono.mobile.request.SdkConfig;

/**
 * <pre>
 *  HTTP网络请求类
 * </pre>
 */
public class NetworkClient {

    private static ApiResult networkUnavailable() {
        return createResult(30015, "Network is not available");
    }

    private static ApiResult createResult(int errorCode, String msg) {
        ApiResult result = new ApiResult();
        result.setCode(errorCode);
        result.setMessage(msg);
        return result;
    }

    /**
     * optInt and optString fill in 0 and "" for missing keys, so a valid JSON object without a
     * "code" field is returned with code 0.
     */
    private static ApiResult parseResponse(String resp) {
        try {
            ApiResult result = new ApiResult();
            JSONObject obj = new JSONObject(resp);
            result.setCode(obj.optInt("code"));
            result.setMessage(obj.optString("msg"));
            result.setData(obj.optString("data"));
            return result;
        } catch (JSONException e) {
            return parseError("" + e.toString() + ", response = " + resp);
        }
    }

    /**
     * The read timeout is twice the configured connect timeout. For example, 5000 ms to connect
     * allows 10000 ms to read.
     */
    public static ApiResult post(String urlStr, String body) {
        Log.d("brsdk - ", "begin post data");
        ApiResult result = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(SdkConfig.getInstance().getTimeout());
            conn.setReadTimeout(SdkConfig.getInstance().getTimeout() * 2);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // Chunk length 0 tells HttpURLConnection to use its default chunk size, and the body
            // is streamed without a Content-Length header.
            conn.setChunkedStreamingMode(0);
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes());
            out.flush();
            out.close();
            int code = conn.getResponseCode();
            if (code == 200) {
                InputStream is = conn.getInputStream();
                String resp = readStream(is);
                result = parseResponse(resp);
            } else {
                // The body of a non-200 response is not read, and only the status code is kept in
                // the message.
                result = responseCodeError("responseCode = " + code);
            }
        } catch (ConnectTimeoutException e) {
            result = timeoutError("Network ConnectTimeout");
        } catch (SocketTimeoutException e) {
            result = timeoutError("Network SocketTimeout");
        } catch (UnknownHostException e) {
            result = networkUnavailable();
        } catch (ConnectException e) {
            // A ConnectException is grouped with timeouts under 30012, with the exception text as
            // the message.
            result = timeoutError(e.toString());
        } catch (Exception e) {
            result = createResult(30014, e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        Log.d("brsdk - ", "post data over");
        return result;
    }

    /**
     * The whole stream is collected in memory and decoded with the platform default charset.
     */
    private static String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int len;
        while ((len = is.read(buff)) != -1) {
            bo.write(buff, 0, len);
        }
        is.close();
        bo.close();
        return new String(bo.toByteArray());
    }

    private static ApiResult responseCodeError(String msg) {
        return createResult(30011, msg);
    }

    private static ApiResult parseError(String msg) {
        return createResult(30013, msg);
    }

    private static ApiResult timeoutError(String msg) {
        return createResult(30012, msg);
    }

    /**
     * Posts the error text to the "queenbee/exception/put" path, appended directly to the
     * configured server URL with no separator added.
     */
    public static ApiResult reportException(String errorInfo) {
        return post(SdkConfig.getInstance().getServerUrl() + "queenbee/exception/put", errorInfo);
    }
}
