/*
 * Covers the personal-info page reached through a message's native link: the masked phone row,
 * changing the account name and the email, employee certification, and turning a cropped album
 * picture into the avatar. setUp starts the stub backend and stores a logged-in user with an email
 * and an empty account name, so a name saved later can be seen in preferences. privateInfo walks
 * from the mine tab through the message centre's insurance category to the message that links to
 * the page. Tests that need a refusal or another server state stop the backend and start one with
 * a single answer changed.
 */
package com.talnotia.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.camera.CameraDelegate;
import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.home.TopTitleLayout;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.zenlenix.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.Paths;

/** Personal info (opened by a message's native link): account rows, account name, email, employee certification. */
@RunWith(RobolectricTestRunner.class)
public class PrivateInfoTest {
    /**
     * Replaced by tests that need a changed answer; tearDown stops whichever instance is current.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        // The empty USER_NAME is the baseline the refusal test compares against after the name
        // change fails.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit()
                .putString("authToken", "tok-sms-1").putString("LANGUAGE_SELECT", "zh-en").putString("USERID", "u1001").putString("USER_PHONE", "13800138000")
                .putString("USER_EMAIL", "lin@example.com").putString("USER_NAME", "").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Message icon, the insurance category, then the message whose link is "KHT://native.PersonInfo". */
    private static PrivateInfo privateInfo(AppHost host) throws Exception {
        // The left title icon is private in TopTitleLayout, so it is fetched by reflection.
        // run(2000) lets the categories load before they are clicked by text. Opening the linking
        // message also marks message 102 read, which the first test checks.
        UserInfoFragment mine = (UserInfoFragment) host.topFragment();
        Field left = TopTitleLayout.class.getDeclaredField("left");
        left.setAccessible(true);
        ((View) left.get(mine.topTitleLayout)).performClick();
        host.run(2000).click("保险消息");
        host.click("完善个人信息");
        return (PrivateInfo) host.topFragment();
    }

    @Test
    public void theMessageLinkOpensTheAccountRowsAndTheServerShowsTheEmployeeRow() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        PrivateInfo info = privateInfo(host);
        // The stored phone 13800138000 is shown with its middle four digits masked: 138, then
        // ****, then 8000.
        assertTrue(host.texts().contains("138****8000"));
        // With the shipped backend answers, the employee certification row is expected to be
        // visible.
        assertEquals(View.VISIBLE, info.mUserAuth.getVisibility());
        assertTrue(backend.requests.contains("POST /messagems/messages/read [102]"));
    }

    @Test
    public void settingTheAccountNameSendsAndSavesIt() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).mUsername.performClick();
        host.run(1000);
        AlterLook alter = (AlterLook) host.topFragment();
        alter.mValueInput.setText("lin_2026");
        alter.btnCheck.performClick();
        host.run(2000);
        // The new name is sent as userName. On the success answer it is saved under USER_NAME, and
        // a result page follows.
        assertTrue(backend.requests.contains("POST /userms/auth/modifyAccount {\"userName\":\"lin_2026\"}"));
        assertEquals("lin_2026", SpUtils.getString("USER_NAME", ""));
        assertTrue(host.topFragment() instanceof ResultStateFragment);
    }

    @Test
    public void aRefusedAccountNameKeepsTheOldOneAndShowsTheServersReason() throws Exception {
        backend.stop();
        // The modify answer becomes code 1001 with a desc. The stored name must stay empty, and
        // the desc must appear on the result page.
        backend = UserInfoTest.backendWith("userms/auth/modifyAccount.json",
                "{\"code\":\"1001\",\"msg\":\"\",\"desc\":\"该账户名已被使用\"}");
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).mUsername.performClick();
        host.run(1000);
        AlterLook alter = (AlterLook) host.topFragment();
        alter.mValueInput.setText("lin_2026");
        alter.btnCheck.performClick();
        host.run(2000);
        assertEquals("", SpUtils.getString("USER_NAME", ""));
        assertTrue(host.topFragment() instanceof ResultStateFragment);
        assertTrue(host.texts().contains("该账户名已被使用"));
    }

    @Test
    public void changingTheEmailChecksTheTimeLimitThenAsksForTheOldAddresssCode() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).mUserMail.performClick();
        host.run(1000);
        ((AlterLook) host.topFragment()).btnCheck.performClick();
        host.run(2000);
        assertTrue(backend.requests.contains("POST /userms/auth/modifyTimeLimit {\"accountType\":\"email\"}"));
        assertTrue(host.topFragment() instanceof MsgCodeFragment);
    }

    @Test
    public void aNewEmailAddressIsTypedIntoAnEmptyFieldThenVerifiedAndSaved() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).mUserMail.performClick();
        host.run(1000);
        ((AlterLook) host.topFragment()).btnCheck.performClick();
        // Advances until the code page is on top, not for a fixed time, since each step waits on a
        // request.
        host.until(() -> host.topFragment() instanceof MsgCodeFragment);
        ((EditText) host.current.findViewById(R.id.transparent_input)).setText("123456");
        host.until(() -> host.topFragment() instanceof AlterLook);
        AlterLook alter = (AlterLook) host.topFragment();
        // After the old address is verified, the same kind of page returns empty, with the
        // new-email hint and a disabled button. The button enables once text is typed.
        assertEquals("", alter.mValueInput.getText().toString());
        assertEquals(host.current.getString(R.string.inputNewEmail), alter.mValueInput.getHint().toString());
        assertFalse(alter.btnCheck.isEnabled());
        alter.mValueInput.setText("lin.new@example.com");
        assertTrue(alter.btnCheck.isEnabled());
        alter.btnCheck.performClick();
        host.until(() -> host.topFragment() instanceof MsgCodeFragment);
        ((EditText) host.current.findViewById(R.id.transparent_input)).setText("654321");
        host.until(() -> host.topFragment() instanceof ResultStateFragment);
        // The second code confirms the new address. The modifyAccount body is matched only by its
        // start, so fields after the email are not checked.
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /userms/auth/modifyAccount {\"email\":\"lin.new@example.com\"")));
    }

    @Test
    public void anOfficeWorkerOfTheSecondCompanyIsCertifiedByEmail() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).mUserAuth.performClick();
        host.run(1000);
        EmployeeAuthenticationFragment pick = (EmployeeAuthenticationFragment) host.topFragment();
        // These two checks set the request's company to "2" and employeeType to "1". The request
        // also carries channel "0" and the typed email.
        pick.mInsuranceWealthCheck.performClick();
        pick.mOfficeWorkerCheck.performClick();
        pick.mNextBtn.performClick();
        host.run(1000);
        AuthFragment auth = (AuthFragment) host.topFragment();
        auth.mValueInput.setText("lin@example.com");
        auth.mConfirm.performClick();
        host.run(2000);
        assertTrue(backend.requests.contains("POST /userms/employeeCertificate/certificate "
                + "{\"channel\":\"0\",\"company\":\"2\",\"email\":\"lin@example.com\",\"employeeType\":\"1\"}"));
        // After certification the page shows the company's name and the email.
        assertTrue(host.texts().containsAll(java.util.List.of("Example Property", "lin@example.com")));
    }

    @Test
    public void aCertifiedEmployeeSeesTheCertifiedDetails() throws Exception {
        backend.stop();
        // A status "1" answer with a filled employeeInfoDTO makes the row open the certified
        // details directly. Company 3, channel 2 and employee type 2 are shown as their names,
        // next to the account.
        backend = UserInfoTest.backendWith("userms/employeeCertificate/employeeInfo.json", "{\"code\":\"0000\",\"data\":"
                + "{\"status\":\"1\",\"employeeInfoDTO\":{\"company\":\"3\",\"channel\":\"2\",\"employeeType\":\"2\",\"account\":\"A1024\"}}}");
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).mUserAuth.performClick();
        host.run(1000);
        assertTrue(host.topFragment() instanceof AuthFragment);
        assertTrue(host.texts().containsAll(java.util.List.of("Example Pension", "银保", "A1024", "外勤员工")));
    }

    @Test
    public void anAlbumPictureCroppedIsUploadedAndBecomesTheAvatar() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppHost host = UserInfoTest.mineTab();
        privateInfo(host).getView().findViewById(R.id.super_text_user_icon).performClick();
        UserInfoTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from album");
        ShadowActivity activity = shadowOf(host.current);
        // Robolectric records started activities instead of running them, so the test takes the
        // album intent and answers it itself.
        Intent pick = activity.getNextStartedActivityForResult().intent;
        // The album hands back a picture; the crop step writes its square into the file it was given.
        File picture = new File(host.current.getFilesDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 40 PNG stands in as the picture picked from the album.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Returning the album result starts the crop. The crop's output is expected at
        // CameraDelegate's image path, so the test writes the picture there, then returns
        // RESULT_OK with an empty intent.
        Intent crop = activity.getNextStartedActivityForResult().intent;
        Files.copy(picture.toPath(), Paths.get(CameraDelegate.newInstance().getImagePtah()), StandardCopyOption.REPLACE_EXISTING);
        activity.receiveResult(crop, Activity.RESULT_OK, new Intent());
        host.run(3000);
        // The upload must carry CUSTOMER_HEADIMAGE. The relative path the backend returns is then
        // sent to syscUserImage, and stored under USER_IMG with the server address in front.
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /commonms/file/authUploadFiles ")
                && r.contains("CUSTOMER_HEADIMAGE")));
        assertTrue(backend.requests.contains("POST /userms/auth/syscUserImage {\"imgUrl\":\"/files/head/u1001.jpg\"}"));
        assertEquals("http://127.0.0.1:18080/files/head/u1001.jpg", SpUtils.getString("USER_IMG", ""));
    }
}
