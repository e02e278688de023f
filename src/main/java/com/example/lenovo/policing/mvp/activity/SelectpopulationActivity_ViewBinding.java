/*
 * Connects SelectpopulationActivity's fields to views in its window and sends each of its nineteen
 * clickable views to onViewClicked; unbind undoes both. Views fall into three kinds. Nine are
 * fields only: the list, the refresh layout, the drawer, three LabelsViews, the search box and two
 * LinearLayouts. Fifteen are both fields and clickable. Four are clickable with no field. Every
 * lookup is required, so a missing id or a view of another class throws IllegalStateException in
 * the constructor. unbind can run once and leaves all 24 activity fields null.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, the filter drawer and the name search of SelectpopulationActivity. Its click
 * annotation lists numeric ids; they are written here by name (the view fields are named after the
 * numbers). Each click goes to onViewClicked.
 */
public class SelectpopulationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind nulls it, and a second unbind detects that null and throws.
   */
  private SelectpopulationActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131231066;
  private View view2131231050;
  private View view2131231215;
  private View view2131231220;
  private View view2131231052;
  private View view2131231128;
  private View view2131231091;
  private View view2131231051;
  private View view2131231129;
  private View view2131231054;
  private View view2131231047;
  private View view2131231117;
  private View view2131231139;
  private View view2131230898;
  private View view2131230912;
  private View view2131231049;
  private View view2131231225;
  private View view2131231061;
  private View view2131231163;

  @UiThread
  public SelectpopulationActivity_ViewBinding(SelectpopulationActivity target) {
    // Searches from the window's decor view, so the ids may be anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectpopulationActivity_ViewBinding(final SelectpopulationActivity target, View source) {
    // The base class binds its own fields first. If that throws, none of the lookups below run.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: found, optionally cast into an activity field, stored in its
    // view field, then given a listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This binding attaches nothing to the DrawerLayout; it only stores it.
    target.dlShow = Utils.findRequiredViewAsType(source, R.id.dlShow, "field 'dlShow'", DrawerLayout.class);
    // Views that are both a field and clickable are found once with findRequiredView. The quoted
    // text names both uses only for the error message.
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view at tv_community_name is not a TextView.
    target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    // Kept separately because unbind nulls target.tvCommunityName before removing listeners and
    // still needs the view.
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_all_class, tv_yezhu_class and tv_zuhu_class follow the same four steps: find, cast to
    // TextView, store, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_all_class, "field 'tvAllClass' and method 'onViewClicked'");
    target.tvAllClass = Utils.castView(view, R.id.tv_all_class, "field 'tvAllClass'", TextView.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yezhu_class, "field 'tvYezhuClass' and method 'onViewClicked'");
    target.tvYezhuClass = Utils.castView(view, R.id.tv_yezhu_class, "field 'tvYezhuClass'", TextView.class);
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuhu_class, "field 'tvZuhuClass' and method 'onViewClicked'");
    target.tvZuhuClass = Utils.castView(view, R.id.tv_zuhu_class, "field 'tvZuhuClass'", TextView.class);
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_all_sex, tv_male_sex and tv_famale_sex are bound the same way, each with its own listener
    // leading to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_all_sex, "field 'tvAllSex' and method 'onViewClicked'");
    target.tvAllSex = Utils.castView(view, R.id.tv_all_sex, "field 'tvAllSex'", TextView.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male_sex, "field 'tvMaleSex' and method 'onViewClicked'");
    target.tvMaleSex = Utils.castView(view, R.id.tv_male_sex, "field 'tvMaleSex'", TextView.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_famale_sex, "field 'tvFamaleSex' and method 'onViewClicked'");
    target.tvFamaleSex = Utils.castView(view, R.id.tv_famale_sex, "field 'tvFamaleSex'", TextView.class);
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A LabelsView bound as a field only; this binding gives it no click listener, unlike
    // tv_all_household next to it.
    target.labelsHousehold = Utils.findRequiredViewAsType(source, R.id.labels_household, "field 'labelsHousehold'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_household, "field 'tvAllHousehold' and method 'onViewClicked'");
    target.tvAllHousehold = Utils.castView(view, R.id.tv_all_household, "field 'tvAllHousehold'", TextView.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_minzu_all and tv_birth_all are plain clickable TextViews with no LabelsView beside them
    // in this binding.
    view = Utils.findRequiredView(source, R.id.tv_minzu_all, "field 'tvMinzuAll' and method 'onViewClicked'");
    target.tvMinzuAll = Utils.castView(view, R.id.tv_minzu_all, "field 'tvMinzuAll'", TextView.class);
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth_all, "field 'tvBirthAll' and method 'onViewClicked'");
    target.tvBirthAll = Utils.castView(view, R.id.tv_birth_all, "field 'tvBirthAll'", TextView.class);
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // labelsAge and, further down, labelsLable are bound like labelsHousehold: field only, each
    // followed by a clickable all view.
    target.labelsAge = Utils.findRequiredViewAsType(source, R.id.labels_age, "field 'labelsAge'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_age_all, "field 'tv_age_all' and method 'onViewClicked'");
    target.tv_age_all = Utils.castView(view, R.id.tv_age_all, "field 'tv_age_all'", TextView.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.labelsLable = Utils.findRequiredViewAsType(source, R.id.labels_lable, "field 'labelsLable'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_label_all, "field 'tv_label_all' and method 'onViewClicked'");
    target.tv_label_all = Utils.castView(view, R.id.tv_label_all, "field 'tv_label_all'", TextView.class);
    view2131231117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The EditText gets no listener here; tv_ok, bound next, is the clickable one.
    target.ed_search_name = Utils.findRequiredViewAsType(source, R.id.ed_search_name, "field 'ed_search_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131231139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llBirthAll and llMinzuAll are cast to TextView, so the views at ll_birth_all and
    // ll_minzu_all must be TextViews or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_birth_all, "field 'llBirthAll' and method 'onViewClicked'");
    target.llBirthAll = Utils.castView(view, R.id.ll_birth_all, "field 'llBirthAll'", TextView.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minzu_all, "field 'llMinzuAll' and method 'onViewClicked'");
    target.llMinzuAll = Utils.castView(view, R.id.ll_minzu_all, "field 'llMinzuAll'", TextView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llShuju and ll_search are LinearLayout fields with no listener.
    target.llShuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'llShuju'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // The last four views (tv_all, vi_right_icon, tv_chongzhi, tv_queren) are clickable only. The
    // activity gets no field for them, so the binding's own view field is their only reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131231049 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks on any view using it until the main
    // thread has re-enabled it, so a double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nineteen listeners pass the clicked view itself, so onViewClicked must branch on
        // which view it got.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vi_right_icon, "method 'onViewClicked'");
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onViewClicked'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "method 'onViewClicked'");
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each anonymous listener captures target, so until unbind removes the listener the view
        // keeps the activity reachable.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled before the rest of the cleanup.
    SelectpopulationActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 24 activity fields the constructor assigned, in the same order.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.dlShow = null;
    target.tvCommunityName = null;
    target.tvAllClass = null;
    target.tvYezhuClass = null;
    target.tvZuhuClass = null;
    target.tvAllSex = null;
    target.tvMaleSex = null;
    target.tvFamaleSex = null;
    target.labelsHousehold = null;
    target.tvAllHousehold = null;
    target.tvMinzuAll = null;
    target.tvBirthAll = null;
    target.labelsAge = null;
    target.tv_age_all = null;
    target.labelsLable = null;
    target.tv_label_all = null;
    target.ed_search_name = null;
    target.tv_ok = null;
    target.llBirthAll = null;
    target.llMinzuAll = null;
    target.llShuju = null;
    target.ll_search = null;

    // Listeners are removed through the binding's own view fields, which still point at the views
    // although the activity fields above are already null.
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    // The four click-only views have no activity field, so this is the only place their references
    // are released.
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
