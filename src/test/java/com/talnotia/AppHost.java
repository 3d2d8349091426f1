package com.talnotia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.talnotia.ui.DialogDispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: starts the manifest's launcher activity with the real App, runs the main
 * looper (and lets the app's background threads work) the way Android does, starts each activity the app asks
 * for, creates, starts and binds the services it starts and binds, grants the permissions a person would allow,
 * and reads what the screen shows.
 */
public final class AppHost {
    public Activity current;
    private final Map<String, Service> services = new HashMap<>();
    private int startId;

    public AppHost launch() throws Exception {
        if (FileDownloadHelper.getAppContext() != null) {
            FileDownloader.getImpl().unBindService(); // the downloader's service that an earlier start bound
        }
        // The dispatcher is the process's one instance: what an earlier start's dialogs left in it is dropped.
        for (String name : List.of("checkVersion", "newUserAdvertise", "signDialog", "giftBagsBeans")) {
            Field field = DialogDispatcher.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(DialogDispatcher.instance, null);
        }
        DialogDispatcher.instance.setAdvertiseDialogToUser(false);
        Field adverts = DialogDispatcher.class.getDeclaredField("advertiseList");
        adverts.setAccessible(true);
        ((List<?>) adverts.get(DialogDispatcher.instance)).clear();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_SERVICES);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        for (ServiceInfo declared : info.services) {
            // A bind of a declared service gets its binder; the service is created when the binder is first used.
            Intent bind = new Intent().setClassName(app, declared.name);
            IBinder binder = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                    (proxy, method, args) -> method.invoke(service(bind).onBind(bind), args));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    /** The running service of the intent's class, created the first time it is started or bound, as Android does. */
    private Service service(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).get();
            // Not ServiceController.create(): that runs the main looper, whose waiting binds would create more instances here.
            service.onCreate();
            services.put(name, service);
            Application app = RuntimeEnvironment.getApplication();
            if (!app.getPackageName().equals(app.getPackageManager().getServiceInfo(intent.getComponent(), 0).processName)) {
                // The manifest puts it in a process of its own, whose downloader hands its messages to the app over
                // the binder; here, in the app's process, the app's side stays their receiver, as it is on Android.
                MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
            }
        }
        return services.get(name);
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the launcher through the splash (and the guide pages of a first run) to the tab screen. */
    public AppHost toTabs() throws Exception {
        launch().run(8000);
        if (current instanceof com.talnotia.ui.LogoActivity) {
            current.findViewById(R.id.logo_image4).performClick();
            run(3000);
        }
        return this;
    }

    /** The root fragment of the tab screen, which starts every second-level page. */
    public com.talnotia.ui.RootFragment root() {
        return ((me.yokeyword.fragmentation.SupportActivity) current).findFragment(com.talnotia.ui.RootFragment.class);
    }

    /** Taps the shown view with the given text, or the row or tab around it that takes the tap, then lets the app work. */
    public AppHost click(String text) throws Exception {
        View v = shown(text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + texts());
        }
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return run(1500);
    }

    /** The first shown text view of the current screen whose text is the given one, or null. */
    public View shown(String text) {
        return find(current.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app work until the condition holds (the backend answers in real time), ten seconds at most. */
    public AppHost until(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            run(100);
        }
        return run(500);
    }

    /** Runs the main looper for the given time of the app's clock, in steps, following started activities and services. */
    public AppHost run(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                service(started).onStartCommand(started, 0, ++startId);
            }
        }
        return this;
    }

    /** The fragment on top of the current activity's stack (the visible one of its children, if it has tabs). */
    public Fragment topFragment() {
        Fragment top = (Fragment) ((me.yokeyword.fragmentation.SupportActivity) current).getTopFragment();
        while (top != null) {
            Fragment child = null;
            for (Fragment f : top.getChildFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    child = f;
                }
            }
            if (child == null) {
                break;
            }
            top = child;
        }
        return top;
    }

    /** The texts of the shown text views of the current screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public void screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
