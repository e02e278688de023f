/*
 * Robolectric tests that run the home page's population-flow, house-statistics and vehicle tabs,
 * and the screens those tabs open, against the stub server held in the inherited server field.
 * page() logs in, starts MainActivity, taps a tab and returns the matching child fragment; open()
 * instead starts one screen directly with string extras. Private fields are read through
 * ReflectionHelpers: chart data, the chart's marker view and the refresh layout's load-more
 * listener. This lets tests page lists and inspect or tap chart points without real gestures. Some
 * tests stop the server, or hold a lock on its api object, so that replies fail or arrive late.
 */
package com.example.lenovo.policing.house;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.marker.MyLineChart;
import com.example.lenovo.policing.mvp.activity.*;
import com.example.lenovo.policing.mvp.fragment.HouseStatisticsFragment;
import com.example.lenovo.policing.mvp.fragment.PopulationflowFragment;
import com.example.lenovo.policing.mvp.fragment.VehicleStatisticsFragment;
import com.example.lenovo.policing.version.VersionUpdate;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointF;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.URI;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页人口流动、房屋统计（单元、房屋、重点人员、住户）与车辆页，经 App 自己的页面对后端替身运行。 */
public class HomeHouseTest extends AppTest {

    /** 先给写权限，登录页与版本检查便不再打开权限申请。 */
    @Before
    public void grant() {
        // JUnit runs this before every test, so each test's login already holds the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VersionUpdate.PERMS_WRITE);
    }

    /** 登录、打开主界面、点首页的页签，返回该页的 Fragment。 */
    private static <T extends Fragment> T page(int tab, Class<T> type) {
        login();
        MainActivity main = launch(MainActivity.class);
        click(main, tab);
        // Gives the tab switch time to attach its fragment before shown() searches for it.
        idleFor(100);
        return shown(main, type);
    }

    /**
     * Searches only the children of the fragment tagged "TAG1" and returns the first child that is
     * an instance of type. If no child matches, the AssertionError carries the class's simple
     * name.
     */
    private static <T extends Fragment> T shown(Activity main, Class<T> type) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("TAG1").getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** 登录后按上一步页面发出的附加数据（已在上一步的测试中核对）打开页面。 */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        // Reads extras as key/value pairs: index k is a key and k + 1 is its value. So
        // ("dateTime", day, "flag", "1") gives two extras, and an odd count throws on the last
        // key.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return launch(type, i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(View root, int id) {
        return count(root.findViewById(id));
    }

    private static View row(View list, int i) {
        // Measures at an exact 1080 px width and an unbounded height, then lays out. Rows below
        // the visible screen then get view holders, and findViewHolderForAdapterPosition can
        // return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // A position outside the adapter gives a null holder, so this line throws instead of
        // returning.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(i).itemView;
    }

    private static void loadMore(View root) {
        SmartRefreshLayout layout = root.findViewById(R.id.refreshLayout);
        // Calls the listener stored in the layout's private field directly, with no drag gesture.
        // The field name has to match the one inside the refresh library.
        ReflectionHelpers.<OnLoadmoreListener>getField(layout, "mLoadmoreListener").onLoadmore(layout);
    }

    private static List<Entry> points(LineChart chart, int set) {
        // Reads the chart's private data and returns the entries of data set index set, oldest
        // first.
        return ReflectionHelpers.<LineData>getField(chart, "mData").getDataSets().get(set).getValues();
    }

    /** 手指按在第 set 条线的第 x 个点上，再把图画一遍（标记在绘制时刷新），返回标记的两行字。 */
    private static String touch(LineChart chart, int set, int x) {
        // Converts the chosen entry to its on-screen pixel, so the tap below lands exactly on that
        // point.
        MPPointF p = ReflectionHelpers.callInstanceMethod(LineChart.class, chart, "getPixelForEntry", ClassParameter.from(Entry.class, points(chart, set).get(x)));
        long t = SystemClock.uptimeMillis();
        // A down followed by an up at the same time and position forms one tap, which makes the
        // chart highlight the nearest entry.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // Drawing into an off-screen bitmap the size of the chart refreshes the marker. The chart
        // must already have a nonzero width and height, or the bitmap cannot be created.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        View marker = ReflectionHelpers.getField(chart, "mDetailsMarkerView");
        // Joins the marker's date line and value line with one space, for example a date and "2人".
        return text(marker, R.id.tv_chart_month) + " " + text(marker, R.id.tv_chart_1);
    }

    /** 让回复都到（主线程照常运行）。 */
    private static void waitMillis(long millis) {
        // The deadline is fixed once, so this waits at least millis of wall-clock time while
        // waitFor keeps the main looper running.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static String ys(LineChart chart, int set) {
        // Produces the y values as a list string such as "[0.0, 1.0, 2.0]", so one assertEquals
        // checks a whole line.
        return points(chart, set).stream().map(Entry::getY).collect(Collectors.toList()).toString();
    }

    /** J10：按日/周/月的两条趋势线、最新数字在上方、点选一点显示标记并换上方数字（0 给提示）。 */
    @Test
    public void flowCharts() {
        PopulationflowFragment flow = page(R.id.tv2, PopulationflowFragment.class);
        View v = flow.getView();
        // Twenty rows is one full first page of flow records; the test waits for it before reading
        // the header.
        waitFor(() -> count(v, R.id.recyclerView) == 20);
        LocalDate today = LocalDate.now(), y = today.minusDays(1);
        // 最新一天在上方：今天迁入 2（梁宇、许诺），迁出 2（梁宇、魏然）
        assertEquals(today + " 2 2", text(v, R.id.tv_time) + " " + text(v, R.id.tv_total_number) + " " + text(v, R.id.tv_total_number2));
        MyLineChart day = v.findViewById(R.id.chart1);
        // 两条线由旧到新：0 迁出，1 迁入；x 标签为 MM.dd
        assertEquals("[0.0, 0.0, 0.0, 1.0, 1.0, 0.0, 2.0]", ys(day, 0));
        assertEquals("[0.0, 1.0, 0.0, 1.0, 1.0, 1.0, 2.0]", ys(day, 1));
        // Label index 6 is the newest point. substring(5) drops the year, and replacing '-' with
        // '.' turns a yyyy-MM-dd string into MM.dd.
        assertEquals(today.toString().substring(5).replace('-', '.'), day.getXAxis().getFormattedLabel(6));
        // Clearing earlier toasts means the assertNull below proves that this tap itself raised
        // none.
        ShadowToast.reset();
        assertEquals(today + " 2人", touch(day, 1, 6));
        assertNull(toast());
        // Index 5 of set 0 is yesterday's out count, 0.0, so the marker shows the no-change text
        // and a toast appears as well.
        assertEquals(y + " 暂无数据变化", touch(day, 0, 5));
        assertEquals("暂无数据变化", toast());
        // The header follows the tapped day. Yesterday's in value is set 1 index 5 (1.0) and its
        // out value is set 0 index 5 (0.0), giving "1 0".
        assertEquals(y + " 1 0", text(v, R.id.tv_time) + " " + text(v, R.id.tv_total_number) + " " + text(v, R.id.tv_total_number2));
        v.findViewById(R.id.tv_sex).performClick();
        // 列表回复到了再点下一个页签（图与列表共用一个分发标记，见报告）
        waitFor(() -> text(v, R.id.tv_time).equals("本周") && count(v, R.id.recyclerView) == 20);
        MyLineChart week = v.findViewById(R.id.chart2);
        // Choosing the week tab shows chart2 and hides chart1.
        assertEquals(View.VISIBLE + " " + View.GONE, week.getVisibility() + " " + day.getVisibility());
        assertEquals("第6周 本周", week.getXAxis().getFormattedLabel(0) + " " + week.getXAxis().getFormattedLabel(5));
        // The header's number matches the newest in value of the week chart, with the float cut to
        // an int.
        assertEquals((int) points(week, 1).get(5).getY() + "", text(v, R.id.tv_total_number));
        assertEquals("第2周", touch(week, 0, 4).split(" ")[0]);
        // Tapping a week point also moves the header's label to that week.
        assertEquals("第2周", text(v, R.id.tv_time));
        idleFor(100);
        v.findViewById(R.id.tv_household_register).performClick();
        // substring(0, 7) keeps yyyy-MM, the form the month tab uses for its labels.
        String month = today.toString().substring(0, 7);
        waitFor(() -> text(v, R.id.tv_time).equals(month) && count(v, R.id.recyclerView) == 20);
        assertEquals(month, ((MyLineChart) v.findViewById(R.id.chart3)).getXAxis().getFormattedLabel(5));
        // 逐页翻到车辆页再回来：本页的视图留着（仍选着月、显示月图），重载的也是月的
        Activity main = flow.getActivity();
        ((TextView) v.findViewById(R.id.tv_time)).setText("");
        // Visits the house and vehicle tabs and then returns to the flow tab, idling after each
        // tap.
        for (int tab : new int[]{R.id.tv3, R.id.tv4, R.id.tv2}) {
            click(main, tab);
            idleFor(100);
        }
        View again = shown(main, PopulationflowFragment.class).getView();
        // The header was blanked before leaving, so a non-empty text here shows the returning page
        // reloaded.
        waitFor(() -> text(again, R.id.tv_time).length() > 0);
        assertEquals(month + " " + View.VISIBLE, text(again, R.id.tv_time) + " " + again.findViewById(R.id.chart3).getVisibility());
    }

    /** J10：点周又马上点回日，两条回复都晚到（测试占着替身的锁）：图与列表只是日的。 */
    @Test
    public void flowChartsReplyOfATabLeft() {
        View v = page(R.id.tv2, PopulationflowFragment.class).getView();
        waitFor(() -> count(v, R.id.recyclerView) == 20);
        // While the test holds this monitor, the stub cannot answer. Both tab clicks below are
        // sent before either reply can arrive.
        synchronized (ReflectionHelpers.getField(server, "api")) {
            v.findViewById(R.id.tv_sex).performClick();
            idleFor(10);
            v.findViewById(R.id.tv_population_class).performClick();
            idleFor(10);
        }
        // Leaves room for both late replies to land after the lock is released.
        waitMillis(1000);
        // Only the day tab's result remains: today's date and one page of 20 rows.
        assertEquals(LocalDate.now() + " 20", text(v, R.id.tv_time) + " " + count(v, R.id.recyclerView));
        assertEquals("[0.0, 0.0, 0.0, 1.0, 1.0, 0.0, 2.0]", ys(v.findViewById(R.id.chart1), 0));
    }

    /** J11：图下的流动记录分页（换页签后回到第 1 页、不重复），非 0 的迁出/迁入数打开当天人员。 */
    @Test
    public void flowRecords() {
        View v = page(R.id.tv2, PopulationflowFragment.class).getView();
        waitFor(() -> count(v, R.id.recyclerView) == 20);
        loadMore(v);
        // The second page adds 20 rows, giving 40 in total.
        waitFor(() -> count(v, R.id.recyclerView) == 40);
        // 第 2 页上 33 天前的一行：迁入 32 人（金陵新村1栋1单元的社区矫正人员），点开当天迁入人员
        LocalDate today = LocalDate.now();
        // Row i holds the day i days before today, so row 33 sits on page 2.
        View day33 = row(v.findViewById(R.id.recyclerView), 33);
        assertEquals(today.minusDays(33) + " 32", text(day33, R.id.tv_time) + " " + text(day33, R.id.tv_in_account));
        day33.findViewById(R.id.tv_in_account).performClick();
        Intent moved = nextStarted();
        // flag "1" marks the in count.
        assertEquals(today.minusDays(33) + " 1", moved.getStringExtra("dateTime") + " " + moved.getStringExtra("flag"));
        v.findViewById(R.id.tv_sex).performClick();
        waitFor(() -> text(v, R.id.tv_time).equals("本周") && count(v, R.id.recyclerView) == 20);
        loadMore(v);
        waitFor(() -> count(v, R.id.recyclerView) == 40);
        loadMore(v);
        // The week list fills three pages of 20 rows. The fourth load-more only raises the
        // last-page toast.
        waitFor(() -> count(v, R.id.recyclerView) == 60);
        loadMore(v);
        assertEquals("已最后一页", toast());
        // 迁出/迁入数：0 不打开；非 0 打开当天的迁出（flag 0）或迁入（flag 1）人员
        View list = v.findViewById(R.id.recyclerView);
        row(list, 1).findViewById(R.id.tv_out_account).performClick();
        // Row 1's out count is 0, so no screen is started.
        assertNull(nextStarted());
        row(list, 1).findViewById(R.id.tv_in_account).performClick();
        Intent in = nextStarted();
        assertEquals(today.minusDays(1) + " 1", in.getStringExtra("dateTime") + " " + in.getStringExtra("flag"));
        row(list, 0).findViewById(R.id.tv_out_account).performClick();
        Intent out = nextStarted();
        // Row 0's out count opens the flow people screen for today with flag "0".
        assertEquals(PopulationflowActivity.class.getName() + " " + today + " 0", out.getComponent().getClassName() + " " + out.getStringExtra("dateTime") + " " + out.getStringExtra("flag"));
    }

    /** J11：下拉刷新时断网，回复不来，屏上不留已清空的行（点它会越界）。 */
    @Test
    public void flowRefreshWithoutReply() {
        View v = page(R.id.tv2, PopulationflowFragment.class).getView();
        waitFor(() -> count(v, R.id.recyclerView) == 20);
        // Passes the in-count view so the inherited helper can tap a row after the offline
        // refresh.
        refreshOffline(v, R.id.tv_in_account);
    }

    /** J11：上拉时断网，网又通了再上拉：补上没拿到的第 2 页，不跳到第 3 页。 */
    @Test
    public void flowRecordsPageAfterAFailedOne() {
        View v = page(R.id.tv2, PopulationflowFragment.class).getView();
        waitFor(() -> count(v, R.id.recyclerView) == 20);
        // The port is saved before stopping so that reconnect can bring the server back on the
        // same address.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        loadMore(v);
        waitMillis(1000);
        reconnect(port);
        loadMore(v);
        waitFor(() -> count(v, R.id.recyclerView) == 40);
        // Row 20 is the first row of page 2 and holds the day 20 days ago. This shows that the
        // failed page was fetched rather than skipped.
        assertEquals(LocalDate.now().minusDays(20).toString(), text(row(v.findViewById(R.id.recyclerView), 20), R.id.tv_time));
    }

    /** J12：某日迁入人员，每页 30 人翻到末页，点人打开详情（带 flag）。 */
    @Test
    public void flowPeople() {
        String day = LocalDate.now().minusDays(33).toString();
        PopulationflowActivity people = open(PopulationflowActivity.class, "dateTime", day, "flag", "1");
        // The title joins the date with the word for the in direction chosen by flag "1".
        assertEquals(day + " 迁入", people.tvTitle.getText().toString());
        View pv = people.getWindow().getDecorView();
        waitFor(() -> count(pv, R.id.recyclerView) == 30);
        View first = row(pv.findViewById(R.id.recyclerView), 0);
        // Only the part before "(" is compared, leaving out whatever the page appends in brackets.
        assertEquals("柏志刚", text(first, R.id.tv_community_name).split("\\(")[0]);
        first.findViewById(R.id.rl_item).performClick();
        Intent details = nextStarted();
        // The details screen gets the person's id and the same flag this screen received.
        assertEquals(PopulationDetailsActivity.class.getName() + " 69 1", details.getComponent().getClassName() + " " + details.getStringExtra("id") + " " + details.getStringExtra("flag"));
        loadMore(pv);
        // Thirty people per page leaves two on the second page, 32 in total.
        waitFor(() -> count(pv, R.id.recyclerView) == 32);
        loadMore(pv);
        assertEquals("已最后一页", toast());
        // 下拉刷新后、回复到达前滑动列表：不读已清掉的行
        RecyclerView list = pv.findViewById(R.id.recyclerView);
        idleFor(1000);
        ((SmartRefreshLayout) pv.findViewById(R.id.refreshLayout)).autoRefresh();
        // Scrolls a full screen height straight after the refresh starts, while the old rows are
        // being replaced.
        list.scrollBy(0, list.getHeight());
        waitFor(() -> count(list) == 30);
        // 断网时上拉：提示出错；再上拉仍请求第 2 页，失败的那页不跳过
        server.stop();
        // Runs two times with the server stopped, expecting the error toast each time. Each run
        // resets toasts first, so the second toast is new.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            loadMore(pv);
            waitFor(() -> "异常信息错误".equals(toast()));
        }
    }

    /** J16：房屋统计数字与楼栋列表，点楼栋打开单元页。 */
    @Test
    public void houseStatistics() {
        View v = page(R.id.tv3, HouseStatisticsFragment.class).getView();
        waitFor(() -> count(v, R.id.recyclerView) == 5);
        // The order is buildings, units, houses, then self-occupied, rented and idle. For example,
        // 23 + 11 + 14 = 48 houses.
        assertEquals("5 8 48 23 11 14", text(v, R.id.tv_building_num) + " " + text(v, R.id.tv_unit_num) + " " + text(v, R.id.tv_house_num)
                + " " + text(v, R.id.tv_self_occ_num) + " " + text(v, R.id.tv_rent_out_num) + " " + text(v, R.id.tv_leisure_num));
        row(v.findViewById(R.id.recyclerView), 0).performClick();
        Intent build = nextStarted();
        // The building row passes its title and its buildId, 11, to the unit screen.
        assertEquals(SelectUnitActivity.class.getName() + " 1栋 11", build.getComponent().getClassName() + " " + build.getStringExtra("title") + " " + build.getStringExtra("buildId"));
    }

    /** J17：单元、九类重点人员数与楼层房屋（360dp 屏上每户卡片至少占屏宽三分之一）；计数 0、无人房屋、不存在的楼栋给提示。 */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unitsAndHouses() {
        SelectUnitActivity unit = open(SelectUnitActivity.class, "title", "1栋", "buildId", "11");
        View u = unit.getWindow().getDecorView();
        // Waits until an adapter is set before counting, then expects three floor rows.
        waitFor(() -> ((RecyclerView) u.findViewById(R.id.recyclerView)).getAdapter() != null && count(u, R.id.recyclerView) == 3);
        assertEquals("1栋", unit.tvTitle.getText().toString());
        // 房屋卡片按页面自己的排版（不经 row() 重新测量）至少占屏宽三分之一，门牌与两项计数才看得清
        View floor3Laid = ((RecyclerView) u.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        View h302Laid = ((RecyclerView) floor3Laid.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView;
        // Multiplying by 3 checks "at least a third" without integer division. The message prints
        // both widths if the check fails.
        assertTrue(h302Laid.getWidth() + " / " + u.getWidth(), h302Laid.getWidth() * 3 >= u.getWidth());
        // reyView lists the units; this building has two.
        assertEquals(2, count(u, R.id.reyView));
        // 1单元：刑满释放人员 3（王建国、陈静、朱婷），涉邪教人员 0
        assertEquals("刑满释放人员 3", text(u, R.id.tv_tv1) + " " + text(u, R.id.tv_tv1_1));
        assertEquals("0", text(u, R.id.tv_tv6_6));
        click(unit, R.id.ll_6);
        assertEquals("暂无此类人员入住", toast());
        // Lets the toast from the zero-count tap settle before the next count is tapped.
        idleFor(100);
        click(unit, R.id.ll_1);
        Intent focus = nextStarted();
        // The count opens the group list with the group's title, the unit id 111 and the group
        // code 1.
        assertEquals(FocusGroupListActivity.class.getName() + " 刑满释放人员 111 1", focus.getComponent().getClassName() + " " + focus.getStringExtra("title") + " " + focus.getStringExtra("unitId") + " " + focus.getStringExtra("focusGroupCode"));
        // 楼层由高到低；3层第 2 户 302 的标题带它自己的楼层
        View floor3 = row(u.findViewById(R.id.recyclerView), 0);
        assertEquals("3层", text(floor3, R.id.tv_house_number));
        View h302 = row(floor3.findViewById(R.id.recyclerView), 1);
        assertEquals("302 4", text(h302, R.id.tv_house_name) + " " + text(h302, R.id.population_number));
        h302.performClick();
        Intent house = nextStarted();
        // The house title joins building, floor and door number; the houseId is 111302.
        assertEquals(HousePersonalpuListActivity.class.getName() + " 1栋3层302 111302", house.getComponent().getClassName() + " " + house.getStringExtra("title") + " " + house.getStringExtra("houseId"));
        // 换到 2单元：它的 3层两户无人居住
        row(u.findViewById(R.id.reyView), 1).performClick();
        // Waits for the new unit's first house to show 0 residents, which proves unit 2's reply
        // has replaced unit 1's floors.
        waitFor(() -> "0".equals(text(row(row(u.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView), 0), R.id.population_number)));
        row(row(u.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView), 0).performClick();
        assertEquals("该房屋暂无人员入住", toast());
        assertNull(nextStarted());
        // Building id 99 has no data on the stub, so the page only shows the not-found toast.
        SelectUnitActivity none = launch(SelectUnitActivity.class, new Intent().putExtra("title", "9栋").putExtra("buildId", "99"));
        waitFor(() -> "楼栋不存在".equals(toast()));
        // 没有重点人员数据时点计数：什么也不打开
        click(none, R.id.ll_1);
        idleFor(100);
        assertNull(nextStarted());
    }

    /** J18：单元某类重点人员（金陵新村1栋1单元的 32 名社区矫正人员），每页 30 人翻到末页，点人打开详情。 */
    @Test
    public void focusGroupPeople() {
        // Unit 311 with group code 2 is the 32-person group, enough for a full page of 30 plus
        // two.
        FocusGroupListActivity group = open(FocusGroupListActivity.class, "title", "社区矫正人员", "unitId", "311", "focusGroupCode", "2");
        View g = group.getWindow().getDecorView();
        waitFor(() -> count(g, R.id.recyclerView) == 30);
        assertEquals("社区矫正人员", group.tvTitle.getText().toString());
        row(g.findViewById(R.id.recyclerView), 0).findViewById(R.id.rl_item).performClick();
        Intent d = nextStarted();
        assertEquals(PopulationDetailsActivity.class.getName() + " 69 ", d.getComponent().getClassName() + " " + d.getStringExtra("id") + " " + d.getStringExtra("flag"));
        loadMore(g);
        waitFor(() -> count(g, R.id.recyclerView) == 32);
        loadMore(g);
        assertEquals("已最后一页", toast());
        // 下拉刷新，回复未到就滚动：不崩，回复到后又是第 1 页
        refreshAndScroll(g);
        waitFor(() -> count(g, R.id.recyclerView) == 30);
    }

    /** J19：房屋的住户，点人打开详情。 */
    @Test
    public void houseResidents() {
        HousePersonalpuListActivity residents = open(HousePersonalpuListActivity.class, "title", "1栋3层302", "houseId", "111302");
        View r = residents.getWindow().getDecorView();
        waitFor(() -> count(r, R.id.recyclerView) == 4);
        // The screen adds a room suffix to the title it was given.
        assertEquals("1栋3层302房间", residents.tvTitle.getText().toString());
        View zhu = row(r.findViewById(R.id.recyclerView), 0);
        assertEquals("朱婷", text(zhu, R.id.tv_community_name).split("\\(")[0]);
        zhu.findViewById(R.id.rl_item).performClick();
        Intent d = nextStarted();
        assertEquals(PopulationDetailsActivity.class.getName() + " 14 ", d.getComponent().getClassName() + " " + d.getStringExtra("id") + " " + d.getStringExtra("flag"));
        // 住 16 人的房屋：下拉刷新，回复未到就滚动，不崩
        View b = launch(HousePersonalpuListActivity.class, new Intent().putExtra("title", "1栋1层102").putExtra("houseId", "311102")).getWindow().getDecorView();
        waitFor(() -> count(b, R.id.recyclerView) == 16);
        refreshAndScroll(b);
        waitFor(() -> count(b, R.id.recyclerView) == 16);
    }

    /** J21：车辆页只有布局，分类与时间页签切换；六个车辆页面能打开各自的布局。 */
    @Test
    public void vehiclePages() {
        VehicleStatisticsFragment vehicle = page(R.id.tv4, VehicleStatisticsFragment.class);
        View v = vehicle.getView();
        // "--" is the placeholder shown while the page has no vehicle data.
        assertEquals("--", text(v, R.id.LT_0_number1));
        v.findViewById(R.id.tv_sex).performClick();
        // The category tab hides chart1 and shows chart2, just as the flow page does.
        assertEquals(View.GONE + " " + View.VISIBLE, v.findViewById(R.id.chart1).getVisibility() + " " + v.findViewById(R.id.chart2).getVisibility());
        idleFor(100);
        v.findViewById(R.id.tv_week).performClick();
        // The selected period tab takes base_colors and the one just left takes text_colors2.
        assertEquals(v.getResources().getColor(R.color.base_colors), ((TextView) v.findViewById(R.id.tv_week)).getCurrentTextColor());
        assertEquals(v.getResources().getColor(R.color.text_colors2), ((TextView) v.findViewById(R.id.tv_today)).getCurrentTextColor());
        Class<?>[] screens = {VehcileImortExportActivity.class, VehcileImortExportDetailsActivity.class, VehcileImortExportListActivity.class,
                VehcileSearchRegisterActivity.class, VehcileSearchRegisterListActivity.class, VehcileSearchrRgisterDetailsActivity.class};
        String[] texts = {"车辆进出统计", "车辆进出详情", "车辆进出列表", "车辆登记查询", "车辆登记列表", "车辆登记详情"};
        // screens and texts are parallel arrays: each screen's first content child must begin with
        // the matching title text.
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = launch((Class<Activity>) screens[i]);
            ViewGroup content = a.findViewById(android.R.id.content);
            assertEquals(texts[i], ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        }
    }
}
