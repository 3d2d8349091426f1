/*
 * Tests the security centre of a logged-in user, opened by tapping the user's name in the mine
 * tab's header. It covers the state read on open, the gesture password, the avatar from the
 * camera, the nickname and phone binding. It also covers WeChat bind and unbind, video
 * authentication, the identity view, the fingerprint contract, and real-name authentication up to
 * the face capture. Each test first calls login, which starts the backend on shipped data or on a
 * shippedWith copy with some replies replaced, and seeds a session. press clicks a visible text
 * and then calls settle, which runs the app until the backend receives no new requests, and top
 * names the page in front.
 */
package com.talnotia.ui.securityCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.camera.CameraDelegate;
import com.component.gesture.CustomLockView;
import com.lanlalor.jftapp.wxapi.WXEntryActivity;
import com.raltenix.app.activity.LivenessCaptureActivity;
import com.raltenix.app.util.LivenessUtil;
import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.elePolicy.WebViewFragment;
import com.talnotia.ui.loginRegister.GesturePswFragment;
import com.talnotia.videoAuth.VideoAuthFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenlenix.Constant;
import com.zenlenix.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** The security centre of a returning, logged-in user, opened from the header of the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCenterTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        // The backend is only started by login, so every test calls login first.
        backend.stop();
    }

    /** What a login success saves (loginRegister.CellphoneLoginFragment), then the backend on the given data. */
    private void login(String phone, Path data) throws IOException {
        // Backend first, then the saved session. An empty phone gives a user with no bound phone.
        backend = new BackendServer(BackendServer.PORT, data).start();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit()
                .putString("authToken", "tok-sms-1").putString("USERID", "u1001").putString("USER_PHONE", phone)
                .putString("USER_EMAIL", "").putString("USER_NAME", "lin").putString("USER_CODE", "0086").commit();
    }

    private static Path shipped() {
        return Paths.get("stubs/backend/data");
    }

    /**
     * A customerAuthCheck reply that marks the user as not authenticated, used to reach the
     * real-name pages.
     */
    private static final String NOT_AUTHENTICATED = "{\"code\":\"0000\",\"msg\":\"\",\"desc\":\"\",\"data\":{\"isAuthenticated\":\"0\"}}";

    /** The shipped data with the given replies (path, reply, ...) replaced. */
    static Path shippedWith(String... replies) throws IOException {
        Path dir = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(shipped())) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = dir.resolve(shipped().relativize(p).toString());
                // Files.walk lists a folder before its contents, so folders exist before their
                // files are copied. The root maps onto the temporary folder itself, which already
                // exists and is skipped.
                if (!Files.exists(to)) {
                    Files.copy(p, to);
                }
            }
        }
        // Arguments come as path, reply pairs, each path relative to the data folder, and the
        // path's folder must already exist in the copy.
        for (int i = 0; i < replies.length; i += 2) {
            Files.writeString(dir.resolve(replies[i]), replies[i + 1]);
        }
        return dir;
    }

    AppHost securityCentre() throws Exception {
        AppHost host = new AppHost().toTabs();
        press(host, "我的");
        // The header shows the saved USER_NAME, so tapping that text opens the centre. login must
        // therefore save a non-empty name.
        press(host, SpUtils.getString("USER_NAME", ""));
        return host;
    }

    static Fragment top(AppHost host) {
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            // Fragments from the com.bumptech packages are skipped, so the last of the others
            // counts as the front page. The result is null when none is left.
            if (!f.getClass().getName().startsWith("com.bumptech")) {
                top = f;
            }
        }
        return top;
    }

    /** Taps the clickable view that holds the given text, then lets the app work. */
    AppHost press(AppHost host, String text) throws Exception {
        // A missing text fails at once and lists every text on screen.
        if (!tap(host.current.getWindow().getDecorView(), text)) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + host.texts());
        }
        return settle(host);
    }

    /** Lets the app work until no request has reached the backend for a while (its answers handled). */
    AppHost settle(AppHost host) throws Exception {
        // Each round runs the app for 500 ms and sleeps 30 ms for background threads, and stable
        // counts rounds in a row with an unchanged request count. Because seen starts at −1, the
        // first round never counts. So at least seven rounds (3.5 s) pass, and at most 80 (40 s).
        for (int i = 0, stable = 0, seen = -1; stable < 6 && i < 80; i++) {
            host.run(500);
            Thread.sleep(30);
            stable = backend.requests.size() == seen ? stable + 1 : 0;
            seen = backend.requests.size();
        }
        return host;
    }

    private static boolean tap(View v, String text) {
        // Uses the first shown TextView with exactly this text, found depth first. The climb stops
        // at the nearest clickable ancestor or at the root.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            View p = v;
            while (!p.isClickable() && p.getParent() instanceof View) {
                p = (View) p.getParent();
            }
            return p.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void theHeaderOpensTheCentreWithTheServersSwitchesAndAuthState() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        assertTrue(top(host) instanceof SecurityCenterFragment);
        // The masked phone keeps its first three and last four digits.
        assertTrue(host.texts().containsAll(java.util.List.of("138****8000", text(R.string.have_identification))));
        assertTrue(backend.requests.contains("POST /userms/auth/getSwitchStatus {\"userId\":\"u1001\"}"));
        // Both flags and the current user's name are saved from the replies to the centre's first
        // requests.
        assertTrue(SpUtils.getBoolean("AUTH_NAME_DONE", false));
        assertTrue(SpUtils.getBoolean("MESSAGE_GESTURE_PATH", false));
        assertEquals("林小明", SpUtils.getString("CURRENT_USER", ""));
    }

    @Test
    public void theGestureLockRowSetsAPatternAndTheServerSwitchesItOn() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        host.current.findViewById(R.id.gesture_lock).performClick();
        host.run(1000);
        assertTrue(top(host) instanceof GesturePswFragment);
        assertTrue(host.texts().contains(text(R.string.set_gesture_psw)));
        CustomLockView lock = host.current.findViewById(R.id.lv_lock);
        // Drawn twice with the same pattern, once to set it and once to confirm it.
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6);
        settle(host);
        // The path is sent as the point numbers joined by commas, with the switch on.
        assertTrue(backend.requests.contains("POST /userms/auth/modifyGestureCode "
                + "{\"gestureCodePath\":\"1,2,3,6\",\"gestureCodeSwitch\":\"1\",\"userId\":\"u1001\"}"));
        assertTrue(SpUtils.getBoolean("MESSAGE_GESTURE", false));
        // The icon toast (MicroToast) tells of the success.
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(com.zenlenix.R.id.tip);
        assertEquals(text(R.string.setSucc), tip.getText().toString());
    }

    /** Draws through the given points (1-9, row by row) with one finger. */
    private static void draw(CustomLockView lock, int... points) {
        // The cells are square, each a third of the shorter side, and the grid is centred, so left
        // and top split the spare width or height.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - 3 * cell) / 2, top = (lock.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i++) {
            // Point p maps to index p − 1, with column index % 3 and row index / 3. Point 6 gives
            // index 5: column 2, row 1, centred at left + 2.5 cells and top + 1.5 cells. The loop
            // runs one step past the last point, and Math.min keeps that step on the last point.
            int p = points[Math.min(i, points.length - 1)] - 1;
            // Points 1, 2, 3, 6 give DOWN at 1, MOVE at 2, 3 and 6, and UP at 6, all with the same
            // timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, left + cell * (p % 3 + 0.5f), top + cell * (p / 3 + 0.5f), 0));
        }
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAndBecomesTheAvatar() throws Exception {
        login("13800138000", shipped());
        // Storage is mounted and the cache path moved before the photo is taken, so the photo file
        // sits where the FileProvider can hand it out.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        installedCacheDir();
        AppHost host = securityCentre();
        host.current.findViewById(R.id.super_text_user_icon).performClick();
        host.run(500);
        // If the photograph option is missing, the dialog's toString becomes the failure message.
        assertTrue(ShadowDialog.getLatestDialog() + "", tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text(R.string.photograph)));
        host.run(500);
        // The camera app takes the photo into the file the app named, then the crop app crops it in place.
        ShadowActivity.IntentForResult camera = startedForResult(host, MediaStore.ACTION_IMAGE_CAPTURE);
        // The JPEG is written to the path CameraDelegate reports, as the camera app would write
        // it.
        try (FileOutputStream out = new FileOutputStream(CameraDelegate.newInstance().getFilePtah())) {
            Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host.current).receiveResult(camera.intent, Activity.RESULT_OK, null);
        settle(host);
        // Settled first, since the crop request is only started once the camera result has been
        // handled.
        ShadowActivity.IntentForResult crop = startedForResult(host, "com.android.camera.action.CROP");
        shadowOf(host.current).receiveResult(crop.intent, Activity.RESULT_OK, null);
        settle(host);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /commonms/file/authUploadFiles ")
                && r.contains("CUSTOMER_HEADIMAGE")));
        // The head image path is then sent in the sync request, and USER_IMG is saved as that path
        // on the backend's address.
        assertTrue(backend.requests.contains("POST /userms/auth/syscUserImage {\"imgUrl\":\"/files/head/u1001.jpg\"}"));
        assertEquals("http://127.0.0.1:18080/files/head/u1001.jpg", SpUtils.getString("USER_IMG", ""));
    }

    /**
     * Constant's cache path is fixed by the first test of the run (another app data folder), and the
     * FileProvider only hands out files under this app's folders: point it where an install has it.
     */
    public static void installedCacheDir() throws Exception {
        // getField finds only public fields. This one is read as static.
        java.lang.reflect.Field field = Constant.class.getField("CACHE_PATH_IMAGE");
        java.lang.reflect.Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Class<?> type = unsafe.getClass();
        // staticFieldBase and staticFieldOffset locate the static field's slot. They are called by
        // reflection, so nothing here refers to sun.misc at compile time.
        Object base = type.getMethod("staticFieldBase", java.lang.reflect.Field.class).invoke(unsafe, field);
        long offset = (long) type.getMethod("staticFieldOffset", java.lang.reflect.Field.class).invoke(unsafe, field);
        String dir = RuntimeEnvironment.getApplication().getCacheDir() + "/luban/";
        // The folder is created before its path is written into the field.
        new java.io.File(dir).mkdirs();
        type.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, dir);
    }

    private static ShadowActivity.IntentForResult startedForResult(AppHost host, String action) {
        // Takes started-for-result intents off the queue until one has the given action. The ones
        // skipped are consumed.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(host.current).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) {
                return next;
            }
        }
        throw new AssertionError("nothing started for " + action);
    }

    @Test
    public void aNewNickIsSentSavedAndShown() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        // The nickname row shows the saved user name, so pressing that text opens the nickname
        // page.
        press(host, "lin");
        ModifyNickFragment nick = (ModifyNickFragment) top(host);
        nick.etNick.setText("lin2026");
        nick.commit.performClick();
        settle(host);
        assertTrue(backend.requests.contains("POST /userms/auth/modifyAccount {\"userName\":\"lin2026\"}"));
        assertEquals("lin2026", SpUtils.getString("USER_NAME", ""));
        // After success, the app returns to the centre, which shows the new name.
        assertTrue(top(host) instanceof SecurityCenterFragment);
        assertTrue(host.texts().contains("lin2026"));
    }

    @Test
    public void withoutAPhoneTheRowBindsOneAfterTheCodeCheck() throws Exception {
        // With no phone saved, the phone row shows the unbound text and leads to binding.
        login("", shipped());
        AppHost host = securityCentre();
        press(host, text(R.string.phone_unbind));
        BindPhoneFragment bind = (BindPhoneFragment) top(host);
        bind.mPhoneInput.setText("13900139000");
        bind.codeInput.setText("123456");
        host.current.findViewById(R.id.btn_bind).performClick();
        settle(host);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /lifems/policy/checkVerifyCode ")
                && r.contains("\"mobile\":\"13900139000\"") && r.contains("\"type\":\"07\"")));
        assertTrue(backend.requests.contains("POST /userms/auth/modifyAccount "
                + "{\"internatCode\":\"0086\",\"mobileVerifyCode\":\"123456\",\"phone\":\"13900139000\"}"));
        assertEquals("13900139000", SpUtils.getString("USER_PHONE", ""));
        assertTrue(top(host) instanceof BindResultFragment);
        assertTrue(host.texts().contains(text(R.string.bind_result_success)));
    }

    @Test
    public void withAPhoneTheRowChecksTheCodeSentToThatPhone() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        host.current.findViewById(R.id.security_center_bind_phone).performClick();
        settle(host);
        assertTrue(top(host) instanceof com.talnotia.ui.personal.AlterLook);
        host.current.findViewById(R.id.code_send).performClick();
        // Sending a code first asks for an image code in a dialog, and host.until waits for that
        // dialog to show.
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_image_code)).setText("7k3m");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The send button's label ends in s once it counts down, after the code has gone out.
        host.until(() -> ((TextView) host.current.findViewById(R.id.code_send)).getText().toString().endsWith("s"));
        ((TextView) host.current.findViewById(R.id.code_input)).setText("123456");
        assertTrue(host.current.findViewById(R.id.alter_btn).isEnabled());
        host.current.findViewById(R.id.alter_btn).performClick();
        settle(host);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /lifems/policy/checkVerifyCode ")
                && r.contains("\"mobile\":\"13800138000\"")));
    }

    @Test
    public void aBoundWeChatIsUnbound() throws Exception {
        login("13800138000", shipped());
        // With bindWeiXin at 1, the WeChat row offers unbinding.
        SpUtils.saveString("bindWeiXin", "1");
        AppHost host = securityCentre();
        press(host, text(R.string.unbind));
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /userms/auth/wechatUnbindTpAccount ")
                && r.contains("\"phone\":\"13800138000\"")));
        // After unbinding, the flag is saved as 0 and the row offers binding again.
        assertEquals("0", SpUtils.getString("bindWeiXin", ""));
        assertTrue(host.texts().contains(text(R.string.bind)));
    }

    @Test
    public void bindingWeChatTakesWeChatsAnswerAndReplacesTheSession() throws Exception {
        login("13800138000", shipped());
        SpUtils.saveString("bindWeiXin", "0");
        AppHost host = securityCentre();
        press(host, text(R.string.bind));
        // WeChat answers the authorisation request through the app's entry activity.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wx-code-1";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        settle(host);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /userms/auth/wechatIdBindTpAccount ")
                && r.contains("\"unionId\":\"wx-union-1\"") && r.contains("\"phone\":\"13800138000\"")));
        // The bind reply replaces the whole session: token, user id, name and bind flag.
        assertEquals("tok-wx-2", SpUtils.getString("authToken", ""));
        assertEquals("u1004", SpUtils.getString("USERID", ""));
        assertEquals("WeLin", SpUtils.getString("USER_NAME", ""));
        assertEquals("1", SpUtils.getString("bindWeiXin", ""));
        assertTrue(host.texts().containsAll(java.util.List.of(text(R.string.unbind), "WeLin")));
    }

    @Test
    public void videoAuthSavesTheDeviceReportAndKeepsTheFingerprintTokenForTheNext() throws Exception {
        login("13800138000", shipped());
        // hasSend is static, so its value outlives a single test. It is reset before the first
        // open here.
        SecurityCenterFragment.hasSend = false;
        AppHost host = securityCentre();
        host.current.findViewById(R.id.tv_video_auth).performClick();
        settle(host);
        String md5Phone = com.talnotia.util.MD5Util.encrypt("13800138000");
        // The check request has an empty body, hence the trailing space in the logged line.
        assertTrue(backend.requests.contains("POST /information/video/checkUserIfNeedVideoAudit "));
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /queenbee/event/put ")));
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /information/video/saveDeviceInfo ")
                && r.contains("\"md5Phone\":\"" + md5Phone + "\"") && r.contains("\"bizCase\":\"video_reg\"")
                && r.contains("\"baiqishiToken\":\"br-token-7f3a\"")));
        assertTrue(top(host) instanceof VideoAuthFragment);
        assertTrue(host.texts().contains(text(R.string.video_auth_tip_success)));
        assertEquals("br-token-7f3a", SpUtils.getString("TOKENKEY", ""));
        // The result page is not left under the loading dialog, and the SIP registration was tried at the set server.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String sip = text(R.string.sip_server);
        BooleanSupplier tried = () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "reg_state".equals(i.getStringExtra("action")) && i.getStringExtra("data").contains(sip));
        // Waits for a broadcast whose action extra is reg_state and whose data holds the SIP
        // server string. It is asserted after the wait so a timeout fails the test.
        host.until(tried);
        assertTrue(tried.getAsBoolean());

        host.current.onBackPressed();
        host.run(1000);
        host.current.findViewById(R.id.tv_video_auth).performClick();
        settle(host);
        // After a second open, the event report is still counted once, while the device report
        // reuses the saved token.
        assertEquals(1, backend.requests.stream().filter(r -> r.startsWith("POST /queenbee/event/put ")).count());
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /information/video/saveDeviceInfo ")
                && r.contains("\"baiqishiToken\":\"br-token-7f3a\"")));
    }

    @Test
    public void afterAPhoneChangeVideoAuthReportsTheNewPhone() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        // The phone is changed in the preferences and the private-info event posted on EventBus.
        // The next video auth report then uses the new phone.
        SpUtils.saveString("USER_PHONE", "13900139000");
        EventResult changed = new EventResult();
        changed.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
        EventBus.getDefault().post(changed);
        host.current.findViewById(R.id.tv_video_auth).performClick();
        settle(host);
        String md5Phone = com.talnotia.util.MD5Util.encrypt("13900139000");
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /information/video/saveDeviceInfo ")
                && r.contains("\"md5Phone\":\"" + md5Phone + "\"")));
    }

    @Test
    public void aRefusedVideoCheckShowsTheServersReasonAndSavesNoReport() throws Exception {
        login("13800138000", shippedWith("information/video/checkUserIfNeedVideoAudit.json",
                "{\"code\":\"2001\",\"msg\":\"\",\"desc\":\"No video check for this account\"}"));
        AppHost host = securityCentre();
        host.current.findViewById(R.id.tv_video_auth).performClick();
        settle(host);
        assertTrue(top(host) instanceof VideoAuthFragment);
        assertTrue(host.texts().contains(text(R.string.video_auth_tip_fail)));
        // The refusal still opens the result page with the fail tip, and no device report is sent.
        assertFalse(backend.requests.stream().anyMatch(r -> r.startsWith("POST /information/video/saveDeviceInfo")));
    }

    @Test
    public void anAuthenticatedUsersRowShowsTheMaskedIdentity() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        press(host, text(R.string.have_identification));
        assertTrue(top(host) instanceof AuthInfoFragment);
        // The name is masked except its last character, and the card type is AuthHelper's string
        // for type 01. The ID number keeps only its first and last characters.
        assertTrue(host.texts().containsAll(java.util.List.of("**明", AuthHelper.findCardString("01"), "1****************4")));
    }

    @Test
    public void theFingerprintRowOpensItsContract() throws Exception {
        login("13800138000", shipped());
        AppHost host = securityCentre();
        host.current.findViewById(R.id.finger_print_contract).performClick();
        settle(host);
        assertTrue(top(host) instanceof WebViewFragment);
        assertTrue(host.texts().contains(text(R.string.fingerprint_file1)));
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /commonms/webview/getProtocolHtml ")
                && r.contains("\"type\":\"04\"")));
    }

    @Test
    public void aSpentFaceQuotaIsToldOnTheNameAuthPage() throws Exception {
        // The user is unauthenticated, and the face quota check answers 1005 with a reason.
        login("13800138000", shippedWith("userms/identification/customerAuthCheck.json", NOT_AUTHENTICATED,
                "userms/identification/facedCountCheck.json", "{\"code\":\"1005\",\"desc\":\"No face checks left today\"}"));
        AppHost host = securityCentre();
        press(host, text(R.string.not_auth));
        assertTrue(top(host) instanceof NameAuthFragment);
        // The name page still opens, and the reply's desc is shown as the toast.
        assertEquals("No face checks left today", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameAuthReachesTheLivenessCaptureAndStopsAtTheRefusedLicence() throws Exception {
        login("13800138000", shippedWith("userms/identification/customerAuthCheck.json", NOT_AUTHENTICATED));
        // A phone's cameras: the back one (0) and the front one (1).
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        AppHost host = securityCentre();
        press(host, text(R.string.not_auth));
        NameAuthFragment name = (NameAuthFragment) top(host);
        // Opening the page sends the face quota check.
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /userms/identification/facedCountCheck ")));
        name.mNameInput.getEditText().setText("林小明");
        name.mIdCardInput.getEditText().setText("11010519491231002X");
        name.mNextStep.performClick();
        settle(host);
        // The face page starts the capture; the engine's licence is refused, so it is never set up.
        assertTrue(host.current instanceof LivenessCaptureActivity);
        Camera camera = cameraOf(host.current);
        for (int i = 0; i < 60; i++) {
            // Sixty zero-filled preview buffers of 640 × 480 × 3 / 2 = 460800 bytes are fed to the
            // camera's preview callback.
            shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        }
        // With the licence refused, the begin-detect icon stays gone, no engine parameters are set
        // and no face identification is sent. The real-name flag reads false, and since the read
        // defaults to true, the flag must have been saved as false.
        assertEquals(View.GONE, host.current.findViewById(com.authen.authenverifysdk.R.id.iv_begin_detect).getVisibility());
        assertNull(LivenessUtil.instance().faceEngineParams);
        assertFalse(backend.requests.stream().anyMatch(r -> r.contains("/userms/identification/faceIdentification")));
        assertFalse(SpUtils.getBoolean("AUTH_NAME_DONE", true));
    }

    private static Camera cameraOf(android.app.Activity capture) throws Exception {
        // The capture activity's camera is read from its private mCamera field.
        java.lang.reflect.Field f = LivenessCaptureActivity.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        return (Camera) f.get(capture);
    }
}
