/*
 * Exercises the message and profile tabs of the main screen end to end under Robolectric. Each
 * test logs in, opens MainActivity, taps a bottom-navigation item, then drives the tab's page or
 * the screens it starts. Small helpers read notice rows, type into search and password forms, and
 * follow the next started intent into its activity. Waits use waitFor and idleFor from AppTest, so
 * replies from the test server have reached the main looper before assertions run. The main field
 * is set by tab and read later by the logout test.
 */
package com.example.lenovo.policing.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.LoginActivity;
import com.example.lenovo.policing.mvp.activity.MainActivity;
import com.example.lenovo.policing.mvp.activity.MinzuWebActivity;
import com.example.lenovo.policing.mvp.activity.UpdatePwdActivity;
import com.example.lenovo.policing.mvp.activity.WoclicmActivity;
import com.example.lenovo.policing.mvp.activity.my.FeedbackActivity;
import com.example.lenovo.policing.utils.Manager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "messages" and "my" tabs, driven through the app's screens against the backend stand-in. */
public class MyTabTest extends AppTest {

    /** ButterKnife re-enables clicks (a static flag) from the main looper, which a test end drops. */
    @After
    public void settle() {
        // Zero delay is enough here, because the re-enable task is already posted and only needs
        // the looper to run once so the next test's first tap registers.
        idleFor(0);
    }

    /**
     * Set by tab so that a test can later check that logout finishes this same instance.
     */
    private MainActivity main;

    /** Logs in as police01, opens the main screen, taps a bottom tab and returns that tab's page. */
    private View tab(int item, String tag) {
        // The session from login() is needed before the tab pages load data; the page is then
        // found by the tag MainActivity gives it, TAG2 for messages and TAG3 for my in these
        // tests.
        login();
        main = launch(MainActivity.class);
        click(main, item);
        // Lets the fragment transaction triggered by the tap run before findFragmentByTag looks
        // the page up.
        idleFor(100);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Waits until the adapter holds exactly rows items, so any other count keeps it waiting; the
     * 100 ms idle then lets the RecyclerView lay the rows out so findViewByPosition returns views.
     */
    private static RecyclerView notices(View page, int rows) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == rows);
        idleFor(100);
        return list;
    }

    /**
     * findViewByPosition gives a view only for rows currently laid out, so callers read only rows
     * near the top.
     */
    private static String row(RecyclerView list, int position, int id) {
        return text(list.getLayoutManager().findViewByPosition(position), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
    }

    private static void search(View page, String title) {
        ((EditText) page.findViewById(R.id.et_search)).setText(title);
        click(page, R.id.iv_search);
    }

    /**
     * Reads the private load-more listener the page registered and calls it directly, as a pull-up
     * at the end of the list would; getDeclaredField throws if the library's field name differs.
     */
    private static void loadMore(SmartRefreshLayout layout) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadmoreListener");
        f.setAccessible(true);
        ((OnLoadmoreListener) f.get(layout)).onLoadmore(layout);
    }

    /**
     * Takes the intent the previous step started, checks that it targets type, and launches type
     * with that same intent so its extras reach the new screen; with nothing started, next is null
     * and getComponent throws.
     */
    private static <T extends Activity> T open(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    @Test
    public void noticesNewestFirstSearchRefreshAndMore() throws Exception {
        // The first page holds 20 notices, newest first: row 0 carries today's date, as its time
        // text starting with LocalDate.now() shows.
        View page = tab(R.id.item_message, "TAG2");
        RecyclerView list = notices(page, 20);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("关于开展冬季消防安全大检查的通知", text(first, R.id.tv_title));
        assertEquals("关于开展冬季消防安全大检查的通知，请各社区民警按要求认真落实。", text(first, R.id.tv_info));
        assertEquals("城南派出所", text(first, R.id.tv_name));
        assertTrue(text(first, R.id.tv_time).startsWith(LocalDate.now().toString()));
        assertNotNull(((ImageView) first.findViewById(R.id.iv_info)).getDrawable());
        assertEquals("社区警务室值班安排", row(list, 1, R.id.tv_title));

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // One load-more appends the next page, 20 + 2 = 22 rows; a second finds nothing further,
        // shows the last-page toast and leaves the count at 22.
        loadMore(refresh);
        notices(page, 22);
        loadMore(refresh);
        idleFor(100);
        assertEquals("已最后一页", toast());
        assertEquals(22, count(list));

        // A title search narrows the list to six matches; a query with no match hides the list
        // body and shows the empty-state layout instead.
        search(page, "通知");
        notices(page, 6);
        assertEquals("关于开展冬季消防安全大检查的通知", row(list, 0, R.id.tv_title));
        search(page, "无此公告");
        waitFor(() -> page.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.ll_body).getVisibility());
        // tv_all clears the search box and reloads the unfiltered first page of 20.
        click(page, R.id.tv_all);
        notices(page, 20);
        assertEquals("", text(page, R.id.et_search));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_body).getVisibility());

        search(page, "值班");
        notices(page, 1);
        // Pull-to-refresh also drops the query, going from one matching row back to 20 with an
        // empty box.
        refresh.autoRefresh();
        notices(page, 20);
        assertEquals("", text(page, R.id.et_search));
        // Gives delayed tasks posted by the refresh time to finish before teardown.
        idleFor(1500);
    }

    @Test
    public void searchEmptiesTheShownRowsBeforeItsReply() {
        View page = tab(R.id.item_message, "TAG2");
        RecyclerView list = notices(page, 20);
        // Search pressed again, the box unchanged, while the network is down: no reply comes,
        // and a tap on a row still on screen must not crash.
        server.stop();
        // With the server stopped no reply arrives, so the rows must be cleared when search is
        // pressed; the loop then finds no children to tap and the count is zero.
        click(page, R.id.iv_search);
        idleFor(100);
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).performClick();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void noticeOpensItsPage() {
        RecyclerView list = notices(tab(R.id.item_message, "TAG2"), 20);
        // Row 1 is tapped so the check uses a notice other than the first; its page shows that
        // notice's title and loads notice.html with id=2.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = nextStarted();
        assertEquals("3", next.getStringExtra("flag"));
        MinzuWebActivity web = launch(MinzuWebActivity.class, next);
        assertEquals("社区警务室值班安排", text(web, R.id.tv_title));
        WebView view = web.findViewById(R.id.wv_h5);
        // Only the prefix is compared, because the URL ends with a Math parameter whose value is
        // not fixed.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(server.baseUrl() + "notice.html?id=2&Math="));
    }

    @Test
    public void myTabShowsProfileAndOpensItsScreens() {
        View page = tab(R.id.item_my, "TAG3");
        // The profile arrives from the server, so the name is awaited before the phone and
        // organisation are read.
        waitFor(() -> text(page, R.id.tv_name).equals("张明"));
        assertEquals("13800000001", text(page, R.id.tv_phone));
        assertEquals("城南派出所", text(page, R.id.tv_org_name));
        // The password screen is only checked as the started target, not launched; the idle lets
        // the click re-enable run so the feedback tap registers.
        click(page, R.id.tv_update_pwd);
        assertEquals(UpdatePwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        idleFor(100);
        click(page, R.id.tv_feedback);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // Submitting with the fields left as they are is accepted: the success toast shows and the
        // screen finishes.
        click(feedback, R.id.bt_af_submit);
        assertEquals("操作成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void logoutClearsSessionAndReturnsToLogin() {
        // Logout empties the stored token and community id, finishes the main screen and opens
        // login with an empty account field.
        click(tab(R.id.item_my, "TAG3"), R.id.tv_logout);
        assertEquals("", Manager.getUserToken());
        assertEquals("", Manager.getCommuntiryId());
        assertTrue(main.isFinishing());
        LoginActivity login = open(LoginActivity.class);
        assertEquals("", text(login, R.id.ed_account));
        // With no token stored, a fresh splash routes to login; 2100 ms passes its two-second
        // delay.
        launch(WoclicmActivity.class);
        idleFor(2100);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Fills the three password fields and taps confirm; idleFor(10) runs the check so its toast
     * can be read straight after, and the screen is returned so calls can chain.
     */
    private static UpdatePwdActivity changePwd(UpdatePwdActivity screen, String old, String new1, String new2) {
        ((EditText) screen.findViewById(R.id.ed_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.tv_new_pwd1)).setText(new1);
        ((EditText) screen.findViewById(R.id.tv_new_pwd2)).setText(new2);
        click(screen, R.id.tv_confirm_update);
        idleFor(10);
        return screen;
    }

    @Test
    public void changePasswordNeedsTheNewOneAtNextLogin() {
        View page = tab(R.id.item_my, "TAG3");
        click(page, R.id.tv_update_pwd);
        UpdatePwdActivity screen = open(UpdatePwdActivity.class);
        // A wrong old password gets the server's error toast and the screen stays open; the right
        // one then succeeds and finishes it.
        changePwd(screen, "000000", "654321", "654321");
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        changePwd(screen, "123456", "654321", "654321");
        waitFor(() -> "修改成功".equals(toast()));
        assertTrue(screen.isFinishing());
        // 密码只在表单里：请求的 URL（服务器、代理的日志里记下的）不带密码
        for (String line : server.log()) assertFalse(line, line.contains("123456") || line.contains("654321"));

        // Logs out from the still-open tab page: the old password is now refused and the new one
        // accepted, so the change reached the server.
        click(page, R.id.tv_logout);
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_account)).setText("police01");
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        click(login, R.id.tv_login);
        waitFor(() -> "密码错误".equals(toast()));
        login("police01", "654321");
    }

    @Test
    public void passwordChecksInOrder() {
        // The checks run in the order old, new, confirm, match, and each case fills the earlier
        // fields validly so only one rule fails. Whitespace-only input counts as empty, as the "
        // " and " " cases show; the last case fails only on 654321 against 654322.
        UpdatePwdActivity screen = launch(UpdatePwdActivity.class);
        changePwd(screen, "  ", "654321", "654321");
        assertEquals("请输入原密码", toast());
        changePwd(screen, "123456", "", "654321");
        assertEquals("请输入新密码", toast());
        changePwd(screen, "123456", "654321", " ");
        assertEquals("请确认新密码", toast());
        changePwd(screen, "123456", "654321", "654322");
        assertEquals("请确认两次输入的新密码一致", toast());
        // None of the four failures finishes the screen.
        assertFalse(screen.isFinishing());
    }
}
