package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.brivetor.daoran.data.api.RetrofitManagement;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.http.UrlConfig;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.manager.ProjectBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import stubserver.Catalogue;
import stubserver.StandInServer;

/**
 * Stands in for the Android system's part around the app under Robolectric: it starts the
 * server stand-in, points the app's host settings at it, gives the device state a watch has
 * (battery, Wi-Fi), and follows the activities and services the app starts as the activity
 * manager would (launch modes, results, back stack). It runs nothing of the app's own.
 */
public class AppHost {

    /** One screen on the back stack, with the screen that started it for a result. */
    public static class Screen {
        public final ActivityController<? extends Activity> controller;
        public final Intent intent;
        public final int requestCode;
        public final Screen caller;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Screen caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        public Activity activity() {
            return controller.get();
        }
    }

    public static final long STEP_MS = 20;

    public final StandInServer server;
    public final Application app;
    public final List<Screen> stack = new ArrayList<>();
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Simple names of the screens in the order they were shown. */
    public final List<String> passed = new ArrayList<>();
    /** Intents for components outside the app, which this machine doesn't have. */
    public final List<Intent> outside = new ArrayList<>();
    /** The watch's auth centre; its account is the one the watch is signed in with. */
    public final AuthCentre authCentre = new AuthCentre();
    /** When set (ms), every media source plays this long instead of its chapter's length. */
    public int mediaMs;
    /** Set when the app ended its process (System.exit), with the status it gave. */
    public Integer exitStatus;

    private int startId;

    private AppHost(StandInServer server) {
        this.server = server;
        this.app = RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the server stand-in and points the app at it. Robolectric has already created the
     * Application from the manifest.
     */
    public static AppHost start() {
        ExitTrap.install();
        AppHost host = new AppHost(StandInServer.start());
        host.pointSettingsAtServer();
        host.giveDeviceState();
        host.authCentre.install(host.app);
        host.knowServerMedia();
        return host;
    }

    private void pointSettingsAtServer() {
        UrlConfig.BASE_URL = server.cmsUrl();
        UrlConfig.IMG_URL = server.imageUrl();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        projectBean.setHostROP(server.msgUrl());
        projectBean.setHostYDUBP(server.msgUrl());
        projectBean.setHostVideo(server.msgUrl());
        projectBean.setHostFile(server.msgUrl());
        projectBean.setHostXTCUser(server.msgUrl());
        projectBean.setHostEPG(server.baseUrl());
        projectBean.setHostIMG(server.imageUrl());
        // Clients built for an earlier server are dropped.
        Api.mApi = null;
        RetrofitManagement.getInstance().retrofit = null;
        RetrofitManagement.getInstance().service.clear();
        RetrofitManagement.mCurrentBase = 0;
    }

    private void giveDeviceState() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0);
        app.sendStickyBroadcast(battery);
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // Installed with targetSdk 25, the app holds every permission its manifest asks for.
        try {
            String[] permissions = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        ShadowBuild.setSerial("W0001");
    }

    /**
     * Android's media framework would read the server's WAVs; Robolectric's MediaPlayer prepares
     * only a source it has been told about, so each course chapter's media is given its length.
     */
    private void knowServerMedia() {
        Map<DataSource, ShadowMediaPlayer.MediaInfo> media = new HashMap<>();
        for (Catalogue.Course course : server.catalogue.courses) {
            for (Catalogue.Chapter chapter : course.chapters) {
                media.put(DataSource.toDataSource(server.mediaUrl(chapter.media)),
                        new ShadowMediaPlayer.MediaInfo(chapter.seconds() * 1000, 0));
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source ->
                mediaMs > 0 ? new ShadowMediaPlayer.MediaInfo(mediaMs, 0) : media.get(source));
    }

    /** The active network: ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, or -1 for none. */
    public void setNetwork(int type) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    /** Starts the launcher activity of the manifest and follows the app until it waits. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            launcher = main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        startActivity(launcher, -1, null);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> cls) {
        Activity top = top();
        return cls.isInstance(top) ? (T) top : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> controller = services.get(cls);
        return controller == null ? null : (T) controller.get();
    }

    /** Runs the app until nothing has changed on screen for a while. */
    public void settle() {
        settle(1500);
    }

    public void settle(long quietMs) {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 60_000;
        while (System.currentTimeMillis() < deadline && exitStatus == null) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                return;
            }
        }
    }

    /** Runs the app until the condition holds; false when it did not within the time. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline && exitStatus == null) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    /** Lets the app's clock run on by the given time, as if the user did nothing meanwhile. */
    public void passTime(Duration duration) {
        long left = duration.toMillis();
        while (left > 0 && exitStatus == null) {
            long chunk = Math.min(left, 1000);
            guard(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chunk)));
            left -= chunk;
            followComponents();
        }
        settle(300);
    }

    /** One round: runs what is due on the main thread and follows started components. */
    private boolean step() {
        int before = stack.size();
        Activity topBefore = top();
        guard(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS)));
        boolean changed = followComponents();
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return changed || before != stack.size() || topBefore != top();
    }

    /**
     * The app ends its process with System.exit: under test that must not end the JVM, so the
     * host's SecurityManager (see ExitTrap) turns it into an exception, caught here.
     */
    private void guard(Runnable runnable) {
        try {
            runnable.run();
        } catch (ExitTrap.ExitException e) {
            exitStatus = e.status;
        } catch (RuntimeException e) {
            ExitTrap.ExitException exit = ExitTrap.find(e);
            if (exit == null) {
                throw e;
            }
            exitStatus = exit.status;
        }
    }

    private boolean followComponents() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        List<ShadowActivity.IntentForResult> intents = new ArrayList<>();
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            intents.add(started);
        }
        shadowOf(app).clearNextStartedActivities();
        Collections.reverse(intents);
        for (ShadowActivity.IntentForResult intent : intents) {
            startActivity(intent.intent, intent.requestCode, stack.isEmpty() ? null : stack.get(stack.size() - 1));
            changed = true;
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity().isFinishing()) {
                finishScreen(stack.get(i));
                changed = true;
            }
        }
        for (Map.Entry<Class<?>, ServiceController<? extends Service>> entry : new ArrayList<>(services.entrySet())) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) {
                services.remove(entry.getKey());
                guard(() -> entry.getValue().destroy());
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent, int requestCode, Screen caller) {
        ActivityInfo info = resolve(intent);
        if (info == null) {
            Intent answer = authCentre.answer(intent);
            if (answer != null) {
                startActivity(answer, -1, caller);
            } else {
                outside.add(intent);
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(info.name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        intent.setComponent(new ComponentName(app, cls));
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (cls.isInstance(screen.activity()) && !screen.activity().isFinishing()) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).activity().finish();
                    }
                    followComponents();
                    guard(() -> screen.controller.newIntent(intent));
                    return;
                }
            }
        } else if (singleTop && top != null && cls.isInstance(top.activity())) {
            guard(() -> top.controller.pause().newIntent(intent).resume());
            return;
        }
        if (top != null) {
            guard(() -> top.controller.pause());
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        Screen screen = new Screen(controller, intent, requestCode, caller);
        stack.add(screen);
        guard(() -> controller.setup());
        if (!screen.activity().isFinishing()) {
            passed.add(cls.getSimpleName());
        }
        if (top != null) {
            guard(() -> top.controller.stop());
        }
    }

    private ActivityInfo resolve(Intent intent) {
        PackageManager pm = app.getPackageManager();
        try {
            if (intent.getComponent() != null) {
                if (!app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    return null;
                }
                return pm.getActivityInfo(intent.getComponent(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if (app.getPackageName().equals(info.activityInfo.packageName)) {
                return info.activityInfo;
            }
        }
        return null;
    }

    private void finishScreen(Screen screen) {
        boolean wasTop = screen == stack.get(stack.size() - 1);
        stack.remove(screen);
        Activity activity = screen.activity();
        if (wasTop) {
            guard(() -> screen.controller.pause());
        }
        if (screen.requestCode >= 0 && screen.caller != null && stack.contains(screen.caller)) {
            ShadowActivity shadow = shadowOf(activity);
            guard(() -> shadowOf(screen.caller.activity()).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent()));
        }
        if (wasTop && !stack.isEmpty()) {
            Screen next = stack.get(stack.size() - 1);
            guard(() -> next.controller.restart().resume());
        }
        guard(() -> screen.controller.stop().destroy());
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        Class<? extends Service> cls;
        try {
            cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            outside.add(intent);
            return;
        }
        ServiceController<? extends Service> controller = services.get(cls);
        if (controller == null) {
            ServiceController<? extends Service> created = Robolectric.buildService(cls, intent);
            services.put(cls, created);
            guard(() -> created.create());
            controller = created;
        }
        ServiceController<? extends Service> running = controller;
        guard(() -> running.withIntent(intent).startCommand(0, ++startId));
    }

    /** The user presses Back on the top screen. */
    public void pressBack() {
        Activity top = top();
        guard(top::onBackPressed);
        settle();
    }

    /** The user taps a view. */
    public void click(View view) {
        guard(view::performClick);
        settle();
    }

    /** Draws the activity's window into a PNG under target/screens (needs native graphics). */
    public File screenshot(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 320;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 360;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return png;
    }

    /** Ends the app's screens and services and the server. */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            guard(() -> screen.controller.pause().stop().destroy());
        }
        stack.clear();
        for (ServiceController<? extends Service> controller : services.values()) {
            guard(controller::destroy);
        }
        services.clear();
        server.stop();
        ExitTrap.uninstall();
        // The next test's Application registers on a bus of its own.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
