/*
 * Drives the login pages end to end against a local backend that records each request as method,
 * path and JSON body. Every test starts with a fresh server and an AppHost already on its tabs,
 * and pushes a login page on top of the root. It then types into views of the top page and taps
 * them, giving the main loop a second after each tap. The helpers build on one another: fastLogin
 * uses passCaptcha to get past the image-captcha dialog before the SMS code can be typed.
 * backendAnswering swaps out one server reply for the error and binding cases. The asserts read
 * the request log, the stored preferences, toasts, dialogs and the fragment on top.
 */
package com.talnotia.ui.loginRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.component.widget.Progress;
import com.lanlalor.jftapp.wxapi.WXEntryActivity;
import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.home.LatestUsedQueue;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Logging in: by SMS code behind the image captcha, by password, and what a login leaves stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * backendAnswering replaces this field in the middle of a test, so tearDown stops whichever
     * server was started last.
     */
    private BackendServer backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        host = new AppHost().toTabs();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A view of the page on top (pages below it stay in the view tree with the same ids). */
    private View view(int id) {
        return ((Fragment) ((SupportActivity) host.current).getTopFragment()).getView().findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void tap(int id) throws Exception {
        view(id).performClick();
        // performClick runs the listener straight away; the following second of main-loop time
        // lets posted work, page changes and dialogs settle.
        host.run(1000);
    }

    /** Lets the app work until the condition holds (replies from the stand-in come in real time). */
    private void until(BooleanSupplier done) throws Exception {
        // The deadline is wall-clock time, because replies arrive over a real socket rather than
        // on the looper's clock.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            host.run(100);
        }
        // The extra half second after the condition holds lets work that follows the reply, such
        // as a page switch, finish before the test reads the screen.
        host.run(500);
    }

    private boolean sent(String request) {
        // A prefix match, used where the test checks only the start of a request or leaves some of
        // its body values open.
        return backend.requests.stream().anyMatch(r -> r.startsWith(request));
    }

    private void fastLogin() throws Exception {
        host.root().startBrotherFragment(FastLoginFragment.newInstance(null));
        host.run(1000);
        // The phone must be filled in before code_send, because the captcha check and the SMS
        // request both carry it.
        type(R.id.phone_input, "13800138000");
        tap(R.id.use_contract_selector);
        tap(R.id.code_send);
        passCaptcha();
        type(R.id.code_input, "123456");
        tap(R.id.login_next_step);
        // The wait ends as soon as any token is stored; callers assert which one it is.
        until(() -> !SpUtils.getString("authToken", "").isEmpty());
    }

    @Test
    public void fastLoginSendsTheCodeAfterTheImageCaptchaAndStoresTheSession() throws Exception {
        fastLogin();

        // The verifyCode value 7k3m is the text passCaptcha types in. The same type value 02
        // appears in both the captcha check and the SMS request, while the login call itself
        // carries no type.
        assertTrue(backend.requests.contains("POST /userms/verifyCode/checkImgVerifyCode "
                + "{\"accountName\":\"13800138000\",\"internatCode\":\"0086\",\"verifyCode\":\"7k3m\",\"type\":\"02\"}"));
        assertTrue(backend.requests.contains("POST /userms/auth/sendMobileVeryCode "
                + "{\"phone\":\"13800138000\",\"type\":\"02\",\"internatCode\":\"0086\"}"));
        assertTrue(backend.requests.contains("POST /userms/auth/loginByMobileVerfyCode "
                + "{\"internatCode\":\"0086\",\"phone\":\"13800138000\",\"verificationcode\":\"123456\"}"));
        assertEquals("tok-sms-1", SpUtils.getString("authToken", ""));
        assertEquals("u1001", SpUtils.getString("USERID", ""));
        assertEquals("13800138000", SpUtils.getString("USER_PHONE", ""));
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof RootFragment);
    }

    @Test
    public void passwordLoginFromTheSmsScreenTellsTheAccountTypeAndStoresTheSession() throws Exception {
        // This saved phone entry lets the last asserts show that the new e-mail is placed ahead of
        // it in the ACCOUNT_DEFAULT list.
        LatestUsedQueue.saveAccount("u1002", "ACCOUNT_DEFAULT", "13900139000"); // the same user's earlier login by phone
        host.root().startBrotherFragment(FastLoginFragment.newInstance(null));
        host.run(1000);
        tap(R.id.login_by_a_and_p);
        type(R.id.phone_input, "lin@mail.test");
        type(R.id.password_input, "abc12345");
        tap(R.id.use_contract_selector);
        tap(R.id.btn_login);
        until(() -> !SpUtils.getString("authToken", "").isEmpty());

        // The address was typed into phone_input, yet the request carries accountType MAIL and an
        // email key, so the app decides the account type from the text itself.
        assertTrue(backend.requests.contains("POST /userms/auth/loginByAcctPassword "
                + "{\"accountType\":\"MAIL\",\"password\":\"abc12345\",\"email\":\"lin@mail.test\"}"));
        assertEquals("tok-pwd-1", SpUtils.getString("authToken", ""));
        assertEquals("", SpUtils.getString("USER_PASSWORD", "")); // the password itself is not kept
        // Asked for two entries, the queue gives the e-mail just used first, then the phone saved
        // before the test.
        assertEquals(List.of("lin@mail.test", "13900139000"), LatestUsedQueue.queryAccounts("ACCOUNT_DEFAULT", 2));
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof RootFragment);
    }

    /** Restarts the stand-in on a copy of its data with one reply replaced. */
    private void backendAnswering(String path, String reply) throws Exception {
        backend.stop();
        // Every call copies the shipped data into a fresh temporary directory. A second call in
        // the same test therefore starts from the defaults again and drops the earlier
        // replacement.
        Path data = Files.createTempDirectory("backend");
        Path shipped = Paths.get("stubs/backend/data");
        // Files.walk lists each directory before its contents, so folders exist before their files
        // are copied. The root relativizes to an empty path, so its copy lands on the temporary
        // directory itself, which REPLACE_EXISTING allows.
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(shipped.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The path is relative to the data root and names the reply file. For example,
        // userms/auth/SearchWechat.json answers POST /userms/auth/SearchWechat.
        Files.writeString(data.resolve(path), reply);
        // The new server listens on the same port, so the app already running keeps talking to it.
        backend = new BackendServer(BackendServer.PORT, data).start();
    }

    /** On the fast login page, asks a code for a phone and answers the image captcha with the given text. */
    private void answerImageCaptcha(String imageCode) throws Exception {
        host.root().startBrotherFragment(FastLoginFragment.newInstance(null));
        host.run(1000);
        type(R.id.phone_input, "13800138000");
        tap(R.id.code_send);
        // Tapping code_send does not put up the dialog at once, so the wait lasts until the latest
        // dialog exists and is showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_image_code)).setText(imageCode);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Unlike passCaptcha, this waits for code_send to become enabled again, which is how the
        // rejected and refused cases end.
        until(() -> view(R.id.code_send).isEnabled());
    }

    /** Passes the image captcha shown for the page on top; the code is then sent and counted down. */
    private void passCaptcha() throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((TextView) captcha.findViewById(R.id.input_image_code)).setText("7k3m");
        captcha.findViewById(R.id.confirm_btn).performClick();
        // A send-button text ending in "s" marks the running countdown, which starts once the
        // captcha has been accepted and the code sent.
        until(() -> ((TextView) view(R.id.code_send)).getText().toString().endsWith("s"));
    }

    /** WeChat hands its answer to the entry activity, as its SDK does after the user agrees. */
    private void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // A separate WXEntryActivity is built and set up next to the host, then handed the
        // response directly, without any real WeChat client.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void weChatLoginOfABoundAccountFetchesTheUserFromWeChatAndStoresTheSession() throws Exception {
        host.root().startBrotherFragment(FastLoginFragment.newInstance(null));
        host.run(1000);
        tap(R.id.we_chat_login);
        weChatAnswers("wx-code-1");
        until(() -> !SpUtils.getString("authToken", "").isEmpty());

        // The access_token call reaches the same local server, and its query string is left
        // unchecked through the prefix match.
        assertTrue(sent("GET /sns/oauth2/access_token"));
        assertTrue(backend.requests.contains("POST /userms/auth/SearchWechat {\"appId\":\"wx_app_id\",\"unionId\":\"wx-union-1\"}"));
        assertEquals("tok-wx-1", SpUtils.getString("authToken", ""));
        assertEquals("1", SpUtils.getString("bindWeiXin", ""));
        assertEquals("WeLin", SpUtils.getString("nick", ""));
    }

    @Test
    public void aWeChatAccountWithoutPhoneIsBoundToOneByCode() throws Exception {
        // With code 1032 from SearchWechat, the app opens WeChatLoginFragment instead of storing a
        // session.
        backendAnswering("userms/auth/SearchWechat.json", "{\"code\":\"1032\",\"desc\":\"not bound\"}");
        host.root().startBrotherFragment(FastLoginFragment.newInstance(null));
        host.run(1000);
        tap(R.id.we_chat_login);
        weChatAnswers("wx-code-2");
        until(() -> ((SupportActivity) host.current).getTopFragment() instanceof WeChatLoginFragment);
        type(R.id.input_phone, "13600136000");
        tap(R.id.code_send);
        passCaptcha();
        type(R.id.code_input, "654321");
        tap(R.id.bind_account);
        until(() -> !SpUtils.getString("authToken", "").isEmpty());

        // On this bind page the SMS request carries type 11, where the fast login page sends 02.
        assertTrue(backend.requests.contains("POST /userms/auth/sendMobileVeryCode {\"phone\":\"13600136000\",\"type\":\"11\",\"internatCode\":\"0086\"}"));
        assertTrue(sent("POST /userms/auth/messageCheck {\"internatCode\":\"0086\",\"msgVerifycode\":\"654321\",\"phone\":\"13600136000\",\"type\":\"11\"}"));
        assertTrue(sent("POST /userms/auth/wechatIdBindTpAccount"));
        assertEquals("tok-wx-2", SpUtils.getString("authToken", ""));
        assertEquals("WeLin", SpUtils.getString("USER_NAME", ""));   // no user name: the WeChat nickname
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheSmsCodeAndTheLoginComesBack() throws Exception {
        host.root().startBrotherFragment(CellphoneLoginFragment.newInstance(null));
        host.run(1000);
        tap(R.id.forget_psw);
        type(R.id.input_phone, "13800138000");
        tap(R.id.code_send);
        passCaptcha();
        type(R.id.code_input, "135790");
        tap(R.id.login_next_step);
        until(() -> ((SupportActivity) host.current).getTopFragment() instanceof ForgetPwdFragmentSecond);
        type(R.id.password_input, "1abcdef");       // must start with a letter: nothing is sent
        type(R.id.password_input_again, "1abcdef");
        tap(R.id.btn_reset);
        // This is checked straight after the tap, with no wait for the server: the password rule
        // is applied on the page itself.
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof ForgetPwdFragmentSecond);
        type(R.id.password_input, "abc123");
        type(R.id.password_input_again, "abc123");
        tap(R.id.btn_reset);
        until(() -> ((SupportActivity) host.current).getTopFragment() instanceof CellphoneLoginFragment);

        assertTrue(backend.requests.contains("POST /userms/auth/queryUser {\"phone\":\"13800138000\"}"));
        assertTrue(sent("POST /userms/auth/sendMobileVeryCode {\"phone\":\"13800138000\",\"type\":\"19\""));
        assertTrue(sent("POST /userms/auth/messageCheck {\"internatCode\":\"0086\",\"msgVerifycode\":\"135790\",\"phone\":\"13800138000\",\"type\":\"19\"}"));
        // Exactly one reset request shows that the rejected first password was never sent.
        assertEquals(1, backend.requests.stream().filter(r -> r.startsWith("POST /userms/auth/passwordReset")).count());
        assertTrue(backend.requests.contains("POST /userms/auth/passwordReset "
                + "{\"internatCode\":\"0086\",\"password\":\"abc123\",\"phone\":\"13800138000\",\"verifyCode\":\"135790\"}"));
    }

    /** Logs in an account without a phone, so the bind page opens, and asks a code there for a new phone. */
    private void askCodeOnTheBindPage() throws Exception {
        // The empty phone in this login reply is what makes the app open
        // CompleteInfoMobileFragment after fastLogin has stored tok-3.
        backendAnswering("userms/auth/loginByMobileVerfyCode.json", "{\"code\":\"0000\",\"data\":{\"authToken\":\"tok-3\","
                + "\"userId\":\"u1005\",\"phone\":\"\",\"email\":\"lin@mail.test\",\"gestureCodeNum\":0}}");
        fastLogin();
        // fastLogin returns as soon as a token is stored, and the bind page can open after that,
        // hence this second wait.
        until(() -> ((SupportActivity) host.current).getTopFragment() instanceof CompleteInfoMobileFragment);
        type(R.id.input_phone, "13600136000");
        tap(R.id.code_send);
        passCaptcha();
    }

    @Test
    public void anAccountWithoutPhoneBindsOneAfterLogin() throws Exception {
        askCodeOnTheBindPage();
        type(R.id.code_input, "246810");
        tap(R.id.btn_bind);
        until(() -> ((SupportActivity) host.current).getTopFragment() instanceof RootFragment);

        // The bind page sends and checks its code through lifems/policy endpoints, not the userms
        // ones used by the login pages.
        assertTrue(sent("POST /lifems/policy/sendMessage"));
        assertTrue(sent("POST /lifems/policy/checkVerifyCode"));
        assertTrue(backend.requests.contains("POST /userms/auth/modifyAccount "
                + "{\"internatCode\":\"0086\",\"mobileVerifyCode\":\"246810\",\"phone\":\"13600136000\"}"));
        assertEquals("13600136000", SpUtils.getString("USER_PHONE", ""));
    }

    @Test
    public void theCodeCanBeSentAgainOnceTheCountdownOfTheBindPageEnds() throws Exception {
        askCodeOnTheBindPage();
        // idleFor advances the looper's simulated clock, so the countdown ends without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));   // the minute of the countdown
        // A finger on the button, which (unlike performClick) a button that takes no clicks ignores.
        long t = SystemClock.uptimeMillis();
        // Point (1,1) lies inside the button's top-left corner, and a down followed by an up 50 ms
        // later makes a tap.
        view(R.id.code_send).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view(R.id.code_send).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        host.run(1000);
        passCaptcha();

        // The count of two sendMessage requests is the one from askCodeOnTheBindPage plus the one
        // after the countdown.
        assertEquals(2, backend.requests.stream().filter(r -> r.startsWith("POST /lifems/policy/sendMessage")).count());
    }

    @Test
    public void aRefusedSmsRequestAfterTheImageCaptchaTakesTheLoadingAway() throws Exception {
        // Code 1001 makes the SMS request fail only after the image captcha has already passed.
        backendAnswering("userms/auth/sendMobileVeryCode.json", "{\"code\":\"1001\",\"desc\":\"busy\"}");
        answerImageCaptcha("7k3m");

        assertTrue(sent("POST /userms/auth/sendMobileVeryCode"));
        // Every shown dialog is searched, not only the latest one, because the captcha dialog may
        // be the most recent.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof Progress && d.isShowing()));
    }

    @Test
    public void theImageCaptchaShowsThePictureFromTheServer() throws Exception {
        host.root().startBrotherFragment(FastLoginFragment.newInstance(null));
        host.run(1000);
        type(R.id.phone_input, "13800138000");
        tap(R.id.code_send);
        // The dialog, its image view and a loaded drawable are checked in that order, since the
        // picture arrives after the dialog opens.
        BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.image_code) != null
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image_code)).getDrawable() != null;
        until(shown);
        assertTrue(sent("GET /userms/verifyCode/getVerifyCodeImg"));
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void aWrongImageCodeSendsNoSmsAndAnotherFlagAsksForTheSlideCheckAtTheStandIn() throws Exception {
        // A 0000 code with result false is a successful call that rejects the typed image code.
        backendAnswering("userms/verifyCode/checkImgVerifyCode.json", "{\"code\":\"0000\",\"data\":{\"result\":false}}");
        answerImageCaptcha("0000");
        assertTrue(view(R.id.code_send).isEnabled());
        assertEquals(host.current.getString(R.string.verifyError), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST /userms/auth/sendMobileVeryCode"));

        // This second swap starts again from the shipped data, so checkImgVerifyCode is back to
        // its default and only the flag reply differs. Flag value 01 must lead to the captcha
        // register request.
        backendAnswering("commonms/common/getVerifyFlag.json", "{\"code\":\"0000\",\"data\":{\"verifyFlag\":\"01\"}}");
        tap(R.id.code_send);
        until(() -> sent("GET /userms/captcha/register/"));
        assertTrue(sent("GET /userms/captcha/register/"));
    }
}
