/*
 * Drives the app's warning tab and its screens under Robolectric against the test server, which
 * holds a fixed data set. The helpers build on each other: warningTab logs in and returns the tab
 * fragment, page switches a sub-tab and waits for its list, row binds one row off-screen, and
 * opened clicks every row and records which screen each click started. screens then folds those
 * records into per-screen counts that a single assertion can check. The tests share the logged-in
 * token in Manager and the server's data, so the handling tests change what later list and history
 * counts see.
 */
package com.example.lenovo.policing.warning;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.*;
import com.example.lenovo.policing.mvp.bean.RentHouseBeanBean;
import com.example.lenovo.policing.utils.Manager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.*;

import static org.junit.Assert.*;

/** 预警页：四个列表、三种预警详情、处理、处置历史，都对着后端替身跑。 */
public class WarningTabTest extends AppTest {

    /** ButterKnife 的点击开关是静态的，点击后靠主线程复位：测试结束前让它跑完，免得下一个测试点不动。 */
    @After
    public void settle() {
        idleFor(10);
    }

    /** 登录后进主界面，点底部“预警”，返回预警页。 */
    private Fragment warningTab() {
        login();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.item_warning);
        idleFor(10);
        // The fragment is looked up by its tag only after idleFor has let the tab click's fragment
        // transaction run; an earlier lookup could find nothing.
        return main.getSupportFragmentManager().findFragmentByTag("TAG4");
    }

    /** 点页签 tab，等当前页的列表有 n 行，返回列表。 */
    private static RecyclerView page(Fragment tab, int tabId, int n) {
        tab.getView().findViewById(tabId).performClick();
        idleFor(10);
        ViewPager vp = tab.getView().findViewById(R.id.easy_vp);
        // This reads the visible page's list through the adapter's getItem, so it relies on
        // getItem handing back the fragment already attached, since a new instance would have no
        // view yet.
        RecyclerView rv = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == n);
        return rv;
    }

    /** 绑定第 i 行，返回行视图。 */
    private static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        // A fresh holder is created and bound instead of reading a laid-out child, so any position
        // can be read or clicked even when it is not on screen; the click listeners are the ones
        // the adapter sets while binding.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** 逐行点击，记下打开的“界面:id/from”（行的版式按类型来），排好序。 */
    private static List<String> opened(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) {
            row(rv, i).performClick();
            // Each row click is expected to start an activity, and its intent is taken here before
            // the next row is clicked.
            Intent in = nextStarted();
            String name = in.getComponent().getShortClassName();
            // The short class name can keep a leading package part such as ".mvp.activity.X", so
            // only the text after the last dot is kept, giving for example
            // "ExecuteControlActivity:17/history", or "RentHouseWarningActivity:3" when there is
            // no from extra.
            r.add(name.substring(name.lastIndexOf('.') + 1) + ":" + in.getStringExtra("id") + (in.hasExtra("from") ? "/" + in.getStringExtra("from") : ""));
        }
        // Sorting makes the result independent of row order, so the tests can compare it or search
        // it after a refresh has reordered the rows.
        Collections.sort(r);
        return r;
    }

    /** opened() 去掉重复后按“界面/from”计数，如 {RentHouseWarningActivity=21}：重复的行（同一页来两次）会少计。 */
    private static String screens(List<String> opened) {
        Map<String, Integer> r = new TreeMap<>();
        // The TreeSet drops repeated entries and the regex strips the numeric id, so
        // "RentHouseWarningActivity:3" and "RentHouseWarningActivity:7" add up to
        // RentHouseWarningActivity=2. The TreeMap orders the keys alphabetically, which is the
        // order the expected strings use.
        for (String s : new TreeSet<>(opened)) r.merge(s.replaceAll(":\\d+", ""), 1, Integer::sum);
        return r.toString();
    }

    private static void loadMore(RecyclerView rv) {
        // This assumes the RecyclerView sits directly inside the SmartRefreshLayout, as it does in
        // every list these tests pull.
        SmartRefreshLayout layout = (SmartRefreshLayout) rv.getParent();
        try {
            // The private listener field is invoked directly rather than simulating a drag
            // gesture. If the field is not found, the ReflectiveOperationException is rethrown and
            // the test fails.
            Field f = SmartRefreshLayout.class.getDeclaredField("mLoadmoreListener");
            f.setAccessible(true);
            ((OnLoadmoreListener) f.get(layout)).onLoadmore(layout);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        idleFor(10);
    }

    /** 上拉加载下一页，等列表共有 n 行。 */
    private static void more(RecyclerView rv, int n) {
        loadMore(rv);
        waitFor(() -> count(rv) == n);
    }

    /** 已到最后一页：再上拉只提示，行数不变。 */
    private static void lastPage(RecyclerView rv) {
        int n = count(rv);
        // The toasts are reset first, so an earlier toast cannot satisfy the "已最后一页" check.
        ShadowToast.reset();
        loadMore(rv);
        assertEquals("已最后一页", toast());
        assertEquals(n, count(rv));
    }

    /** 上拉时断网，提示失败；网又通了（替身在原端口重启，重新登录）再上拉，等列表共有 n 行。 */
    private void failedThenMore(RecyclerView rv, int n) {
        failThenReconnect(() -> loadMore(rv));
        // n is the row count before the failure plus one page. For example, the all list goes from
        // 30 to 60 only if the page that failed is loaded again, neither skipped nor loaded twice.
        more(rv, n);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), type);
        // The extras are read as key/value pairs of Strings, so an odd count throws
        // ArrayIndexOutOfBoundsException. Int extras such as from need a hand-built intent.
        for (int i = 0; i < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return launch(type, in);
    }

    /** 在处理界面选一个相对今天 days 天的日期并点确定。 */
    private static void pickDate(ExecuteOkActivity ok, int days) {
        click(ok, R.id.tv_select_date);
        idleFor(10);
        // This assumes the date field opens an AlertDialog containing R.id.datePicker and that it
        // is the latest dialog shown.
        AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        ((DatePicker) dlg.findViewById(R.id.datePicker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
    }

    /** 填意见并提交，等到提示 expect。 */
    private static void submit(ExecuteOkActivity ok, String opinion, String expect) {
        ((EditText) ok.findViewById(R.id.et_content)).setText(opinion);
        click(ok, R.id.tv_submit);
        // Submitting goes over the network, so the test waits for the matching toast instead of
        // asserting straight away.
        waitFor(() -> expect.equals(toast()));
        idleFor(10);
    }

    @Test
    public void tabListsRowsByTypePagesAndOpensHistoryOfShownPage() {
        Fragment tab = warningTab();
        // 社区 1-3 待处理的三类各 21 条（已处置的不在）：全部页一页 30 条，共三页
        RecyclerView all = page(tab, R.id.tv1, 30);
        more(all, 60);
        more(all, 63);
        lastPage(all);
        // Each of the 63 rows must open a different id: a row repeated across pages would be
        // counted once and drop a total below 21.
        assertEquals("{ExecuteControlActivity=21, ExecutePwesionnelActivity=21, RentHouseWarningActivity=21}", screens(opened(all)));

        // Sub-tabs load 20 rows a page, so the 21 group rentals take two pages: 20, then 21.
        RecyclerView group = page(tab, R.id.tv2, 20);
        assertEquals("5", text(row(group, 0), R.id.tv_people_number));
        more(group, 21);
        lastPage(group);
        assertEquals("{RentHouseWarningActivity=21}", screens(opened(group)));
        RecyclerView persons = page(tab, R.id.tv3, 20);
        assertEquals("{ExecutePwesionnelActivity=20}", screens(opened(persons)));
        // The person row shows the name and, on a second line, the ID number in parentheses.
        assertEquals("陈静\n(320104195011137116)", text(row(persons, 0), R.id.tv_person_name));
        assertEquals("{ExecuteControlActivity=20}", screens(opened(page(tab, R.id.tv4, 20))));

        tab.getView().findViewById(R.id.tv_disposal_history).performClick();
        Intent in = nextStarted();
        assertEquals(DisposalHistoryActivity.class.getName(), in.getComponent().getClassName());
        // The history button passes the type as a String extra, "3" here.
        assertEquals("3", in.getStringExtra("type"));
    }

    @Test
    public void failedLoadMoreIsLoadedByTheNextPull() {
        Fragment tab = warningTab();
        // 失败的那一页不跳过：全部、群租、布控三种列表
        failedThenMore(page(tab, R.id.tv1, 30), 60);
        // The group rental list has a single row on its second page. Skipping that page would
        // leave 20 rows, while loading the first page again would give 40, so only 21 proves the
        // right page was retried.
        failedThenMore(page(tab, R.id.tv2, 20), 21);
        failedThenMore(page(tab, R.id.tv4, 20), 21);
    }

    @Test
    public void groupRentalDetailShowsHouseResidentsPastResidentsAndHandlesDone() {
        login();
        RentHouseWarningActivity d = open(RentHouseWarningActivity.class, "id", "1");
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 5);
        assertEquals("阳光花园1栋1单元102室", text(d, R.id.tv_address));
        assertEquals("出租", text(d, R.id.tv_house_type));
        assertEquals("5", text(d, R.id.tv_people_num));
        assertFalse(text(d, R.id.tv_time).isEmpty());
        // The result block stays hidden when the detail is not opened with from=history.
        assertEquals(View.GONE, d.findViewById(R.id.ll_result).getVisibility());
        // Clicking a resident opens PopulationDetailsActivity with the resident's id, and the list
        // includes resident 4.
        assertTrue(opened(rv).contains("PopulationDetailsActivity:4"));
        // 下拉刷新后、回复到达前滑动列表：不读已清掉的行；回复没有 data 时页面照旧
        ((SmartRefreshLayout) rv.getParent()).autoRefresh();
        rv.scrollBy(0, 300);
        waitFor(() -> count(rv) == 5);
        // success is called directly with a reply that has no data, so nothing is fetched and only
        // the screen's handling of that reply is tested.
        d.success(new Gson().fromJson("{}", RentHouseBeanBean.class));
        assertEquals("5", text(d, R.id.tv_people_num));

        click(d, R.id.tv_right_text);
        Intent in = nextStarted();
        assertEquals("111102", in.getStringExtra("houseId"));
        ResidentialHistoryActivity past = launch(ResidentialHistoryActivity.class, in);
        RecyclerView pv = past.findViewById(R.id.recyclerView);
        waitFor(() -> count(pv) == 1);
        assertTrue(text(row(pv, 0), R.id.tv_name).startsWith("薛晴("));
        assertTrue(text(row(pv, 0), R.id.tv_export_time).startsWith("迁出时间："));
        assertEquals(View.GONE, past.findViewById(R.id.rl_nodata).getVisibility());
        // House 211201 has no past residents, so the screen must show its no-data view.
        ResidentialHistoryActivity none = open(ResidentialHistoryActivity.class, "houseId", "211201");
        waitFor(() -> none.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);

        // 群租房默认“截止日期前不再提醒”，改选“处置完成”后不要日期
        click(d, R.id.tv_handle);
        in = nextStarted();
        // The group rental detail passes from=1 as an int extra; the control detail uses 3.
        assertEquals(1, in.getIntExtra("from", -1));
        ExecuteOkActivity ok = launch(ExecuteOkActivity.class, in);
        assertEquals("房屋预警处理", text(ok, R.id.tv_title));
        // For group rentals the second option is checked by default, and choosing rb_1 disables
        // the date field, so no date is needed.
        assertTrue(((RadioButton) ok.findViewById(R.id.rb_2)).isChecked());
        click(ok, R.id.rb_1);
        idleFor(10);
        assertFalse(ok.findViewById(R.id.tv_select_date).isEnabled());
        submit(ok, "已核查，无群租", "提交成功");
        // A successful submit closes both the form and the detail that started it.
        assertTrue(ok.isFinishing() && d.isFinishing());

        RentHouseWarningActivity done = open(RentHouseWarningActivity.class, "id", "1", "from", "history");
        waitFor(() -> "处置完成，不再提醒".equals(text(done, R.id.tv_deal_result)));
    }

    @Test
    public void keyPersonDetailShowsPersonProofByKindAndHandles() {
        login();
        ExecutePwesionnelActivity d = open(ExecutePwesionnelActivity.class, "id", "8");
        waitFor(() -> !text(d, R.id.tv_name).isEmpty());
        assertEquals("陈静", text(d, R.id.tv_name));
        assertEquals("320104195011137116", text(d, R.id.tv_document_number));
        assertEquals("阳光花园1栋1单元102室", text(d, R.id.tv_addresss_now));
        assertEquals("租赁证明", text(d, R.id.tv_prove_credentials));
        assertEquals("合同有效期", text(d, R.id.tv_prove_number));
        // For a lease proof, the second label reads "合同有效期" and its value is the contract end
        // date.
        assertEquals("2027-05-28", text(d, R.id.tv_property_right_code));
        assertEquals(2, count(d.findViewById(R.id.recyclerView)));

        // 证明材料的另两种（替身数据里没有）：其他显示备注，房产证显示产权证号
        Gson gson = new Gson();
        // Gson's fromJson reads leniently, so these replies can use unquoted names and single
        // quotes. Proof kind '3' shows the remark under "备注".
        d.success(gson.fromJson("{data:{personInfo:{certityCerdent:'3',certityCode:'c',remark:'亲属共同居住'}}}", RentHouseBeanBean.class));
        assertEquals("备注", text(d, R.id.tv_prove_number));
        assertEquals("亲属共同居住", text(d, R.id.tv_property_right_code));
        d.success(gson.fromJson("{data:{personInfo:{certityCerdent:'1',certityCode:'苏2020第1号',remark:'r'}}}", RentHouseBeanBean.class));
        assertEquals("苏2020第1号", text(d, R.id.tv_property_right_code));

        click(d, R.id.tv_dispose);
        ExecuteOkActivity ok = launch(ExecuteOkActivity.class, nextStarted());
        assertEquals("重点人员预警处理", text(ok, R.id.tv_title));
        // The key-person form hides the second option and the not-warning section, so only an
        // opinion is needed to submit.
        assertEquals(View.GONE, ok.findViewById(R.id.rb_2).getVisibility());
        assertEquals(View.GONE, ok.findViewById(R.id.ll_not_warning).getVisibility());
        submit(ok, "已登记", "提交成功");
        assertTrue(ok.isFinishing() && d.isFinishing());
    }

    @Test
    public void controlDetailShowsPhotosAndHandles() {
        login();
        ExecuteControlActivity d = open(ExecuteControlActivity.class, "id", "15");
        waitFor(() -> !text(d, R.id.tv_number).isEmpty());
        assertEquals("93.6%", text(d, R.id.tv_number));
        assertEquals("东门人脸抓拍机", text(d, R.id.tv_contral_exit));
        assertFalse(text(d, R.id.tv_time).isEmpty() || text(d, R.id.tv_address).isEmpty());
        click(d, R.id.iv_grab);
        Intent in = nextStarted();
        assertEquals(ActivityTransitionToActivity.class.getName(), in.getComponent().getClassName());
        // The capture photo and the control photo open the same viewer with different URLs. The
        // idle between the clicks lets the static click gate reopen, which would otherwise swallow
        // the second click.
        assertTrue(in.getStringExtra("strUrl").endsWith("/photos/w15.png"));
        idleFor(10);
        click(d, R.id.iv_contral);
        assertTrue(nextStarted().getStringExtra("strUrl").endsWith("/photos/p4.png"));
        idleFor(10);

        click(d, R.id.tv_dispose);
        in = nextStarted();
        assertEquals(3, in.getIntExtra("from", -1));
        ExecuteOkActivity ok = launch(ExecuteOkActivity.class, in);
        assertEquals("布控预警处理", text(ok, R.id.tv_title));
        submit(ok, "现场核实", "提交成功");
        assertTrue(ok.isFinishing() && d.isFinishing());

        // 已处置的预警再提交：提示后台的话，处理界面不关
        ExecuteOkActivity ok2 = launch(ExecuteOkActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExecuteOkActivity.class).putExtra("from", 3).putExtra("id", "15"));
        submit(ok2, "再次处理", "该预警已处置");
        // A refusal from the server leaves the form open, unlike the success at 295.
        assertFalse(ok2.isFinishing());
    }

    @Test
    public void handlingFromTabChecksInputRecordsAndShowsAsHandled() {
        Fragment tab = warningTab();
        RecyclerView group = page(tab, R.id.tv2, 20);
        row(group, 0).performClick();
        Intent in = nextStarted();
        String id = in.getStringExtra("id");
        RentHouseWarningActivity d = launch(RentHouseWarningActivity.class, in);
        waitFor(() -> !text(d, R.id.tv_people_num).isEmpty());
        click(d, R.id.tv_handle);
        ExecuteOkActivity ok = launch(ExecuteOkActivity.class, nextStarted());

        click(ok, R.id.tv_submit);
        assertEquals("请填写处理意见", toast());
        idleFor(10);
        EditText et = ok.findViewById(R.id.et_content);
        // This builds 101 copies of '查' by replacing the nul chars of a new char[101]. The input
        // keeps only 100 and shows a toast.
        et.setText(new String(new char[101]).replace('\0', '查'));
        assertEquals("不能大于100个字符!", toast());
        assertEquals(100, et.length());
        assertEquals("100/100", text(ok, R.id.tv_number));
        et.setText("已约谈房东");
        // "已约谈房东" is 5 characters, so the counter reads 5/100.
        assertEquals("5/100", text(ok, R.id.tv_number));
        click(ok, R.id.tv_submit);
        // The default option needs a deadline, so submitting without one is refused.
        assertEquals("请选择截止日期", toast());
        idleFor(10);
        pickDate(ok, -1);
        // A past date is rejected and the field is not set, which is why the next submit still
        // asks for a date.
        assertEquals("请选择大于当前时间", toast());
        click(ok, R.id.tv_submit);
        assertEquals("请选择截止日期", toast());
        idleFor(10);
        pickDate(ok, 7);
        String date = text(ok, R.id.tv_select_date);
        assertTrue(date.matches("\\d{4}-\\d\\d-\\d\\d"));
        submit(ok, "已约谈房东", "提交成功");
        assertTrue(ok.isFinishing() && d.isFinishing());

        // 刷新后它不在待处理列表里（剩 20 条，一页就完），群租房页的处置历史里有它，详情只读并显示处理结果
        idleFor(1000); // 上一次下拉的转圈 1 秒后才收起，收起前不能再刷新
        ((SmartRefreshLayout) group.getParent()).autoRefresh();
        // Checking only the count could pass on the list from before the refresh, so the handled
        // id must also be gone.
        waitFor(() -> count(group) == 20 && !opened(group).contains("RentHouseWarningActivity:" + id));
        lastPage(group);
        tab.getView().findViewById(R.id.tv_disposal_history).performClick();
        DisposalHistoryActivity hist = launch(DisposalHistoryActivity.class, nextStarted());
        RecyclerView hv = hist.findViewById(R.id.recyclerView);
        waitFor(() -> count(hv) == 3);
        RentHouseWarningActivity done = open(RentHouseWarningActivity.class, "id", id, "from", "history");
        waitFor(() -> !text(done, R.id.tv_deal_result).isEmpty());
        // The result text is the chosen deadline in yyyy-MM-dd followed by "前不再提醒".
        assertEquals(date + "前不再提醒", text(done, R.id.tv_deal_result));
        assertEquals("张明", text(done, R.id.tv_deal_pname));
        assertEquals("已约谈房东", text(done, R.id.tv_deal_suggest));
        assertEquals(View.GONE, done.findViewById(R.id.tv_handle).getVisibility());
    }

    @Test
    public void disposalHistoryPagesOpensReadOnlyAndShowsNoData() throws Exception {
        login();
        // 另一位民警先处理掉六条，全部类型的处置历史就有 31 条，一页 20 条
        for (String id : new String[]{"1", "2", "4", "7", "8", "9"})
            new URL(server.baseUrl() + "mobile/policewarning/dealPoliceWarn?status=1&dealView=ok&id=" + id + "&access_token=" + Manager.getUserToken()).openStream().close();
        DisposalHistoryActivity h = open(DisposalHistoryActivity.class, "type", "0");
        RecyclerView rv = h.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 20);
        assertEquals("已处置", text(row(rv, 0), R.id.tv_status));
        more(rv, 31);
        lastPage(rv);
        // 21 + 4 + 6 = 31, and each history row opens its detail with from=history.
        assertEquals("{ExecuteControlActivity/history=21, ExecutePwesionnelActivity/history=4, RentHouseWarningActivity/history=6}", screens(opened(rv)));
        // 下拉刷新后、回复到达前滑动列表：不读已清掉的行；重新加载从第 1 页重来，不接在已载的行后
        idleFor(1000);
        ((SmartRefreshLayout) rv.getParent()).autoRefresh();
        rv.scrollBy(0, 300);
        waitFor(() -> count(rv) == 20);
        more(rv, 31);
        click(h, R.id.tv_all);
        // tv_all reloads from the first page, so the list drops back to 20 rows.
        waitFor(() -> count(rv) == 20);

        ExecuteControlActivity c = open(ExecuteControlActivity.class, "id", "17", "from", "history");
        waitFor(() -> !text(c, R.id.tv_deal_suggest).isEmpty());
        assertEquals("处置完成，不再提醒", text(c, R.id.tv_deal_result));
        assertEquals(View.GONE, c.findViewById(R.id.tv_dispose).getVisibility());

        // 社区 3 的民警没有处置过的预警
        Manager.setUserToken("");
        login("police03", "123456");
        DisposalHistoryActivity empty = open(DisposalHistoryActivity.class, "type", "0");
        waitFor(() -> empty.findViewById(R.id.ll_shuju).getVisibility() == View.VISIBLE);
        // With no records, the empty view replaces the whole refresh layout.
        assertEquals(View.GONE, empty.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void historyPlaceholdersStart() {
        // These screens are launched without extras, and only their titles are checked.
        assertEquals("群租房预警历史", text(launch(RentHouseWarningHistoryActivity.class), R.id.tv_title));
        assertEquals("人员预警历史", text(launch(PersinnelWarningHistoryActivity.class), R.id.tv_title));
        assertEquals("布控预警历史", text(launch(ExecuteControlHistoryActivity.class), R.id.tv_title));
        assertEquals("布控预警", text(launch(FocusAInfoctivity.class), R.id.tv_title));
    }
}
