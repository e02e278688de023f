package com.example.lenovo.policing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.lenovo.policing.mvp.activity.LoginActivity;
import com.example.lenovo.policing.mvp.activity.MainActivity;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.UrlUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend stand-in for each test, the app pointed at it, and
 * helpers to let the main looper run until the replies have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        UrlUtil.BASE_URLs = server.baseUrl();
        Manager.setFirst(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets delayed main-looper work (toasts, spinners, splash) run. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Rows of a list; 0 while its adapter is not set yet (some screens set it on the first reply). */
    protected static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Pulls a laid-out list to refresh and scrolls it before the reply is let in. */
    protected static void refreshAndScroll(View root) {
        idleFor(50);
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        ((RecyclerView) root.findViewById(R.id.recyclerView)).scrollBy(0, 5000);
    }

    /** Pulls a list to refresh while the network is down: no reply comes, and no emptied row stays on screen to be tapped (at tapId). */
    protected void refreshOffline(View root, int tapId) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        idleFor(100);
        server.stop();
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        idleFor(100);
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).findViewById(tapId).performClick();
        assertEquals(0, list.getChildCount());
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Logs in through the login screen, as a user does, and returns once the main screen is asked for. */
    protected static void login(String account, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_account)).setText(account);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> !Manager.getUserToken().isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    protected static void login() {
        login("police01", "123456");
    }

    /** The network comes back after server.stop(): the stand-in starts again on its port and, as it knows no session, the user logs in again. */
    protected void reconnect(int port) {
        server = StubServer.start(port);
        while (nextStarted() != null) ;
        Manager.setUserToken("");
        login();
    }

    /** A pull whose request fails while the network is down shows the error; then the network comes back. */
    protected void failThenReconnect(ThrowingRunnable pull) {
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        ShadowToast.reset();
        try {
            pull.run();
        } catch (Throwable t) {
            throw new AssertionError(t);
        }
        waitFor(() -> "异常信息错误".equals(toast()));
        reconnect(port);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
