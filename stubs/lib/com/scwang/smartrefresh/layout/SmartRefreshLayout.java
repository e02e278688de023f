// Stand-in for SmartRefreshLayout 1.0.x: a FrameLayout around one content view. Pulling down where the
// content can't scroll up starts a refresh, pulling up where it can't scroll down starts a load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    /** 0 idle, 1 pulling down, 2 pulling up, 3 refreshing, 4 loading more. */
    private int mState;
    private int mOffset;
    private float mDownY;
    private final int mSlop, mSize;
    private boolean mEnableLoadmore = true;
    private int[] mColors;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSize = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        mColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            mColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        tint();
        return this;
    }

    /** Shows the header and calls the refresh listener at once; false while a refresh/load runs. */
    public boolean autoRefresh() {
        if (mState >= 3) {
            return false;
        }
        mState = 1;
        move(mSize);
        release();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finish(3), delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> finish(4), delayed);
        return this;
    }

    private void finish(int state) {
        if (mState != state) {
            return;
        }
        if (state == 3) {
            mHeader.onStateChanged(3);
        } else {
            mFooter.onStateChanged(3);
        }
        mState = 0;
        // Springs back at once, unlike the library, which first waits the time its header's or
        // footer's onFinish returns.
        animateTo(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setup();
    }

    /** Takes the content child and adds the header and footer made by the creators. */
    private void setup() {
        if (mHeader != null) {
            return;
        }
        mContent = getChildAt(0);
        mHeader = sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mSize, Gravity.TOP));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mSize, Gravity.BOTTOM));
        tint();
        move(mOffset);
    }

    private void tint() {
        if (mColors == null) {
            return;
        }
        for (View v : new View[]{mHeader == null ? null : mHeader.getView(), mFooter == null ? null : mFooter.getView()}) {
            if (v != null) {
                v.setBackgroundColor(mColors[0]);
                if (mColors.length > 1 && v instanceof TextView) {
                    ((TextView) v).setTextColor(mColors[1]);
                }
            }
        }
    }

    /** Shifts the content by off pixels (down > 0, up < 0), with the header or footer in the gap. */
    private void move(int off) {
        setup();
        mOffset = off;
        if (mContent != null) {
            mContent.setTranslationY(off);
        }
        View h = mHeader.getView(), f = mFooter.getView();
        // Header and footer are always translated here; the library also scales or fixes them, by
        // their SpinnerStyle.
        h.setTranslationY(off - mSize);
        h.setVisibility(off > 0 ? VISIBLE : INVISIBLE);
        f.setTranslationY(off + mSize);
        f.setVisibility(off < 0 ? VISIBLE : INVISIBLE);
        if (mState == 1) {
            mHeader.onStateChanged(off >= mSize ? 1 : 0);
        } else if (mState == 2) {
            mFooter.onStateChanged(off <= -mSize ? 1 : 0);
        }
    }

    private void animateTo(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, to).setDuration(250);
        mAnimator.addUpdateListener(a -> move((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }

    /** At the end of a pull: past the header/footer height starts the work, else springs back. */
    private void release() {
        if (mState == 1 && mOffset >= mSize) {
            mState = 3;
            mHeader.onStateChanged(2);
            animateTo(mSize);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mState == 2 && mOffset <= -mSize) {
            mState = 4;
            mFooter.onStateChanged(2);
            animateTo(-mSize);
            if (mLoadmoreListener != null) {
                mLoadmoreListener.onLoadmore(this);
            }
        } else {
            mState = 0;
            animateTo(0);
        }
    }

    /** Follows one touch event; true while a pull is under way. */
    private boolean pull(MotionEvent ev) {
        if (mState >= 3 || mContent == null) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mState = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mState == 0) {
                    if (dy > mSlop && !canScroll(mContent, -1)) {
                        mState = 1;
                    } else if (dy < -mSlop && mEnableLoadmore && !canScroll(mContent, 1)) {
                        mState = 2;
                    } else {
                        return false;
                    }
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                }
                move(mState == 1 ? Math.max(0, (int) dy / 2) : Math.min(0, (int) dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == 0) {
                    return false;
                }
                move(mState == 1 ? Math.max(0, (int) dy / 2) : Math.min(0, (int) dy / 2));
                release();
                return true;
        }
        return mState != 0;
    }

    /** Whether a scrolling view in v (or v itself) can still scroll in direction dir. */
    private static boolean canScroll(View v, int dir) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            return v.canScrollVertically(dir);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (canScroll(((ViewGroup) v).getChildAt(i), dir)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pull(ev);
        return mState < 3;
    }
}
