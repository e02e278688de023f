/*
 * Runs the app's bottom-navigation screen. Five tab pages share one container view. Each tap adds
 * the chosen page the first time it is used, or shows the page already added, and hides the
 * others, all in one fragment transaction. Pages are kept in fields and also found by the tags
 * TAG1 to TAG5, so pages the fragment manager restores are reused rather than added twice. Each
 * resume runs an update check through a VersionUpdate built on first use, and permission results
 * are passed on to that object. The back key is caught for a press-twice-to-exit flow that a
 * handler times.
 */
package com.example.lenovo.policing.mvp.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.fragment.FragmentAccessControl;
import com.example.lenovo.policing.mvp.fragment.FragmentHome;
import com.example.lenovo.policing.mvp.fragment.FragmentMy;
import com.example.lenovo.policing.mvp.fragment.FragmentWarning;
import com.example.lenovo.policing.mvp.fragment.Notificationfragment;
import com.example.lenovo.policing.version.VersionUpdate;

import java.lang.reflect.Field;

/**
 * @描述 底部导航栏
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.ll_view)
    RelativeLayout llView;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.container)
    RelativeLayout container;
    private FragmentTransaction trans;
    private MenuItem menuItem;
    private FragmentManager fm;
    private ViewPager viewPager;
    private VersionUpdate versionUpdate;

    Fragment fragmentHome;
    Fragment fragmentMessage;
    Fragment fragmentWarning;
    Fragment fragmentAccessControl;
    Fragment fragmentMy;

    /**
     * Set to the running activity in onCreate. Code outside this class can reach it through this
     * field, which keeps pointing at the last instance created.
     */
    public static MainActivity instance;

    /**
     * Maps menu ids to changeFragment positions, which do not follow menu order: home 0, message
     * 1, my 2, warning 3, gating 4. Returning true marks the tapped item as selected; an unknown
     * id returns false and leaves the selection as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.item_home:
                    changeFragment(0);
                    return true;
                case R.id.item_message:
                    changeFragment(1);
                    return true;
                case R.id.item_warning:
                    changeFragment(3);
                    return true;
                case R.id.item_gating:
                    changeFragment(4);
                    return true;
                case R.id.item_my:
                    changeFragment(2);
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        versionCheck();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_main);
        instance = this;
        llTitle.setVisibility(View.GONE);
        disableShiftMode(navigation);// 去掉底部导航栏动画
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Pages the manager restored after a recreate are picked up, so hideTab hides them too.
        FragmentManager fm = getSupportFragmentManager();
        fragmentMessage = fm.findFragmentByTag("TAG2");
        fragmentMy = fm.findFragmentByTag("TAG3");
        fragmentWarning = fm.findFragmentByTag("TAG4");
        fragmentAccessControl = fm.findFragmentByTag("TAG5");
        // The home page is shown by a direct call rather than through the listener, so the first
        // menu item is then checked by hand to keep the bar in step with the visible page.
        changeFragment(0);
        menuItem = navigation.getMenu().getItem(0);
        menuItem.setChecked(true);


    }

    /**
     * Turns off the shifting animation by setting the private mShiftingMode field on the menu view
     * through reflection, then sets each item's shifting mode to false. It re-applies each item's
     * checked state so the item redraws. If the field is missing, the exception is printed and the
     * item loop is skipped, because the loop sits inside the same try block.
     */
    @SuppressLint("RestrictedApi")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 菜单切换
     *
     * @param position 菜单序号
     */
    private void changeFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();


        switch (position) {
            case 0:
                // The field is re-read by tag before hideTab runs. A page that the manager
                // restored is therefore found and shown, not added a second time, and the same
                // holds in every case below.
                fragmentHome = fm.findFragmentByTag("TAG1");
                // hideTab also hides the target page when it already exists. The show queued after
                // it in the same transaction comes later, so only the chosen page ends up visible;
                // for example, changeFragment(3) hides all known pages and then shows or adds
                // TAG4.
                hideTab(transaction);
                if (fragmentHome == null) {
                    fragmentHome = new FragmentHome();
                    transaction.add(R.id.ll_view, fragmentHome, "TAG1");
                } else {
                    transaction.show(fragmentHome);
                }

                break;

            case 1:
                fragmentMessage = fm.findFragmentByTag("TAG2");
                hideTab(transaction);
                if (fragmentMessage == null) {
                    fragmentMessage = new Notificationfragment();
                    transaction.add(R.id.ll_view, fragmentMessage, "TAG2");
                } else {
                    transaction.show(fragmentMessage);
                }

                break;

            case 2:
                fragmentMy = fm.findFragmentByTag("TAG3");
                hideTab(transaction);
                if (fragmentMy == null) {
                    fragmentMy = new FragmentMy();
                    transaction.add(R.id.ll_view, fragmentMy, "TAG3");
                } else {
                    transaction.show(fragmentMy);
                }

                break;

            case 3:
                fragmentWarning = fm.findFragmentByTag("TAG4");
                hideTab(transaction);
                if (fragmentWarning == null) {
                    fragmentWarning = new FragmentWarning();
                    transaction.add(R.id.ll_view, fragmentWarning, "TAG4");
                } else {
                    transaction.show(fragmentWarning);
                }

                break;
            case 4:
                fragmentAccessControl = fm.findFragmentByTag("TAG5");
                hideTab(transaction);
                if (fragmentAccessControl == null) {
                    fragmentAccessControl = new FragmentAccessControl();
                    transaction.add(R.id.ll_view, fragmentAccessControl, "TAG5");
                } else {
                    transaction.show(fragmentAccessControl);
                }

                break;
        }

        // A position outside 0 to 4 reaches this point with an empty transaction. commit schedules
        // the queued hide, show and add steps to run together later on the main thread.
        transaction.commit();
    }

    /**
     * Queues a hide on the caller's transaction for every page the activity holds a reference to.
     * A null field is a page not created yet and is skipped. Nothing takes effect until the caller
     * commits.
     */
    private void hideTab(FragmentTransaction trans) {
        if (fragmentHome != null) {
            trans.hide(fragmentHome);
        }
        if (fragmentMessage != null) {
            trans.hide(fragmentMessage);
        }
        if (fragmentWarning != null) {
            trans.hide(fragmentWarning);
        }
        if (fragmentAccessControl != null) {
            trans.hide(fragmentAccessControl);
        }
        if (fragmentMy != null) {
            trans.hide(fragmentMy);
        }


    }

    /**
     * Builds VersionUpdate once and keeps it, then asks it to check for an update on every resume,
     * including returns from other screens.
     */
    private void versionCheck() {
        if (versionUpdate == null) {
            versionUpdate = new VersionUpdate(this);
        }
        versionUpdate.checkOutUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // versionUpdate is first assigned in onResume. Permission results are passed on so it can
        // go on with whatever permission request it made.
        versionUpdate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //双击退出，重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here and sent to exit(), so the default back handling never
        // runs for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The flag is static, so all instances of this activity share it.
     */
    private static boolean isExit = false;
    /**
     * Any message clears isExit. exit() posts one 2000 ms after the first press, which closes the
     * window for a second press.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Example: a press at 0 ms sets isExit and shows a toast. A second press at 1500 ms finishes
     * the activity and ends the process with System.exit(0). A press at 2500 ms finds the flag
     * already reset and starts over.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一退出程序", Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

}
