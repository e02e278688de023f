/*
 * Drives the app's first screens under Robolectric: the splash delay, the first-run consent
 * dialog, storage permission outcomes, login checks and server answers, the five main tabs, the
 * expired-session dialog and the version update with its download. Each test launches screens
 * itself and follows started intents through nextStarted. Server replies are awaited with waitFor,
 * and settle waits a fixed 400 ms where a test checks that something did not happen. Values stored
 * in Manager (token, phone, first-run flag, community fields) are set to arrange state and read to
 * check it.
 */
package com.example.lenovo.policing.startup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.Spanned;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.AgreementActivity;
import com.example.lenovo.policing.mvp.activity.LoginActivity;
import com.example.lenovo.policing.mvp.activity.MainActivity;
import com.example.lenovo.policing.mvp.activity.WoclicmActivity;
import com.example.lenovo.policing.mvp.fragment.FragmentAccessControl;
import com.example.lenovo.policing.mvp.fragment.FragmentHome;
import com.example.lenovo.policing.mvp.fragment.FragmentMy;
import com.example.lenovo.policing.mvp.fragment.FragmentWarning;
import com.example.lenovo.policing.mvp.fragment.Notificationfragment;
import com.example.lenovo.policing.mvp.view.SecurityProtocolsDialog;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.RecordClickSpan;
import com.example.lenovo.policing.version.DownloadRunnable;
import com.example.lenovo.policing.version.TaskInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 启动、协议、权限、登录、主界面、登录过期、版本更新：从 App 自己的界面驱动，对着后端替身。 */
public class StartupTest extends AppTest {
    /**
     * The permission the login and main screens request with code 110, also used to set the
     * rationale answer.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    /**
     * Runs tasks the click posts before the next assertion.
     */
    private static void tap(android.app.Activity activity, int id) {
        click(activity, id);
        idleFor(0);
    }

    /** Lets replies that may come arrive, for checks that something did not happen. */
    private static void settle() {
        // Deadline 400 ms ahead; waitFor polls until it passes, which gives in-flight replies time
        // to land.
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void splashOpensLoginOrMainAfterTwoSeconds() {
        // At 1900 ms nothing has started; the next 100 ms reaches two seconds, so login starts and
        // the splash finishes. With a token stored, the same delay starts MainActivity instead.
        WoclicmActivity splash = launch(WoclicmActivity.class);
        idleFor(1900);
        assertNull(nextStarted());
        idleFor(100);
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
        Manager.setUserToken("token");
        launch(WoclicmActivity.class);
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void firstRunConsentLinksToAgreementsAndIsAskedOnce() {
        // Forces the first-run state so that login shows the consent dialog.
        Manager.setFirst(true);
        launch(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SecurityProtocolsDialog && dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        // For each of the two links, the span is found at the first character of its link text and
        // invoked as a tap would be; type 0 and 1 open AgreementActivity on the matching local
        // HTML asset.
        String[] links = {"《服务协议》", "《隐私政策》"}, titles = {"服务协议", "隐私政策"}, files = {"service", "locksmith"};
        for (int type = 0; type < 2; type++) {
            int at = text.toString().indexOf(links[type]);
            RecordClickSpan[] span = text.getSpans(at, at + 1, RecordClickSpan.class);
            span[0].onClick(message);
            Intent intent = nextStarted();
            assertEquals(type, intent.getIntExtra("agreementType", -1));
            AgreementActivity page = launch(AgreementActivity.class, intent);
            assertEquals(titles[type], page.tvTitle.getText().toString());
            assertEquals("file:///android_asset/agreement_" + files[type] + ".html",
                    shadowOf((WebView) page.findViewById(R.id.wv_aa)).getLastLoadedUrl());
        }
        // Visiting the agreements leaves the dialog up; only agree dismisses it and clears the
        // first-run flag, so a later login launch shows no new dialog.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(Manager.isFirst());
        launch(LoginActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void storagePermissionGrantedDeniedAndPermanentlyDenied() {
        // Login asks for write storage with request code 110 as soon as it launches.
        LoginActivity login = launch(LoginActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertEquals(110, request.requestCode);
        String[] perms = request.requestedPermissions;
        assertArrayEquals(new String[]{WRITE}, perms);
        // Denied while a rationale may be shown gives only a toast and no dialog; denied with no
        // rationale, meaning permanently, shows an alert dialog.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        login.onRequestPermissionsResult(110, perms, new int[]{PERMISSION_DENIED});
        assertEquals("用户授权失败", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        login.onRequestPermissionsResult(110, perms, new int[]{PERMISSION_DENIED});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Once granted, a new login screen makes no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        login.onRequestPermissionsResult(110, perms, new int[]{PERMISSION_GRANTED});
        assertEquals("授权成功", toast());
        assertNull(shadowOf(launch(LoginActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void loginChecksFieldsAndHandlesEachAnswer() {
        // The stored phone prefills the account field.
        Manager.setPhone("police03");
        LoginActivity login = launch(LoginActivity.class);
        EditText account = login.findViewById(R.id.ed_account), password = login.findViewById(R.id.ed_password);
        assertEquals("police03", account.getText().toString());
        // Spaces count as empty, so each field gives its own toast with no request; settle then
        // confirms no further toast arrives, leaving exactly two.
        account.setText("  ");
        password.setText("123456");
        tap(login, R.id.tv_login);
        assertEquals("请输入账号", toast());
        account.setText("police01");
        password.setText(" ");
        tap(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        settle();
        assertEquals(2, ShadowToast.shownToastCount());

        password.setText("654321");
        tap(login, R.id.tv_login);
        waitFor(() -> "密码错误".equals(toast()));

        account.setText("police02");
        password.setText("123456");
        tap(login, R.id.tv_login);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog disabled = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该账号已被禁用，请联系管理员",
                ((TextView) disabled.getWindow().findViewById(R.id.tv_title)).getText().toString());
        disabled.getWindow().findViewById(R.id.tv_cancel).performClick();
        assertFalse(disabled.isShowing());
        assertEquals("", Manager.getUserToken());
        // String.valueOf turns a null intent into "null", so this passes whether nothing was
        // started or something other than main.
        assertFalse(String.valueOf(nextStarted()).contains("MainActivity"));
        assertFalse(login.isFinishing());

        // Surrounding spaces are trimmed: success stores the token, the trimmed phone and the
        // comma-joined community names and ids, then starts main and finishes login.
        account.setText(" police01 ");
        tap(login, R.id.tv_login);
        waitFor(() -> !Manager.getUserToken().isEmpty());
        assertEquals("police01", Manager.getPhone());
        assertEquals("阳光花园,翠竹苑,金陵新村", Manager.getCommuntiryName());
        assertEquals("1,2,3", Manager.getCommuntiryId());
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(login.isFinishing());
    }

    @Test
    public void mainTabsAreCreatedOnceAndSwitched() {
        login();
        // The controller is kept so the activity can be recreated at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        FragmentManager fm = main.getSupportFragmentManager();
        // items[i] maps to the fragment tag TAG(i+1) and the class pages[i].
        int[] items = {R.id.item_home, R.id.item_message, R.id.item_my, R.id.item_warning, R.id.item_gating};
        Class<?>[] pages = {FragmentHome.class, Notificationfragment.class, FragmentMy.class, FragmentWarning.class, FragmentAccessControl.class};
        assertTrue(navigation.getMenu().findItem(R.id.item_home).isChecked());
        Fragment[] made = new Fragment[5];
        // The first round creates each page once and the second must reuse the same instances.
        // After tab i is selected, every page made so far is hidden except i; in round 0 only
        // pages 0..i exist, so j stops at i, while round 1 checks all five.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 5; i++) {
                navigation.setSelectedItemId(items[i]);
                idleFor(0);
                Fragment page = fm.findFragmentByTag("TAG" + (i + 1));
                assertTrue(pages[i].isInstance(page));
                if (made[i] == null) made[i] = page;
                assertSame(made[i], page);
                for (int j = 0; j <= (round == 0 ? i : 4); j++) assertEquals(i != j, made[j].isHidden());
            }
        }
        // A single back press only shows the press-again toast and does not finish the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一退出程序", toast());
        assertFalse(main.isFinishing());
        // 过了 2 秒窗口才结束测试，再按一次不会退出进程
        idleFor(2000);
        // 停在门禁页时旋转屏幕：重建后回到首页，恢复出来的其他页都藏着，不叠在首页上
        FragmentManager restored = controller.recreate().get().getSupportFragmentManager();
        for (int i = 0; i < 5; i++) assertEquals(i != 0, restored.findFragmentByTag("TAG" + (i + 1)).isHidden());
    }

    @Test
    public void expiredSessionAsksEachOpenScreenToLogInAgain() {
        login();
        // With a token the server treats as expired, requests from every open screen come back
        // expired, so the agreement screen and main must each show their own dialog.
        Manager.setUserToken("expired");
        AgreementActivity other = launch(AgreementActivity.class);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> relogin(main) != null && relogin(other) != null);
        settle();
        // 每个界面只问一次，尽管有多个 60004 回答
        assertEquals(1, relogin(main).size());
        AlertDialog dialog = relogin(main).get(0);
        assertEquals("是否重新登录？", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // 关闭 结束进程（System.exit），测试里不点
        assertEquals("关闭", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button clears the token and community name, starts login and finishes only
        // the screen whose dialog was tapped; the other screen stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals("", Manager.getUserToken());
        assertEquals("", Manager.getCommuntiryName());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(main.isFinishing());
        assertFalse(other.isFinishing());
    }

    /** The re-login dialogs shown on a screen, or null when there is none. */
    private static List<AlertDialog> relogin(android.app.Activity screen) {
        // A dialog's context can wrap the activity, so base contexts are unwrapped until the
        // activity or a non-wrapper is reached; matches are AlertDialogs on this screen with the
        // re-login title.
        List<AlertDialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c != screen && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (d instanceof AlertDialog && c == screen && "用户权限过期请重新登录".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                list.add((AlertDialog) d);
        }
        // Null rather than an empty list lets waitFor conditions test != null.
        return list.isEmpty() ? null : list;
    }

    private static Dialog versionDialog() {
        // Finds the update dialog by its version message view rather than by class, returning the
        // first one showing.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.new_version_msg) != null) return d;
        return null;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void versionUpdateOfferedOnResumeThenDownloadedAndInstalled() throws Exception {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // On the first resume the app checks the version and offers 1.6.0 with its notes; that
        // offer is optional, so cancel is clickable and dismisses the dialog.
        waitFor(() -> versionDialog() != null);
        Dialog dialog = versionDialog();
        assertEquals("社区警务 升级为 1.6.0", text(dialog, R.id.new_version_msg));
        assertEquals("1.优化人口统计页面\n2.新增门禁开门记录查询\n3.修复已知问题", text(dialog, R.id.tv_desc));
        TextView cancel = dialog.findViewById(R.id.invite_cancel);
        assertTrue(cancel.isClickable());
        cancel.performClick();
        assertFalse(dialog.isShowing());

        // 与自身版本（清单里的 1.5.2）相同：不提示
        server.setVersion("1.5.2", "0");
        // Pausing then resuming runs the version check again.
        controller.pause().resume();
        settle();
        assertFalse(dialog.isShowing());

        // 1.7.0 with "1" comes back forced: cancel is not clickable, the dialog is not cancelable
        // and the back key leaves it up.
        server.setVersion("1.7.0", "1");
        controller.pause().resume();
        waitFor(dialog::isShowing);
        assertEquals("社区警务 升级为 1.7.0", text(dialog, R.id.new_version_msg));
        assertFalse(cancel.isClickable());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        // 写存储权限被永久拒绝：转到设置
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Showing the forced offer requested write storage with code 110; denying it shows an
        // alert.
        assertEquals(110, request.requestCode);
        main.onRequestPermissionsResult(110, request.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // 网络断了：下载失败，进度轮询停下；网络恢复后再点确定，重新下载
        int port = new URL(server.baseUrl()).getPort();
        server.stop();
        dialog.findViewById(R.id.invite_confirm).performClick();
        // A real sleep, since the download runs on its own thread; the idle then runs the progress
        // poll that sees the failure.
        Thread.sleep(500);
        idleFor(200);
        server = StubServer.start(port);
        dialog.findViewById(R.id.invite_confirm).performClick();
        // The second confirm writes 8192 bytes to Download/policing.apk and starts the installer
        // with a content URI from the app's FileProvider.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/policing.apk");
        Intent[] installer = new Intent[1];
        // The one-slot array carries the captured intent out of the lambda; started intents that
        // are not ACTION_VIEW are consumed and the wait continues.
        waitFor(() -> (installer[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(installer[0].getAction()));
        idleFor(0);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertEquals("content://com.dujie.policing.fileProvider/download/policing.apk", installer[0].getData().toString());
        assertEquals(8192, apk.length());
        ProgressBar bar = dialog.findViewById(R.id.hpb_progressBar);
        // 进度每 200 ms 读一次，下载线程可能先于下一次读数打开安装界面
        waitFor(() -> {
            // Each poll idles 200 ms, the progress read interval, until the bar reaches 100.
            idleFor(200);
            return bar.getProgress() == 100;
        });
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification remains posted once the download is done.
        assertEquals(0, shadowOf(nm).size());
        assertNotNull(apk);
    }

    /** FileProvider 按授权缓存根目录，而每个测试的外部存储目录不同：每个测试前清掉。 */
    @Before
    public void freshFileProvider() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** 更新包分块传输、没有长度头：照样下完，总长记为下到的长度，打开安装。 */
    @Test
    public void updateWithoutLengthHeaderDownloads() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // The chunked query asks the server for the same 8192-byte file, sent with no length
        // header.
        TaskInfo info = new TaskInfo("policing.apk", dir + "/", server.baseUrl() + "download/policing.apk?chunked");
        // run() is called on the test thread, not on a new one, so the download and the installer
        // start finish before the checks.
        new DownloadRunnable(RuntimeEnvironment.getApplication(), info).run();
        assertEquals(8192, info.getContentLen());
        assertEquals(8192, new File(dir, "policing.apk").length());
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }
}
