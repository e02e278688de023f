/*
 * Runs LoginPresenter and its token interceptor against a loopback HttpServer that the test starts
 * itself, and checks Manager's stored values. startHttp binds a free port, records every request
 * in got, and picks each reply from replies by the exact request body. The first test routes each
 * reply shape to a Calls view. The second checks which common parameters are added to queries and
 * bodies. The third reads Manager values back from SharedPreferences and clears them with logout.
 * UrlUtil.BASE_URLs is a static shared by presenters, so each test sets it before it builds a
 * presenter, and stopHttp frees the port after every test.
 */
package com.example.lenovo.policing.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.presenter.LoginPresenter;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.SPUtils;
import com.example.lenovo.policing.utils.UrlUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BasePresenter's reply routing and token interceptor, and Manager's stored values, against a tiny server of the test's own. */
public class BaseRulesTest extends AppTest {
    /**
     * Stays null until startHttp runs; stopHttp checks for null, so a test that never starts the
     * server is fine.
     */
    private HttpServer http;
    /** Reply per request body ("500" answers HTTP 500); every request is recorded as {method, raw query, body, baseurl header}. */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Server handler threads add to this list while the test thread reads it, which is why a
     * copy-on-write list is used.
     */
    private final List<String[]> got = new CopyOnWriteArrayList<>();

    /**
     * Port 0 lets the OS choose a free port. The returned base ends in "/", so relative API paths
     * resolve under it.
     */
    private String startHttp() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // The whole body is read as UTF-8 and then used as the lookup key into replies.
            String body = Okio.buffer(Okio.source(ex.getRequestBody())).readUtf8();
            // getRawQuery returns null when the URL has no query string, and getFirst returns null
            // when there is no "baseurl" header. Later asserts rely on both nulls.
            got.add(new String[]{ex.getRequestMethod(), ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("baseurl")});
            // A body with no entry in replies gets a plain success envelope with code "200" and no
            // data.
            byte[] out = replies.getOrDefault(body, "{\"code\":\"200\",\"result\":\"success\",\"msg\":\"\"}").getBytes("UTF-8");
            // Only the literal body "500" gets an HTTP error status; a JSON error envelope still
            // travels as HTTP 200, so the presenter must route it by its fields.
            ex.sendResponseHeaders(body.equals("500") ? 500 : 200, out.length);
            ex.getResponseBody().write(out);
            // Closing the exchange ends the fixed-length response, so the client's read completes.
            ex.close();
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @After
    public void stopHttp() {
        // A delay of 0 stops the server at once instead of waiting for exchanges in flight.
        if (http != null) http.stop(0);
    }

    /** An IView that records the calls it gets. */
    static class Calls implements IView {
        /**
         * Callbacks may arrive on a network thread, so the list must be safe for concurrent add
         * and read.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();

        public void success(Object o) {
            // The cast assumes every success payload is a BaseBean; anything else would throw here
            // and never be recorded.
            calls.add("success:" + ((BaseBean) o).getCode());
        }

        public void failed(String error) {
            calls.add("failed:" + error);
        }
    }

    private static Calls login(String key) {
        Calls v = new Calls();
        // The key itself is the JSON request body, so the server's body lookup picks the reply
        // registered under that key.
        new LoginPresenter(v).login(RequestBody.create(MediaType.parse("application/json"), key));
        return v;
    }

    /**
     * Counts only the broadcasts that Robolectric recorded with action "com.example.policing", so
     * other broadcasts do not disturb the count.
     */
    private static int policingBroadcasts() {
        int n = 0;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("com.example.policing".equals(i.getAction())) n++;
        return n;
    }

    @Test
    public void repliesAreRoutedBySuccessErrorAnd60004() throws Exception {
        UrlUtil.BASE_URLs = startHttp();
        replies.put("ok", "{\"code\":\"200\",\"result\":\"success\",\"msg\":\"\",\"data\":{\"access_token\":\"t\"}}");
        replies.put("err", "{\"code\":\"500\",\"result\":\"error\",\"msg\":\"密码错误\"}");
        replies.put("empty", "{\"code\":\"500\",\"result\":\"error\",\"msg\":\"\"}");
        replies.put("expired", "{\"code\":\"60004\",\"result\":\"error\",\"msg\":\"登录已过期\"}");
        // Each of the five logins reaches the live server, one request per key, so got must end
        // with five entries.
        Calls empty = login("empty"), ok = login("ok"), err = login("err"), expired = login("expired"), http500 = login("500");
        // A socket opened on port 0 and closed at once leaves a port that nothing listens on, so
        // the next login fails to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            UrlUtil.BASE_URLs = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        // This presenter is built after BASE_URLs points at the dead port, so its request never
        // reaches the server.
        Calls down = login("ok");
        // Waits for 5 server hits, because the dead-port login adds none, and for 6 callbacks, one
        // per presenter, so no view got two calls.
        waitFor(() -> got.size() == 5 && empty.calls.size() + ok.calls.size() + err.calls.size() + expired.calls.size() + http500.calls.size() + down.calls.size() == 6);
        assertEquals(Arrays.asList("success:200"), ok.calls);
        assertEquals(Arrays.asList("failed:密码错误"), err.calls);
        // "error" with an empty msg still ends in failed, with the generic message
        assertEquals(Arrays.asList("failed:异常信息错误"), empty.calls);
        // 60004 sends the re-login broadcast once and still reaches failed with its msg
        assertEquals(Arrays.asList("failed:登录已过期"), expired.calls);
        // Only the expired reply sends the broadcast; the other five logins must not add one.
        assertEquals(1, policingBroadcasts());
        // An HTTP 500 status and a refused connection both give the same generic message as an
        // error envelope with an empty msg.
        assertEquals(Arrays.asList("failed:异常信息错误"), http500.calls);
        assertEquals(Arrays.asList("failed:异常信息错误"), down.calls);
    }

    @Test
    public void tokenInterceptorAddsCommonParameters() throws Exception {
        String base = startHttp();
        // The token is stored before any presenter is built, so the interceptor has a value to
        // add.
        Manager.setUserToken("tk1");
        // the presenter's own base is a closed port: only "baseurl:user" switches to BASE_URLs
        try (ServerSocket s = new ServerSocket(0)) {
            UrlUtil.BASE_URLs = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        // Built while BASE_URLs is the dead port; the request below still reaches the live server
        // once BASE_URLs changes, which shows the switch happens when the request is sent.
        LoginPresenter p = new LoginPresenter(new Calls());
        UrlUtil.BASE_URLs = base;
        assertEquals(200, p.responseInfoAPI.getDoorInfo("1", "2", "", "1", "10").execute().code());
        assertEquals(1, got.size());
        // The "baseurl" header is removed before the request leaves the client.
        assertNull(got.get(0)[3]);
        // Parameters keep their declared order, an empty value stays as "type=", and access_token
        // is appended last.
        assertEquals("communityId=1&unitId=2&type=&pageNo=1&pageSize=10&access_token=tk1", got.get(0)[1]);

        got.clear();
        p = new LoginPresenter(new Calls());
        p.responseInfoAPI.getInfo().execute();
        // A call with no parameters of its own gets just the token as its query.
        assertEquals("access_token=tk1", got.get(0)[1]);
        // a JSON POST gets the common parameters on its URL, its body unchanged
        p.responseInfoAPI.login(RequestBody.create(MediaType.parse("application/json"), "{}")).execute();
        // On a JSON POST the query order is appVersion, platform, then access_token.
        assertEquals("appVersion=1.5.2&platform=android&access_token=tk1", got.get(1)[1]);
        assertEquals("{}", got.get(1)[2]);

        // a form POST gets them in its body; access_token only without an Authorization header
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(p.new TokenInterceptord()).build();
        // FormBody percent-encodes the space, which is why "1 2" arrives as "1%202".
        FormBody form = new FormBody.Builder().add("a", "1 2").build();
        client.newCall(new Request.Builder().url(base + "form").post(form).build()).execute().close();
        client.newCall(new Request.Builder().url(base + "form").header("Authorization", "x").post(form).build()).execute().close();
        // In a form body the token comes right after the original fields and before appVersion and
        // platform, an order unlike the JSON POST query.
        assertEquals("a=1%202&access_token=tk1&appVersion=1.5.2&platform=android", got.get(2)[2]);
        assertEquals("a=1%202&appVersion=1.5.2&platform=android", got.get(3)[2]);
        // A form POST gets nothing on its URL, so the raw query is null.
        assertNull(got.get(3)[1]);
    }

    @Test
    public void managerStoresValuesAndLogoutClearsTheSession() {
        Context app = RuntimeEnvironment.getApplication();
        Manager.setPhone("13800000000");
        Manager.setUserToken("tk");
        Manager.setUserId("7");
        Manager.setCommuntiryId("1,2");
        Manager.setCommuntiryName("一区,二区");
        Manager.setSelectCommuntiryName("一区");
        Manager.setSelectCommuntiryID("1");
        // The first six keys are the ones logout clears; index 6 is the selected community ID,
        // which it keeps.
        String[] keys = {"Phone", "UserToken", "ID", "CommuntiryId", "CommuntiryName", "SelectCommuntiryName", "SelectCommuntiryID"};
        String[] read = {Manager.getPhone(), Manager.getUserToken(), Manager.getUserId(), Manager.getCommuntiryId(),
                Manager.getCommuntiryName(), Manager.getSelectCommuntiryName(), Manager.getSelectCommuntiryID()};
        assertEquals(Arrays.asList("13800000000", "tk", "7", "1,2", "一区,二区", "一区", "1"), Arrays.asList(read));
        // The file name and private mode must match what Manager writes, or the reads below would
        // return null.
        SharedPreferences sp = app.getSharedPreferences("SharedPreferences_policing", Context.MODE_PRIVATE);
        for (int i = 0; i < keys.length; i++) assertEquals(read[i], sp.getString(keys[i], null));

        Manager.logout(app);
        // each listed key is written "" (not removed); the selected community and ISFIST stay
        for (int i = 0; i < 6; i++) assertEquals(keys[i], "", sp.getString(keys[i], null));
        assertEquals("1", Manager.getSelectCommuntiryID());
        // isFirst reads as false while the ISFIST entry exists; removing that entry below makes it
        // true.
        assertFalse(Manager.isFirst());
        SPUtils.removeShare("ISFIST");
        assertTrue(Manager.isFirst());
    }
}
