/*
 * Connects SelectUnitActivity's fields to views in its window and routes nine clickable containers
 * to one handler; unbind undoes both. Every lookup is required, so a missing id or a view of the
 * wrong class throws IllegalStateException while the constructor runs. The constructor therefore
 * has to run after the activity's layout is in place. unbind can run only once and leaves every
 * view field of the activity null, so code that runs later must not touch them.
 */
package com.example.lenovo.policing.mvp.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the unit strip, the nine focus-group counters and the house list of SelectUnitActivity;
 * ll_1 to ll_9 route to onViewClicked.
 */
public class SelectUnitActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SelectUnitActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;
  private View ll5View;
  private View ll6View;
  private View ll7View;
  private View ll8View;
  private View ll9View;

  /**
   * Searches the activity's whole window tree, starting at its decor view, so the ids may sit
   * anywhere under it.
   */
  @UiThread
  public SelectUnitActivity_ViewBinding(SelectUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUnitActivity_ViewBinding(final SelectUnitActivity target, View source) {
    // The base binding runs first, so its fields are filled before this class's lookups. If one of
    // the base lookups throws, none of these run.
    super(target, source);

    this.target = target;

    // Reused for each of the nine containers: it is stored into the matching llNView field and
    // then given its listener.
    View view;
    // findRequiredViewAsType both finds and casts. The quoted text is used only in the exception
    // message when the view is missing or of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.reyView = Utils.findRequiredViewAsType(source, R.id.reyView, "field 'reyView'", RecyclerView.class);
    // Name and count views come in nine pairs, and each count id repeats its name id's digit. For
    // example, tv_tv3 and tv_tv3_3 fill tvGroupName3 and tvGroupCount3.
    target.tvGroupName1 = Utils.findRequiredViewAsType(source, R.id.tv_tv1, "field 'tvGroupName1'", TextView.class);
    target.tvGroupCount1 = Utils.findRequiredViewAsType(source, R.id.tv_tv1_1, "field 'tvGroupCount1'", TextView.class);
    target.tvGroupName2 = Utils.findRequiredViewAsType(source, R.id.tv_tv2, "field 'tvGroupName2'", TextView.class);
    target.tvGroupCount2 = Utils.findRequiredViewAsType(source, R.id.tv_tv2_2, "field 'tvGroupCount2'", TextView.class);
    target.tvGroupName3 = Utils.findRequiredViewAsType(source, R.id.tv_tv3, "field 'tvGroupName3'", TextView.class);
    target.tvGroupCount3 = Utils.findRequiredViewAsType(source, R.id.tv_tv3_3, "field 'tvGroupCount3'", TextView.class);
    target.tvGroupName4 = Utils.findRequiredViewAsType(source, R.id.tv_tv4, "field 'tvGroupName4'", TextView.class);
    target.tvGroupCount4 = Utils.findRequiredViewAsType(source, R.id.tv_tv4_4, "field 'tvGroupCount4'", TextView.class);
    target.tvGroupName5 = Utils.findRequiredViewAsType(source, R.id.tv_tv5, "field 'tvGroupName5'", TextView.class);
    target.tvGroupCount5 = Utils.findRequiredViewAsType(source, R.id.tv_tv5_5, "field 'tvGroupCount5'", TextView.class);
    target.tvGroupName6 = Utils.findRequiredViewAsType(source, R.id.tv_tv6, "field 'tvGroupName6'", TextView.class);
    target.tvGroupCount6 = Utils.findRequiredViewAsType(source, R.id.tv_tv6_6, "field 'tvGroupCount6'", TextView.class);
    target.tvGroupName7 = Utils.findRequiredViewAsType(source, R.id.tv_tv7, "field 'tvGroupName7'", TextView.class);
    target.tvGroupCount7 = Utils.findRequiredViewAsType(source, R.id.tv_tv7_7, "field 'tvGroupCount7'", TextView.class);
    target.tvGroupName8 = Utils.findRequiredViewAsType(source, R.id.tv_tv8, "field 'tvGroupName8'", TextView.class);
    target.tvGroupCount8 = Utils.findRequiredViewAsType(source, R.id.tv_tv8_8, "field 'tvGroupCount8'", TextView.class);
    target.tvGroupName9 = Utils.findRequiredViewAsType(source, R.id.tv_tv9, "field 'tvGroupName9'", TextView.class);
    target.tvGroupCount9 = Utils.findRequiredViewAsType(source, R.id.tv_tv9_9, "field 'tvGroupCount9'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The nine containers get no field on the activity; only the binding keeps them, so that
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    // ButterKnife's DebouncingOnClickListener drops clicks on every view that uses it until the
    // main thread has run the pending re-enable. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every container calls the same method with the clicked view, so onViewClicked has to
        // tell the nine apart by that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    ll8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_9, "method 'onViewClicked'");
    ll9View = view;
    // Like the eight before it, this listener holds target through the final parameter, so the
    // view keeps the activity reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the rest of the work.
    SelectUnitActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 22 fields assigned in the constructor, so the activity no longer holds these views
    // after unbind.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.reyView = null;
    target.tvGroupName1 = null;
    target.tvGroupCount1 = null;
    target.tvGroupName2 = null;
    target.tvGroupCount2 = null;
    target.tvGroupName3 = null;
    target.tvGroupCount3 = null;
    target.tvGroupName4 = null;
    target.tvGroupCount4 = null;
    target.tvGroupName5 = null;
    target.tvGroupCount5 = null;
    target.tvGroupName6 = null;
    target.tvGroupCount6 = null;
    target.tvGroupName7 = null;
    target.tvGroupCount7 = null;
    target.tvGroupName8 = null;
    target.tvGroupCount8 = null;
    target.tvGroupName9 = null;
    target.tvGroupCount9 = null;
    target.scrollView = null;

    // Removing each listener drops the activity reference the listener captured. The stored
    // container reference is then cleared too.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll6View.setOnClickListener(null);
    ll6View = null;
    ll7View.setOnClickListener(null);
    ll7View = null;
    ll8View.setOnClickListener(null);
    ll8View = null;
    ll9View.setOnClickListener(null);
    ll9View = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
