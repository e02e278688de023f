/*
 * Robolectric tests of the home tab and the population screens it opens, checked against figures
 * fetched straight from the test server. home() logs in and builds MainActivity, and frag() finds
 * pages among both top-level fragments and those in the home pager. Most expected values come from
 * api(), which calls the same endpoints with the current token, so counts track the data. Screens
 * are followed through started Intents, and back() hands results between activities. The total
 * population of communities 1, 2 and 3 is 96; group lists page at 20 and resident searches at 30.
 */
package com.example.lenovo.policing.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.ActivityTransitionToActivity;
import com.example.lenovo.policing.mvp.activity.FlowRecordActivity;
import com.example.lenovo.policing.mvp.activity.LabelsMinZuActivity;
import com.example.lenovo.policing.mvp.activity.MainActivity;
import com.example.lenovo.policing.mvp.activity.MinzuWebActivity;
import com.example.lenovo.policing.mvp.activity.PopulationDetailsActivity;
import com.example.lenovo.policing.mvp.activity.PopulationListActivity;
import com.example.lenovo.policing.mvp.activity.SelectCommunityActivity;
import com.example.lenovo.policing.mvp.activity.SelectpopulationActivity;
import com.example.lenovo.policing.mvp.activity.SelectpopulationDataActivity;
import com.example.lenovo.policing.mvp.adapter.MultiAdapter2;
import com.example.lenovo.policing.mvp.bean.PopulationInfoBean;
import com.example.lenovo.policing.mvp.fragment.FragmentHome;
import com.example.lenovo.policing.mvp.fragment.PopulationStatisticsFragment;
import com.example.lenovo.policing.mvp.fragment.PopulationflowFragment;
import com.example.lenovo.policing.mvp.view.CustomViewPager;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.viewUtils.RadarView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页：小区切换、页面切换、重点人口、人口分布、民族/出生地、人口查询、人员详情。 */
public class HomeTabTest extends AppTest {
    /**
     * Set by home() or by a test that builds MainActivity itself; frag() reads fragments through
     * it.
     */
    ActivityController<MainActivity> mc;

    /** 登录后打开主界面，返回人口统计页（重点人群与人口总数都已到）。 */
    View home() {
        login();
        mc = Robolectric.buildActivity(MainActivity.class).setup();
        View v = frag(PopulationStatisticsFragment.class).getView();
        // A total other than "0" and a non-empty group list mean both first replies have arrived.
        waitFor(() -> !text(v, R.id.tv_total_number).equals("0") && count(v.findViewById(R.id.recyclerView)) > 0);
        return v;
    }

    /** 主界面的页面，或首页翻页里的页面（首页子管理器里的）。 */
    <T extends Fragment> T frag(Class<T> c) {
        // Fragments under "TAG1" are the home pager's pages, which are not in the top-level
        // manager; a missing "TAG1" would throw here.
        List<Fragment> all = new ArrayList<>(mc.get().getSupportFragmentManager().getFragments());
        all.addAll(mc.get().getSupportFragmentManager().findFragmentByTag("TAG1").getChildFragmentManager().getFragments());
        // The first fragment of the class wins; returns null when none is found.
        for (Fragment f : all) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }
    static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }
    /**
     * A short idle lets work posted by the click run before the next check.
     */
    static void tap(View v) { v.performClick(); idleFor(50); }
    static void tap(Activity a, int id) { tap(a.findViewById(id)); }
    static RecyclerView list(Activity a) { return a.findViewById(R.id.recyclerView); }
    /** 点下按钮，回复未到就滚动列表。 */
    static void tapAndScroll(Activity a, int id) { a.findViewById(id).performClick(); list(a).scrollBy(0, 5000); }
    /** 屏幕上显示的第 i 行。 */
    static View shown(RecyclerView rv, int i) { idleFor(50); return rv.findViewHolderForAdapterPosition(i).itemView; }
    /**
     * Uses shown(), so the row must be laid out on screen or this throws.
     */
    static boolean checked(RecyclerView rv, int i) { return ((CheckBox) shown(rv, i).findViewById(R.id.tv_community_checkbox)).isChecked(); }

    /** 替身上接口的 data（带当前令牌）。 */
    JsonObject api(String pathAndQuery) {
        // pathAndQuery must already hold a "?", since the token is appended with "&"; only the
        // "data" object of the reply is returned.
        return new JsonParser().parse(get(server.baseUrl() + pathAndQuery + "&access_token=" + Manager.getUserToken())).getAsJsonObject().getAsJsonObject("data");
    }

    static String get(String url) {
        try (Scanner s = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The "\A" delimiter makes the whole stream one token, so next() returns the full
            // body.
            return s.useDelimiter("\\A").next();
        } catch (IOException e) {
            // IOException is wrapped unchecked so get() can be used inside lambdas.
            throw new UncheckedIOException(e);
        }
    }

    /** 用列表自己的 adapter 绑定第 i 行。 */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView rv, int i) {
        // The holder is created from the item type at i and bound outside the list, so rows off
        // screen can be read.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().bindViewHolder(h, i);
        return h.itemView;
    }

    /** 上拉加载（调用布局的加载监听）。 */
    static void more(Activity a) throws Exception {
        SmartRefreshLayout l = a.findViewById(R.id.refreshLayout);
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadmoreListener");
        f.setAccessible(true);
        // Clears earlier toasts, so a toast() check after this load sees only what the load
        // produced.
        ShadowToast.reset();
        ((OnLoadmoreListener) f.get(l)).onLoadmore(l);
    }

    /** 下一个启动的界面（跳过版本更新的权限请求）。 */
    static Intent started() {
        Intent i = nextStarted();
        while (i != null && i.getComponent() == null) i = nextStarted();
        return i;
    }

    static <T extends Activity> T open(Class<T> c) {
        // Checks the started screen's class before building it, so a wrong navigation fails here.
        Intent i = started();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return launch(c, i);
    }

    /** 把 from 的结果交给 to。 */
    static void back(Activity from, Activity to) {
        // Robolectric does not return results between activities by itself, so from's result code
        // and Intent are handed to to by hand.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** 让抽屉的滑动走完：从窗口根画起，DrawerLayout 才会 computeScroll。 */
    static void settle(Activity a) {
        View root = a.getWindow().getDecorView();
        // Each pass idles, then draws the whole window, which drives the drawer's computeScroll;
        // two passes let the slide finish.
        for (int i = 0; i < 2; i++) {
            idleFor(1000);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** 重点人群各行：名称|总数|迁入|迁出。 */
    static List<String> groups(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        // Each string is "name|total|in|out", the same shape as groups(String), so lists compare
        // with equals.
        for (int i = 0; i < count(rv); i++) {
            View v = row(rv, i);
            r.add(text(v, R.id.tv_label_name) + "|" + text(v, R.id.tv_label_number1) + "|" + text(v, R.id.tv_zeng) + "|" + text(v, R.id.tv_jian));
        }
        return r;
    }

    List<String> groups(String period) {
        List<String> r = new ArrayList<>();
        // Always asks for communities 1, 2 and 3, so it matches the screen only while those are
        // selected.
        for (JsonElement e : api("mobile/index/getFocusGroups?communityIds=1,2,3&timeBucket=" + period).getAsJsonArray("focusGroupList")) {
            JsonObject g = e.getAsJsonObject();
            r.add(g.get("name").getAsString() + "|" + g.get("num").getAsString() + "|" + g.get("up").getAsString() + "|" + g.get("down").getAsString());
        }
        return r;
    }

    @Test
    public void switchesPagesAndCommunities() {
        View ps = home();
        View h = frag(FragmentHome.class).getView();
        CustomViewPager vp = h.findViewById(R.id.easy_vp);
        TextView tv1 = h.findViewById(R.id.tv1), tv2 = h.findViewById(R.id.tv2);
        // Dividing pixel text size by scaledDensity gives sp.
        float sp = h.getResources().getDisplayMetrics().scaledDensity;
        // 向左滑一页
        vp.beginFakeDrag();
        // Dragging 70% of the width to the left moves one page forward.
        vp.fakeDragBy(-vp.getWidth() * 0.7f);
        vp.endFakeDrag();
        assertEquals(1, vp.getCurrentItem());
        // The selected tab is 17.5 sp, bold and in text_colors; the others drop to 12.5 sp.
        assertEquals(17.5f, tv2.getTextSize() / sp, 0.01);
        assertEquals(Typeface.BOLD, tv2.getTypeface().getStyle());
        assertEquals(h.getResources().getColor(R.color.text_colors), tv2.getCurrentTextColor());
        assertEquals(12.5f, tv1.getTextSize() / sp, 0.01);
        // Tapping a tab title jumps the pager straight to its page.
        tap(h.findViewById(R.id.tv4));
        assertEquals(3, vp.getCurrentItem());
        tap(tv1);
        assertEquals(0, vp.getCurrentItem());

        assertEquals("阳光花园,翠竹苑,金陵新村", text(h, R.id.tv_community_name));
        tap(h.findViewById(R.id.tv_community_name));
        SelectCommunityActivity sc = open(SelectCommunityActivity.class);
        // "flagId" is "1" when opened from home and "2" from the search drawer.
        assertEquals("1", sc.getIntent().getStringExtra("flagId"));
        RecyclerView rv = list(sc);
        waitFor(() -> count(rv) == 3);
        assertTrue(checked(rv, 0) && checked(rv, 1) && checked(rv, 2));
        // All three start checked, so two taps on select-all end with none checked.
        tap(sc, R.id.ll_all);
        tap(sc, R.id.ll_all);
        assertTrue(!checked(rv, 0) && !checked(rv, 1) && !checked(rv, 2));
        ShadowToast.reset();
        // An empty choice is refused with a toast, and the stored IDs stay "1,2,3".
        tap(sc, R.id.tv_select);
        assertEquals("请最少选择一个小区", toast());
        assertEquals("1,2,3", Manager.getCommuntiryId());
        // IDs are stored in tap order: third then first gives "3,1", and the names follow that
        // order.
        tap(shown(rv, 2));
        tap(shown(rv, 0));
        assertTrue(checked(rv, 2) && checked(rv, 0) && !checked(rv, 1));
        tap(sc, R.id.tv_select);
        assertEquals(1005, shadowOf(sc).getResultCode());
        assertEquals("3,1", Manager.getCommuntiryId());
        back(sc, mc.get());
        assertEquals("金陵新村,阳光花园", text(h, R.id.tv_community_name));
        // Pausing and resuming makes the pages reload for the new communities.
        mc.pause().resume();
        String n = api("mobile/index/populationDistributionByPerson?communityIds=3,1").get("populationSize").getAsString();
        // The new total must differ from 96, or the wait below could pass without any reload.
        assertTrue(!n.equals("96"));
        waitFor(() -> text(ps, R.id.tv_total_number).equals(n));
        // 流动页也按新小区重载：今天迁入 1（梁宇），迁出 2（梁宇、魏然）
        View fl = frag(PopulationflowFragment.class).getView();
        waitFor(() -> (text(fl, R.id.tv_total_number) + " " + text(fl, R.id.tv_total_number2)).equals("1 2"));
        // 网络断了：小区列表未到时点全选、下拉刷新，页面不崩
        server.stop();
        tap(h.findViewById(R.id.tv_community_name));
        SelectCommunityActivity off = open(SelectCommunityActivity.class);
        tap(off, R.id.ll_all);
        ((SmartRefreshLayout) off.findViewById(R.id.refreshLayout)).autoRefresh();
        assertEquals(0, count(list(off)));
    }

    @Test
    public void keyPopulationByPeriodAndItsPeople() throws Exception {
        View ps = home();
        RecyclerView rv = ps.findViewById(R.id.recyclerView);
        TextView time = ps.findViewById(R.id.tv_time);
        // The first figures shown are for period "1".
        assertEquals(groups("1"), groups(rv));
        assertEquals(api("mobile/index/getFocusGroups?communityIds=1,2,3&timeBucket=1").get("focusGroupSum").getAsString(),
                text(ps, R.id.tv_zhongdian_number));
        assertEquals("96", text(ps, R.id.tv_total_number));
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // 本月；等人口总数那条回复也到（两条请求共用一个按最后请求分发的 presenter）
        time.setText("");
        // The month tab asks for period "3".
        tap(ps.findViewById(R.id.tv_month));
        waitFor(() -> groups(rv).equals(groups("3")) && time.length() > 0);
        // 下拉刷新保持所选时段
        ((SmartRefreshLayout) ps.findViewById(R.id.refreshLayout)).autoRefresh();
        // Refresh clears the list at once, before any reply comes back.
        assertEquals(0, count(rv));
        waitFor(() -> count(rv) > 0);
        List<String> g = groups("3");
        assertEquals(g, groups(rv));

        // 总数打开该人群的在住人员：每页 20 人，上拉翻到末页
        int b = 0;
        while (Integer.parseInt(g.get(b).split("\\|")[1]) <= 20) b++;
        String[] big = g.get(b).split("\\|");
        tap(row(rv, b).findViewById(R.id.tv_label_number1));
        PopulationListActivity all = open(PopulationListActivity.class);
        assertEquals(big[0], text(all, R.id.tv_title));
        waitFor(() -> count(list(all)) == 20);
        more(all);
        // One load-more reaches the group's total, so the data keeps it within 40, two pages of
        // 20.
        waitFor(() -> count(list(all)) == Integer.parseInt(big[1]));
        more(all);
        assertEquals("已最后一页", toast());
        // 下拉刷新，回复未到就滚动：不崩，回复到后又是第 1 页
        refreshAndScroll(all.getWindow().getDecorView());
        waitFor(() -> count(list(all)) == 20);
        // 迁入人数打开该人群本月迁入的人员
        int k = 0;
        while (g.get(k).split("\\|")[2].equals("0")) k++;
        String[] f = g.get(k).split("\\|");
        tap(row(rv, k).findViewById(R.id.tv_label_number2));
        PopulationListActivity pl = open(PopulationListActivity.class);
        assertEquals("3", pl.getIntent().getStringExtra("timeType"));
        assertEquals("迁入" + f[0], text(pl, R.id.tv_title));
        waitFor(() -> count(list(pl)) == Integer.parseInt(f[2]));
        // 人数为 0 只提示
        int z = 0;
        while (!g.get(z).split("\\|")[3].equals("0")) z++;
        ShadowToast.reset();
        tap(row(rv, z).findViewById(R.id.tv_label_number3));
        assertEquals("暂无人员数据", toast());
        assertNull(started());
    }

    @Test
    public void distributionFiguresOpenTheirResidents() throws Exception {
        View ps = home();
        // The four arrays line up by tab t: tab view, endpoint suffix, figure views and JSON keys.
        int[] tabs = {R.id.tv_population_class, R.id.tv_sex, R.id.tv_household_register, R.id.tv_age_distribution};
        String[] by = {"Person", "Sex", "Area", "Age"};
        int[][] figs = {{R.id.tv_yezhu, R.id.tv_zuhu}, {R.id.tv_male, R.id.tv_lady},
                {R.id.tv_locality, R.id.tv_foreign, R.id.tv_over_frontier, R.id.tv_hmt},
                {R.id.tv_ertong, R.id.tv_shaonian, R.id.tv_qingnian, R.id.tv_zhongnian, R.id.tv_laonian, R.id.tv_gaoling}};
        String[][] keys = {{"proprietor", "leaseholder"}, {"male", "lady"}, {"localityCR", "foreignPersonToBJ", "overFrontierPerson", "hmtperson"},
                {"children", "teenager", "youth", "midlife", "theAged", "advancedAge"}};
        SelectpopulationDataActivity male = null;
        int men = 0;
        for (int t = 0; t < 4; t++) {
            tap(ps.findViewById(tabs[t]));
            JsonObject d = api("mobile/index/populationDistributionBy" + by[t] + "?communityIds=1,2,3");
            List<Double> radar = new ArrayList<>();
            for (int i = 0; i < figs[t].length; i++) {
                int n = d.get(keys[t][i]).getAsInt();
                radar.add((double) n);
                // Share is against 96 with two decimals: for example, n = 48 gives 48 * 100.0 / 96
                // = 50.00, shown as "50.00%".
                String share = new DecimalFormat("0.00").format(n * 100.0 / 96) + "%";
                // The first three tabs show the count and the share; the age tab shows only the
                // share.
                String want = t < 3 ? n + "人  " + share : share;
                int fig = figs[t][i];
                // Copied to an effectively final local so the lambda can use it.
                waitFor(() -> text(ps, fig).endsWith(want));
                // 每个数字打开它那一类居民（人数与统计一致）
                tap(ps.findViewById(fig));
                SelectpopulationDataActivity a = open(SelectpopulationDataActivity.class);
                ShadowToast.reset();
                // A zero figure opens a list that only toasts; otherwise the first page shows up
                // to 30 rows.
                waitFor(() -> n == 0 ? "没相关人员数据".equals(toast()) : count(list(a)) == Math.min(n, 30));
                // The male list from the sex tab is kept for the paging and search checks.
                if (t == 1 && i == 0) {
                    male = a;
                    men = n;
                }
            }
            if (t == 3) {
                // The radar's private data field must hold the age figures as doubles, in key
                // order.
                Field f = RadarView.class.getDeclaredField("data");
                f.setAccessible(true);
                assertEquals(radar, f.get(ps.findViewById(R.id.RadarView)));
            }
        }
        // 人员列表：翻到末页、按姓名搜索（保留性别条件）
        SelectpopulationDataActivity a = male;
        int all = men;
        // 上拉时断网；网又通了再上拉，补上第 2 页
        failThenReconnect(() -> more(a));
        more(a);
        waitFor(() -> count(list(a)) == all);
        more(a);
        assertEquals("已最后一页", toast());
        // 下拉刷新，回复未到就滚动：不崩，回复到后又是第 1 页
        refreshAndScroll(a.getWindow().getDecorView());
        waitFor(() -> count(list(a)) == 30);
        tap(a, R.id.vi_right_icon);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search).getVisibility());
        ShadowToast.reset();
        tap(a, R.id.tv_ok);
        assertEquals("请输入筛选条件！", toast());
        // The name is the row text before "(".
        String name = text(row(list(a), 0), R.id.tv_community_name).split("\\(")[0];
        ((EditText) a.findViewById(R.id.ed_search_name)).setText(name);
        tapAndScroll(a, R.id.tv_ok);
        // Every hit starts with the name and "男/", so the sex condition was kept with the name.
        waitFor(() -> a.findViewById(R.id.ll_search).getVisibility() == View.GONE && count(list(a)) > 0);
        for (int i = 0; i < count(list(a)); i++) {
            View r = row(list(a), i);
            assertTrue(text(r, R.id.tv_community_name).startsWith(name) && text(r, R.id.tv_community_address).startsWith("男/"));
        }
        // 刷新头收起后再下拉刷新：回到该类人员，上拉翻的也是该类人员
        idleFor(1000);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> count(list(a)) == 30);
        more(a);
        waitFor(() -> count(list(a)) == all);
    }

    /** 下拉刷新时断网：回复不来，屏上不留已清空的行（点它会越界）。 */
    @Test
    public void refreshWithoutReplyLeavesNoStaleRows() {
        // Uses the group total link as the row to click after the offline refresh.
        refreshOffline(home(), R.id.tv_label_number1);
    }

    /** 界面重建（如旋转）后，分布图区只显示一个分类页，不叠着重建前的那些。 */
    @Test
    public void recreatedScreenShowsOneDistributionPage() {
        View ps = home();
        tap(ps.findViewById(R.id.tv_sex));
        waitFor(() -> text(ps, R.id.tv_male).endsWith("%"));
        // Rebuilds the activity; fragments restored by the system could otherwise add extra pages.
        mc.recreate();
        idleFor(50);
        ViewGroup content = frag(PopulationStatisticsFragment.class).getView().findViewById(R.id.content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        // The content area should hold two children, with exactly one visible.
        assertEquals("2 1", content.getChildCount() + " " + shown);
    }

    @Test
    public void nationAndBirthplacePagesFollowTheCommunity() {
        login();
        // Stored before MainActivity is built, so home loads only community 3.
        Manager.setCommuntiryId("3");
        Manager.setCommuntiryName("金陵新村");
        mc = Robolectric.buildActivity(MainActivity.class).setup();
        View ps = frag(PopulationStatisticsFragment.class).getView();
        String total = api("mobile/index/populationDistributionByPerson?communityIds=3").get("populationSize").getAsString();
        waitFor(() -> text(ps, R.id.tv_total_number).equals(total));
        int[] ids = {R.id.rl_nation, R.id.rl_birth};
        // Arrays line up by page: the nation page passes "token=" and "id=", the birthplace page
        // "access_token=" and "communityIds=".
        String[] titles = {"民族构成", "出生地分布"}, pages = {"data2.html?token=", "birthPlace.html?access_token="}, cid = {"&id=3&Math=", "&communityIds=3&Math="};
        for (int i = 0; i < 2; i++) {
            tap(ps.findViewById(ids[i]));
            MinzuWebActivity w = open(MinzuWebActivity.class);
            assertEquals(titles[i], text(w, R.id.tv_title));
            String url = shadowOf((WebView) w.findViewById(R.id.wv_h5)).getLastLoadedUrl();
            // Only the prefix is checked, since the value after "Math=" is not fixed.
            assertTrue(url, url.startsWith(server.baseUrl() + pages[i] + Manager.getUserToken() + cid[i]));
            String page = get(url);
            // Fetches the page the WebView loaded and checks its heading and total against the
            // API.
            assertTrue(page, page.contains("<h3>" + titles[i] + "</h3><p>共 " + total + " 人</p>"));
        }
    }

    @Test
    public void searchesPopulationWithFiltersAndName() throws Exception {
        View ps = home();
        tap(ps.findViewById(R.id.tv_xiangqing));
        SelectpopulationActivity sp = open(SelectpopulationActivity.class);
        RecyclerView rv = list(sp);
        // 96 people at 30 a page load as 30, 60, 90, 96; a fifth load-more only toasts.
        waitFor(() -> count(rv) == 30);
        // 上拉时断网；网又通了再上拉，补上第 2 页
        failThenReconnect(() -> more(sp));
        more(sp);
        waitFor(() -> count(rv) == 60);
        more(sp);
        waitFor(() -> count(rv) == 90);
        more(sp);
        waitFor(() -> count(rv) == 96);
        more(sp);
        assertEquals("已最后一页", toast());
        // 下拉刷新，回复未到就滚动：不崩，回复到后又是第 1 页
        refreshAndScroll(sp.getWindow().getDecorView());
        waitFor(() -> count(rv) == 30);

        DrawerLayout dl = sp.findViewById(R.id.dlShow);
        View drawer = sp.findViewById(R.id.rl_right);
        // The drawer slides, so settle() must finish the slide before isDrawerOpen is true.
        tap(sp, R.id.iv_selsect);
        settle(sp);
        assertTrue(dl.isDrawerOpen(Gravity.RIGHT));
        assertEquals("阳光花园,翠竹苑,金陵新村 >", text(drawer, R.id.tv_community_name));
        LabelsView house = sp.findViewById(R.id.labels_household);
        // The household condition offers four labels.
        assertEquals(4, house.getChildCount());
        assertEquals("本地户籍", ((TextView) house.getChildAt(0)).getText().toString());
        // 汉族（71 人）：翻完全部人员后确认，结果又从第 1 页翻起
        tap(sp, R.id.ll_minzu_all);
        LabelsMinZuActivity lm = open(LabelsMinZuActivity.class);
        LabelsView nations = lm.findViewById(R.id.labels_minzu);
        assertEquals("汉族", ((TextView) nations.getChildAt(0)).getText().toString());
        tap(nations.getChildAt(0));
        tap(lm, R.id.tv_right_text);
        // The label page returns result code 1001, and back() passes it to the search screen.
        assertEquals(1001, shadowOf(lm).getResultCode());
        back(lm, sp);
        assertEquals("汉族", text(sp, R.id.ll_minzu_all));
        // 再开民族页：汉族仍选着，不改就点完成，条件不丢
        tap(sp, R.id.ll_minzu_all);
        LabelsMinZuActivity same = open(LabelsMinZuActivity.class);
        // Reopening keeps the chosen label selected, so "Done" with no change keeps the condition.
        assertEquals("[0]", ((LabelsView) same.findViewById(R.id.labels_minzu)).getSelectLabels().toString());
        tap(same, R.id.tv_right_text);
        back(same, sp);
        tapAndScroll(sp, R.id.tv_queren);
        waitFor(() -> count(rv) == 30);
        more(sp);
        waitFor(() -> count(rv) == 60);
        more(sp);
        // The chosen nation has 71 people, loaded as 30, 60, 71.
        waitFor(() -> count(rv) == 71);
        for (int i = 0; i < 71; i++) assertTrue(text(row(rv, i), R.id.tv_community_address).contains("/汉族/"));
        // 再选出生地北京市，点两处"全部"：民族与出生地条件都清掉，确认后又是全部 96 人
        settle(sp);
        tap(sp, R.id.iv_selsect);
        tap(sp, R.id.ll_birth_all);
        LabelsMinZuActivity lb = open(LabelsMinZuActivity.class);
        tap(((LabelsView) lb.findViewById(R.id.labels_minzu)).getChildAt(0));
        tap(lb, R.id.tv_right_text);
        back(lb, sp);
        assertEquals("北京市", text(sp, R.id.ll_birth_all));
        // 出生地页同样不改就点完成：确认后是出生北京市的汉族人员
        tap(sp, R.id.ll_birth_all);
        LabelsMinZuActivity sameBirth = open(LabelsMinZuActivity.class);
        tap(sameBirth, R.id.tv_right_text);
        back(sameBirth, sp);
        settle(sp);
        tap(sp, R.id.tv_queren);
        // The query the screen is expected to send for the chosen nation and birthplace, used here
        // for the expected total.
        int bj = api("mobile/index/QueryPersonalList?communityIds=1,2,3&liveType=0&sexType=0&houseHoldType=0&ageType=0&tagType=0&nationType=01"
                + "&birthplaceType=11&pageNum=1&pageSize=30").get("total").getAsInt();
        // Fits in one page, so the wait below needs no load-more.
        assertTrue(bj > 0 && bj < 30);
        waitFor(() -> count(rv) == bj);
        for (int i = 0; i < bj; i++) assertTrue(text(row(rv, i), R.id.tv_community_address).endsWith("/汉族/北京市"));
        settle(sp);
        tap(sp, R.id.iv_selsect);
        // The two "全部" entries clear the nation and birthplace conditions.
        tap(sp, R.id.tv_minzu_all);
        tap(sp, R.id.tv_birth_all);
        assertEquals("全部 全部", text(sp, R.id.ll_minzu_all) + " " + text(sp, R.id.ll_birth_all));
        tap(sp, R.id.tv_queren);
        waitFor(() -> count(rv) == 30);
        more(sp);
        waitFor(() -> count(rv) == 60);
        settle(sp);
        tap(sp, R.id.iv_selsect);
        // 另选小区：只留翠竹苑
        tap(drawer.findViewById(R.id.tv_community_name));
        SelectCommunityActivity sc = open(SelectCommunityActivity.class);
        assertEquals("2", sc.getIntent().getStringExtra("flagId"));
        waitFor(() -> count(list(sc)) == 3);
        tap(shown(list(sc), 0));
        tap(shown(list(sc), 2));
        tap(sc, R.id.tv_select);
        back(sc, sp);
        assertEquals("翠竹苑 >", text(drawer, R.id.tv_community_name));
        // 男、本地户籍
        tap(sp, R.id.tv_male_sex);
        tap(house.getChildAt(0));
        assertEquals("[本地户籍]", text(sp, R.id.tv_all_household));
        tap(sp, R.id.tv_queren);
        settle(sp);
        // Confirming closes the drawer and unchecks the filter toggle.
        assertTrue(!dl.isDrawerOpen(Gravity.RIGHT) && !((CheckBox) sp.findViewById(R.id.iv_selsect)).isChecked());
        // Expected total for community 2 with the male and local-household conditions.
        int n = api("mobile/index/QueryPersonalList?communityIds=2&liveType=0&sexType=1&houseHoldType=1&ageType=0&tagType=0&nationType=0"
                + "&birthplaceType=0&pageNum=1&pageSize=30").get("total").getAsInt();
        assertTrue(n > 0 && n < 30);
        waitFor(() -> count(rv) == n);
        for (int i = 0; i < n; i++) {
            View r = row(rv, i);
            assertTrue(text(r, R.id.tv_community_address).startsWith("男/") && text(r, R.id.tv_address).startsWith("翠竹苑"));
        }
        more(sp);
        assertEquals("已最后一页", toast());
        // Reset puts the household and nation conditions back to "全部".
        tap(sp, R.id.tv_chongzhi);
        assertEquals("全部", text(sp, R.id.tv_all_household));
        assertEquals("全部", text(sp, R.id.ll_minzu_all));

        // 按姓名搜索：空名提示、无结果显示空视图、有结果分页到末页
        tap(sp, R.id.vi_right_icon);
        ShadowToast.reset();
        tap(sp, R.id.tv_ok);
        assertEquals("请输入筛选条件！", toast());
        ((EditText) sp.findViewById(R.id.ed_search_name)).setText("无此人");
        tap(sp, R.id.tv_ok);
        // No match shows the empty view and hides the list.
        waitFor(() -> sp.findViewById(R.id.ll_shuju).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
        // 空视图的查看全部：从第一页列出全部人员，再往下翻的也是全部人员
        tap(sp, R.id.tv_all);
        // "View all" lists everyone from page one, and load-more then continues that full list.
        waitFor(() -> count(rv) == 30 && rv.getVisibility() == View.VISIBLE);
        more(sp);
        waitFor(() -> count(rv) == 60);
        tap(sp, R.id.vi_right_icon);
        ((EditText) sp.findViewById(R.id.ed_search_name)).setText("陈静");
        tapAndScroll(sp, R.id.tv_ok);
        // One match fills one page, so the next load-more only toasts.
        waitFor(() -> count(rv) == 1 && rv.getVisibility() == View.VISIBLE);
        more(sp);
        assertEquals("已最后一页", toast());
    }

    /** 筛选条件还没回来就按姓名搜索：条件的回复仍交给条件（其后再列出全部人员），搜索的 1 人照常列出。 */
    @Test
    public void nameSearchBeforeConditionsArrive() {
        login();
        // Only create() runs, so the name search is tapped before start and resume, while the
        // conditions request is still pending.
        ActivityController<SelectpopulationActivity> c = Robolectric.buildActivity(SelectpopulationActivity.class).create();
        SelectpopulationActivity sp = c.get();
        ((EditText) sp.findViewById(R.id.ed_search_name)).setText("陈静");
        ShadowToast.reset();
        sp.findViewById(R.id.tv_ok).performClick();
        c.start().resume().visible();
        LabelsView house = sp.findViewById(R.id.labels_household);
        // 31 rows are the 30 listed after the conditions reply plus the one search hit; four
        // household labels show the conditions landed.
        waitFor(() -> house.getChildCount() == 4 && count(list(sp)) == 31);
        // No toast means neither reply was routed as an error.
        assertNull(toast());
    }

    @Test
    public void personDetailsAndTagEditing() {
        View ps = home();
        // Opens the people list of the first key group.
        tap(row(ps.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_label_number1));
        PopulationListActivity pl = open(PopulationListActivity.class);
        RecyclerView rv = list(pl);
        waitFor(() -> count(rv) > 0);
        int k = 0;
        while (!text(row(rv, k), R.id.tv_community_name).startsWith("陈静(")) k++;
        tap(row(rv, k).findViewById(R.id.rl_item));
        PopulationDetailsActivity d = open(PopulationDetailsActivity.class);
        waitFor(() -> text(d, R.id.tv_name).equals("陈静"));
        // Person 5 is the one opened; its API record gives the expected field values.
        JsonObject p = api("mobile/index/getPersonInfoById?id=5&sortType=1");
        int[] ids = {R.id.tv_sex, R.id.tv_age, R.id.tv_nation, R.id.tv_birth_date, R.id.tv_phone, R.id.tv_document_number, R.id.tv_type};
        String[] keys = {"sex", "age", "nationCode", "birthday", "tel", "idcard", "tag"};
        // Field views and JSON keys line up by index.
        for (int i = 0; i < ids.length; i++) assertEquals(p.get(keys[i]).getAsString(), text(d, ids[i]));
        // 在住记录：点开看详情与图片（大图点击关闭），头像也开大图
        RecyclerView lives = list(d);
        waitFor(() -> count(lives) == 1);
        JsonObject live = p.getAsJsonArray("personLiveList").get(0).getAsJsonObject();
        // A live record stays collapsed until tapped, then shows its time, proof label and images.
        assertEquals(View.GONE, shown(lives, 0).findViewById(R.id.rl_itme).getVisibility());
        tap(shown(lives, 0));
        View r = shown(lives, 0);
        assertEquals(View.VISIBLE, r.findViewById(R.id.rl_itme).getVisibility());
        assertEquals(live.get("createTime").getAsString(), text(r, R.id.tv_time2));
        assertEquals("合同有效期", text(r, R.id.tv_prove_number_tag));
        RecyclerView imgs = r.findViewById(R.id.recyclerView);
        assertEquals(2, count(imgs));
        tap(shown(imgs, 1));
        ActivityTransitionToActivity big = open(ActivityTransitionToActivity.class);
        // Tapping the second image opens the second of the comma-separated image URLs.
        assertEquals(live.get("image").getAsString().split(",")[1], big.getIntent().getStringExtra("strUrl"));
        tap(big, R.id.iv_photo);
        // Tapping the large photo finishes that screen.
        assertTrue(big.isFinishing());
        tap(d, R.id.iv_head);
        assertEquals(p.get("image").getAsString(), started().getStringExtra("strUrl"));
        // 行被复用：先显示没有证明类型的一行，再显示有证明类型的一行，证明几项又都显示
        MultiAdapter2 two = new MultiAdapter2(d, new Gson().fromJson("[{certityCerdentStr:'',image:''},{certityCerdentStr:'房产证',image:''}]",
                new TypeToken<List<PopulationInfoBean.Data.PersonLiveListBean>>() {}.getType()));
        RecyclerView.ViewHolder h = two.createViewHolder(lives, 0);
        // Binding one holder to both records in turn checks that the second bind shows the proof
        // fields again.
        two.bindViewHolder(h, 0);
        assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_prove).getVisibility());
        two.bindViewHolder(h, 1);
        for (int id : new int[]{R.id.tv_prove, R.id.tv_prove2, R.id.tv_prove_number}) assertEquals(View.VISIBLE, h.itemView.findViewById(id).getVisibility());
        // 居住记录：地址与现住址/原住址标签各在其位
        tap(d, R.id.tv_flow_record);
        FlowRecordActivity fr = open(FlowRecordActivity.class);
        // Row 0 is the current address; later rows show their move-out time.
        assertEquals(2, count(list(fr)));
        JsonArray all = p.getAsJsonArray("personLiveList");
        for (int i = 0; i < 2; i++) {
            View v = row(list(fr), i);
            JsonObject l = all.get(i).getAsJsonObject();
            assertEquals(l.get("address").getAsString(), text(v, R.id.tv_address2));
            assertEquals(i == 0 ? "现住址" : "原住址", text(v, R.id.tv_address));
            assertEquals(i == 0 ? "居住中" : l.get("moveoutTime").getAsString(), text(v, R.id.tv_export_time2));
        }
        // 离开再回来：记录还在；没带记录打开的，回来也不崩
        ActivityController<FlowRecordActivity> again = Robolectric.buildActivity(FlowRecordActivity.class, fr.getIntent()).setup();
        again.pause().stop().restart().start().resume();
        assertEquals(2, count(list(again.get())));
        // Opened with no records at all, the same lifecycle must not crash.
        Robolectric.buildActivity(FlowRecordActivity.class).setup().pause().stop().restart().start().resume();
        // 编辑标签：去掉"独居老人"、加"党员"，存到替身并带回列表那一行
        tap(d, R.id.tv_edTage);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_table).getVisibility());
        LabelsView tags = d.findViewById(R.id.labels_lable);
        // Only the first label starts selected.
        assertEquals("[0]", tags.getSelectLabels().toString());
        // 去掉全部标签存下（等标签类型也重读完）：再开编辑，不再勾着去掉的标签
        Object types = ReflectionHelpers.getField(d, "typeBean");
        tap(tags.getChildAt(0));
        tap(d, R.id.tv_confirm);
        waitFor(() -> text(d, R.id.tv_type).isEmpty() && ReflectionHelpers.getField(d, "typeBean") != types);
        tap(d, R.id.tv_edTage);
        assertEquals("[]", tags.getSelectLabels().toString());
        // Label 4 is the tag checked in the screen, the list row and the API below.
        tap(tags.getChildAt(4));
        tap(d, R.id.tv_confirm);
        waitFor(() -> text(d, R.id.tv_type).equals("党员"));
        assertEquals(View.GONE, d.findViewById(R.id.ll_table).getVisibility());
        // The saved tag is read back from the server, not just from the screen.
        assertEquals("党员", api("mobile/index/getPersonInfoById?id=5&sortType=1").get("tag").getAsString());
        tap(d, R.id.rl_backss);
        // Hands the detail's result back to the list, which updates row k.
        back(d, pl);
        assertEquals("党员", text(row(rv, k), R.id.tv_type));
        // 网络断了：人员未载入时点编辑标签的确定、点返回，不崩，页面照常关闭
        server.stop();
        tap(row(rv, k).findViewById(R.id.rl_item));
        PopulationDetailsActivity none = open(PopulationDetailsActivity.class);
        tap(none, R.id.tv_edTage);
        tap(none, R.id.tv_confirm);
        tap(none, R.id.rl_backss);
        assertTrue(none.isFinishing());
    }
}
