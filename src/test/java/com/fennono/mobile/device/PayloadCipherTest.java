/*
 * Checks the payload round trip. PayloadEncoder.compressToBase64 and then AesCipher.encrypt build
 * a param which, undone by hand in reverse order, must give back the exact event JSON. The key and
 * IV come from AesCipher's own private methods through reflection, so the test follows whatever
 * they return for the configured app.
 */
package com.fennono.mobile.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.util.Base64;

import com.fennono.mobile.request.SdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayloadCipherTest {

    /**
     * The event JSON that BrAgent sends comes back whole when the param is decrypted with the key
     * and IV the cipher derives for this device, then un-Base64'd and gunzipped.
     */
    @Test
    public void eventSurvivesEncoderAndCipher() throws Exception {
        // The SDK config is set up with the test application before anything is encrypted.
        SdkConfig.getInstance().init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/");
        String event = "{\"event\":\"lend\",\"device_info\":\"" + "x".repeat(300) + "\",\"light\":[\"12.0\"]}";

        String param = AesCipher.encrypt(PayloadEncoder.compressToBase64(event));
        assertNotNull(param);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derive("buildKey").getBytes(), "AES"),
                new IvParameterSpec(derive("buildIv").getBytes()));
        // The outer layer is URL-safe Base64 of the AES output. The decrypted bytes are UTF-8 text
        // that is itself URL-safe Base64 of the gzip stream.
        String compressed = new String(cipher.doFinal(Base64.decode(param, Base64.URL_SAFE)), StandardCharsets.UTF_8);
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(compressed, Base64.URL_SAFE)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[512];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        assertEquals(event, out.toString("UTF-8"));
    }

    /**
     * Calls a private static no-argument method of AesCipher by name. The 16-character check
     * matches the 16 bytes that an AES-128 key and a CBC IV each take.
     */
    private static String derive(String name) throws Exception {
        Method method = AesCipher.class.getDeclaredMethod(name);
        method.setAccessible(true);
        String value = (String) method.invoke(null);
        assertEquals(16, value.length());
        return value;
    }
}
