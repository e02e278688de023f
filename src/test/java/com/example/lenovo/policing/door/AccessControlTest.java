/*
 * Robolectric tests of the access-control screens against AppTest's test server: the door tab in
 * MainActivity, door status, unit records, open-door detail and personal records. Each test logs
 * in, opens a screen, waits on list counts, then pages with loadMore, refreshes with autoRefresh,
 * and checks the text and the Intent each click starts. Rows are read through row(), which binds
 * any adapter position without scrolling. The selected community lives in Manager, so a pick on
 * one screen changes what another loads when it resumes. Pages hold 20 records here, except in the
 * test that sets pageSize itself.
 */
package com.example.lenovo.policing.door;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.policing.AppTest;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.DoorStatusActivity;
import com.example.lenovo.policing.mvp.activity.MainActivity;
import com.example.lenovo.policing.mvp.activity.OpenDoorInfoActivity;
import com.example.lenovo.policing.mvp.activity.PersonOpenDoorRecordActivity;
import com.example.lenovo.policing.mvp.activity.PopulationDetailsActivity;
import com.example.lenovo.policing.mvp.activity.UnitDoorRecordActivity;
import com.example.lenovo.policing.mvp.bean.DoorInfoBean;
import com.example.lenovo.policing.mvp.bean.DoorStatusBean;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.UrlUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 门禁：门禁页的开门记录与小区选择、门禁状态、单元开门记录、开门信息、个人开门记录。 */
public class AccessControlTest extends AppTest {

    @Test
    public void tabListsRecordsOfPickedCommunity() {
        // Uses AppTest's default account, whose first community becomes the selection.
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.item_gating);
        // The tab fragment and its view appear only after the click is handled, so tab() is
        // checked for null before rows are counted.
        waitFor(() -> tab(main) != null && count(tab(main), R.id.recyclerView) == 20);
        View tab = tab(main);
        assertEquals("阳光花园", text(tab, R.id.tv_community_name));
        assertEquals("1", Manager.getSelectCommuntiryID());
        // 上拉时断网；网又通了再上拉，补上第 2 页
        failThenReconnect(() -> loadMore(tab));
        // The second page brings 16 records, so the count goes from 20 to 36, and the next
        // load-more only shows the last-page toast.
        loadMore(tab);
        waitFor(() -> count(tab, R.id.recyclerView) == 36);
        loadMore(tab);
        assertEquals("已最后一页", toast());
        // Gives the refresh spinner time to close before the next action.
        idleFor(1000);

        // 换小区：当前小区打勾，点翠竹苑后重新加载
        tab.findViewById(R.id.ll_community_select).performClick();
        // The picker opened by the click is the latest dialog; its list holds one row per
        // community.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_reyView);
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.tv_community_checkbox)).isChecked());
        // Row 1 is the second community; choosing it stores ID "2" and reloads four records.
        row(list, 1).performClick();
        waitFor(() -> count(tab, R.id.recyclerView) == 4);
        assertEquals("翠竹苑", text(tab, R.id.tv_community_name));
        assertEquals("2", Manager.getSelectCommuntiryID());
        // Row 1 of the new list is a failed open with no known person.
        View failed = row(tab.findViewById(R.id.recyclerView), 1);
        assertEquals("未识别人员", text(failed, R.id.tv_name));
        assertEquals("开启失败", text(failed, R.id.tv_open_status));
        failed.performClick();
        // The detail screen gets the record itself as the Serializable extra "doorInfoVo".
        Intent detail = nextStarted();
        assertEquals(OpenDoorInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("翠竹苑1栋1单元", ((DoorInfoBean.DoorInfoVo) detail.getSerializableExtra("doorInfoVo")).getAddress());

        // 门禁状态里换的小区，回到门禁页后跟着换
        tab.findViewById(R.id.tv_door_status).performClick();
        // The click only starts an Intent, so launch() builds the status screen from it.
        DoorStatusActivity status = launch(DoorStatusActivity.class, nextStarted());
        waitFor(() -> count(status, R.id.recyclerView) == 2);
        idleFor(1000);
        // Picks the third community on the status screen. Pausing and resuming main makes the tab
        // reload from the stored selection, now three records.
        pick(status, 2);
        main.pause().resume();
        waitFor(() -> count(tab, R.id.recyclerView) == 3);
        assertEquals("金陵新村", text(tab, R.id.tv_community_name));

        // 请求失败时提示
        idleFor(1000);
        // Nothing listens on port 1 of loopback, so the refresh fails at once and only the error
        // toast shows.
        UrlUtil.BASE_URLs = "http://127.0.0.1:1/";
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> "异常信息错误".equals(toast()));
    }

    @Test
    public void doorStatusFollowsPickedCommunity() {
        // This account's first community differs from the default account's, so the status screen
        // opens on it.
        login("police04", "123456");
        DoorStatusActivity status = launch(DoorStatusActivity.class);
        waitFor(() -> count(status, R.id.recyclerView) == 1);
        assertEquals("门禁状态", text(status, R.id.tv_title));
        assertEquals("金陵新村", text(status, R.id.tv_community_name));
        View building = row(status.findViewById(R.id.recyclerView), 0);
        assertEquals("金陵新村1栋", text(building, R.id.tv_name));
        // Units are a nested list inside each building row, under recyclerView2.
        View unit = row(building.findViewById(R.id.recyclerView2), 1);
        assertEquals("2单元", text(unit, R.id.tv_unit_name));
        assertEquals("在线", text(unit, R.id.tv_unit_status));
        unit.performClick();
        Intent records = nextStarted();
        assertEquals(UnitDoorRecordActivity.class.getName(), records.getComponent().getClassName());
        // The unit is passed whole as the Serializable extra "unit".
        assertEquals("312", ((DoorStatusBean.Unit) records.getSerializableExtra("unit")).getId());

        // The community at index 1 has no door data. The list is emptied, not left stale, yet the
        // pick is still stored as ID "4".
        pick(status, 1);
        waitFor(() -> "暂无门禁数据".equals(toast()));
        assertEquals(0, count(status, R.id.recyclerView));
        assertEquals("桃源小区", text(status, R.id.tv_community_name));
        assertEquals("4", Manager.getSelectCommuntiryID());
        // Waits out the spinner before picking the first community again, which reloads its one
        // building.
        idleFor(1000);
        pick(status, 0);
        waitFor(() -> count(status, R.id.recyclerView) == 1);
    }

    @Test
    public void unitRecordsArePagedAndOpenTheirDetail() {
        UnitDoorRecordActivity records = unitRecords();
        assertEquals("单元门开门记录", text(records, R.id.tv_title));
        // The unit has 21 records, so page 2 adds just one.
        loadMore(records.findViewById(android.R.id.content));
        waitFor(() -> count(records, R.id.recyclerView) == 21);
        loadMore(records.findViewById(android.R.id.content));
        assertEquals("已最后一页", toast());

        RecyclerView list = records.findViewById(R.id.recyclerView);
        // 下拉刷新后、回复到达前滑动列表：不读已清掉的行
        refresh(records);
        // Scrolling before the reply forces binds while the list is empty; the test passes only if
        // no cleared row is read.
        list.scrollBy(0, list.getHeight());
        waitFor(() -> count(list) == 20);
        // Row 4's status label is hidden, while row 5, a failed open, shows it.
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.tv_open_status).getVisibility());
        View failed = row(list, 5);
        assertEquals("刘芳", text(failed, R.id.tv_name));
        assertEquals("IC卡开门", text(failed, R.id.tv_open_type));
        assertEquals("开启失败", text(failed, R.id.tv_open_status));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_open_status).getVisibility());
        failed.performClick();
        Intent detail = nextStarted();
        assertEquals(OpenDoorInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail carries the record's person ID, "4" for this row.
        assertEquals("4", ((DoorInfoBean.DoorInfoVo) detail.getSerializableExtra("doorInfoVo")).getPersonId());
    }

    @Test
    public void doorOpenDetailShowsWayPersonAndPersonRecords() {
        RecyclerView list = unitRecords().findViewById(R.id.recyclerView);
        // 第 9、3、10、8 行依次是按钮、APP、人脸、刷卡开门（当天的几条时间可能都记为"现在"，不用）
        int[] rows = {9, 3, 10, 8};
        // The icon, background and label arrays line up with rows by index i.
        int[] icons = {R.drawable.ic_open_door_button, R.drawable.ic_open_door_app, R.drawable.ic_open_door_face, R.drawable.ic_open_door_iccard};
        int[] bgs = {R.drawable.img_bg3, R.drawable.img_bg2, R.drawable.img_bg1, R.drawable.img_bg4};
        String[] ways = {"按钮开门", "APP开门", "人脸开门", "IC卡开门"};
        OpenDoorInfoActivity face = null;
        for (int i = 0; i < rows.length; i++) {
            OpenDoorInfoActivity info = detail(list, rows[i]);
            assertEquals(ways[i], text(info, R.id.tv_open_type));
            // same() compares ConstantState, which drawables loaded from one resource share, so
            // this checks the resource without comparing pixels.
            assertTrue(same(info, R.id.iv_open_type, icons[i]) && same(info, R.id.img_bg, bgs[i]));
            // The face-open detail (i == 2) is kept for the person and time checks after the loop.
            if (i == 2) face = info;
        }
        assertEquals("开门信息", text(face, R.id.tv_title));
        assertEquals("王建国", text(face, R.id.tv_name));
        assertEquals("阳光花园1栋1单元", text(face, R.id.tv_addresss));
        // Only the clock time is checked, since the date part depends on when the data was made.
        assertTrue(text(face, R.id.tv_time).endsWith(" 09:21:00"));
        click(face, R.id.tv_person_info);
        Intent person = nextStarted();
        assertEquals(PopulationDetailsActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("1", person.getStringExtra("id"));
        // The person screen gets the ID "1" and an empty "flag" extra.
        assertEquals("", person.getStringExtra("flag"));

        // Row 4 has no recognised person, so its person link only shows a toast.
        OpenDoorInfoActivity unknown = detail(list, 4);
        click(unknown, R.id.tv_person_info);
        assertEquals("未识别到居民信息", toast());

        idleFor(1000);
        click(face, R.id.tv_right_text);
        PersonOpenDoorRecordActivity own = launch(PersonOpenDoorRecordActivity.class, nextStarted());
        // Personal records also page at 20; the second page brings three more, 23 in all, every
        // one for the same person.
        waitFor(() -> count(own, R.id.recyclerView) == 20);
        assertEquals("个人开门记录", text(own, R.id.tv_title));
        RecyclerView ownList = own.findViewById(R.id.recyclerView);
        assertEquals("开启失败", text(row(ownList, 6), R.id.tv_open_status));
        loadMore(own.findViewById(android.R.id.content));
        waitFor(() -> count(own, R.id.recyclerView) == 23);
        for (int i = 0; i < 23; i++) assertEquals("王建国", text(row(ownList, i), R.id.tv_name));
        assertEquals("开启失败", text(row(ownList, 20), R.id.tv_open_status));
        loadMore(own.findViewById(android.R.id.content));
        assertEquals("已最后一页", toast());
        // 没有开门状态的记录（替身数据里没有）绑到显示过"开启失败"的行上：不留旧状态
        own.success(new Gson().fromJson("{data:{pages:2,list:[{name:'王建国'}]}}", DoorInfoBean.class));
        // One holder bound first to the failed row at 20 and then to the new row at 23 reproduces
        // row reuse.
        RecyclerView.ViewHolder h = ownList.getAdapter().createViewHolder(ownList, 0);
        ownList.getAdapter().bindViewHolder(h, 20);
        ownList.getAdapter().bindViewHolder(h, 23);
        assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_open_status).getVisibility());
        // Refresh and scroll again before the reply, as on the unit screen, then wait for the
        // fresh first page of 20.
        refresh(own);
        ownList.scrollBy(0, ownList.getHeight());
        waitFor(() -> count(ownList) == 20);
    }

    /** 门禁状态：楼栋多于一页（这里一页一栋）时上拉逐页加载；断网时下拉刷新，屏上不留已清掉的楼栋。 */
    @Test
    public void doorStatusPagesAndRefreshes() {
        login();
        DoorStatusActivity status = launch(DoorStatusActivity.class);
        RecyclerView list = status.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        // Sets the private pageSize to 1, so the two buildings need two pages; the next refresh
        // loads one.
        ReflectionHelpers.setField(status, "pageSize", 1);
        refresh(status);
        waitFor(() -> count(list) == 1);
        loadMore(status.findViewById(android.R.id.content));
        waitFor(() -> count(list) == 2);
        assertEquals("阳光花园2栋", text(row(list, 1), R.id.tv_name));
        // With the server stopped, the refresh fails; the list must show no children left from the
        // cleared data.
        server.stop();
        refresh(status);
        waitFor(() -> "异常信息错误".equals(toast()));
        assertEquals(0, list.getChildCount());
    }

    /** 以 police01 登录，从门禁状态点 1栋1单元，打开它的开门记录（第一页已到）。 */
    private UnitDoorRecordActivity unitRecords() {
        login();
        DoorStatusActivity status = launch(DoorStatusActivity.class);
        waitFor(() -> count(status, R.id.recyclerView) == 2);
        // Opens the first unit of the first building; that unit has 21 records.
        row(row(status.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerView2), 0).performClick();
        UnitDoorRecordActivity records = launch(UnitDoorRecordActivity.class, nextStarted());
        waitFor(() -> count(records, R.id.recyclerView) == 20);
        return records;
    }

    /**
     * Binds the row, clicks it, and builds the detail screen from the Intent the click started.
     */
    private static OpenDoorInfoActivity detail(RecyclerView list, int position) {
        row(list, position).performClick();
        return launch(OpenDoorInfoActivity.class, nextStarted());
    }

    /** 门禁状态页的小区选择框里点第 position 个小区。 */
    private static void pick(Activity status, int position) {
        // Opens the community picker on the given screen; the dialog is then the latest one.
        click(status, R.id.ll_community_select);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.dialog_reyView), position).performClick();
    }

    /**
     * Returns null until the fragment tagged "TAG5" exists and has a view, so callers can poll it.
     */
    private static View tab(ActivityController<MainActivity> main) {
        android.support.v4.app.Fragment f = main.get().getSupportFragmentManager().findFragmentByTag("TAG5");
        return f == null ? null : f.getView();
    }

    /** 用列表自己的适配器做出并绑定第 position 行。 */
    private static View row(View list, int position) {
        // The holder is made and bound outside the RecyclerView, so any position can be read
        // without scrolling, and each call makes a fresh holder.
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Searches under the content root, so list IDs are found inside fragments too.
     */
    private static int count(Activity activity, int id) {
        return count(activity.findViewById(android.R.id.content), id);
    }

    private static int count(View root, int id) {
        return count(root.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the ID is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Compares by ConstantState, so the same drawable resource matches even when loaded as two
     * instances.
     */
    private static boolean same(Activity activity, int id, int drawable) {
        return ((ImageView) activity.findViewById(id)).getDrawable().getConstantState()
                == ContextCompat.getDrawable(activity, drawable).getConstantState();
    }

    /** 下拉刷新（等上一次的转圈收起）。 */
    private static void refresh(Activity activity) {
        // Waits out the previous spinner; autoRefresh may not start while one is still showing.
        idleFor(1000);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    /** 上拉加载更多：调用刷新控件的加载更多监听。 */
    private static void loadMore(View root) {
        // Finds the refresh layout under root, which may be a fragment view or an activity's
        // content view.
        SmartRefreshLayout layout = root.findViewById(R.id.refreshLayout);
        try {
            // The listener sits in a private field of SmartRefreshLayout, so it is read by
            // reflection and called directly with no swipe gesture.
            Field f = SmartRefreshLayout.class.getDeclaredField("mLoadmoreListener");
            f.setAccessible(true);
            ((OnLoadmoreListener) f.get(layout)).onLoadmore(layout);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field turns into a RuntimeException, so the test fails instead
            // of doing nothing.
            throw new RuntimeException(e);
        }
    }
}
