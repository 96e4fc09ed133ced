/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's callers:
 * a FrameLayout whose content can be pulled down to refresh and up (or scrolled to its end) to
 * load more. It moves the content and the header/footer views, drives their callbacks, and calls
 * the OnRefreshListener / OnLoadMoreListener; finishRefresh / finishLoadMore bring it back.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int DEFAULT_HEIGHT_DP = 60;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableScrollContentWhenLoaded = true;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mFooterNoMoreData = false;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterTriggerRate = 1f;

    protected RefreshState mState = RefreshState.None;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    private int mSpinner;
    private float mTouchY;
    private boolean mIsBeingDragged;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;
    private RecyclerView mWatchedList;

    /**
     * The kernel handed to the header and footer here can only return the layout. The library's
     * kernel also lets them move the spinner and change the refresh state.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    private final RecyclerView.OnScrollListener mAutoLoadMoreWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && mEnableAutoLoadMore && !mFooterNoMoreData
                    && isEnableLoadMore() && mState == RefreshState.None) {
                startLoading(false);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // No styled attributes are read, so every flag keeps its field default. The library takes
        // settings such as enabling refresh or load more from XML attributes.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    // ---- configuration ----

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addEdgeView(header.getView(), android.view.Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        footer.setNoMoreData(mFooterNoMoreData);
        addEdgeView(footer.getView(), android.view.Gravity.BOTTOM);
        return this;
    }

    private void addEdgeView(View view, int gravity) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity);
        ViewGroup.LayoutParams given = view.getLayoutParams();
        if (given != null && given.height > 0) {
            lp.height = given.height;
        }
        addView(view, lp);
        moveViews();
    }

    @Nullable
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Nullable
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    /** How far (in footer heights) the content must be pulled up before a release loads more. */
    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- refresh / load more ----

    /** Starts a refresh as if the user had pulled: shows the header and calls the refresh listener. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        post(() -> {
            if (mState == RefreshState.None) {
                startRefreshing(false);
            }
        });
        return true;
    }

    private void startRefreshing(boolean released) {
        int height = headerHeight();
        if (mRefreshHeader != null && released) {
            mRefreshHeader.onReleased(this, height, maxDrag(height));
        }
        setState(RefreshState.Refreshing);
        animateSpinner(height);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, height, maxDrag(height));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoading(boolean released) {
        int height = footerHeight();
        if (mRefreshFooter != null && released) {
            mRefreshFooter.onReleased(this, height, maxDrag(height));
        }
        setState(RefreshState.Loading);
        animateSpinner(-height);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, height, maxDrag(height));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            int stay = 0;
            if (mRefreshHeader != null) {
                stay = mRefreshHeader.onFinish(this, success);
            }
            setState(RefreshState.RefreshFinish);
            postDelayed(this::returnToRest, Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (noMoreData) {
                setNoMoreData(true);
            }
            if (mState != RefreshState.Loading) {
                return;
            }
            int stay = 0;
            if (mRefreshFooter != null) {
                stay = mRefreshFooter.onFinish(this, success);
            }
            setState(RefreshState.LoadFinish);
            postDelayed(this::returnToRest, Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }

    private void returnToRest() {
        if (mEnableScrollContentWhenLoaded && mState == RefreshState.LoadFinish && mSpinner < 0) {
            // the rows that were under the footer scroll into view as the content comes back
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isContent(child)) {
                    child.scrollBy(0, -mSpinner);
                }
            }
        }
        animateSpinner(0);
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulls are caught only by intercepting raw touch events here. The library's layout also
        // acts as a nested scrolling parent, which this stub does not.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None) {
                    break;
                }
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && canPullDown()) {
                    mIsBeingDragged = true;
                    mTouchY = ev.getY();
                } else if (dy < -mTouchSlop && canPullUp()) {
                    mIsBeingDragged = true;
                    mTouchY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mState == RefreshState.None && (canPullDown() || canPullUp());
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mTouchY;
                if (!mIsBeingDragged) {
                    if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                        mIsBeingDragged = true;
                        mTouchY = ev.getY();
                        dy = 0;
                    } else {
                        return mState == RefreshState.None;
                    }
                }
                onDrag(dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return mIsBeingDragged;
        }
    }

    private void onDrag(float dy) {
        if (dy > 0 && mEnableRefresh) {
            int height = headerHeight();
            // The pull maps linearly at half rate up to a hard cap of 2.5 edge heights. The
            // library instead eases the pull with a damping curve that approaches its cap
            // gradually.
            int spinner = (int) Math.min(dy * DRAG_RATE, maxDrag(height));
            moveSpinner(spinner, true);
            setState(spinner >= height * mHeaderTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (dy < 0 && (mEnableLoadMore || mEnableFooterFollowWhenLoadFinished)) {
            int height = footerHeight();
            int spinner = (int) Math.max(dy * DRAG_RATE, -maxDrag(height));
            moveSpinner(spinner, true);
            boolean canLoad = mEnableLoadMore && !mFooterNoMoreData;
            setState(canLoad && -spinner >= height * mFooterTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            moveSpinner(0, true);
            setState(RefreshState.None);
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefreshing(true);
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoading(true);
        } else {
            animateSpinner(0);
            setState(RefreshState.None);
        }
    }

    private boolean canPullDown() {
        return mEnableRefresh && !contentCanScroll(this, -1);
    }

    private boolean canPullUp() {
        boolean allowed = (mEnableLoadMore && !mFooterNoMoreData) || (mFooterNoMoreData && mEnableFooterFollowWhenLoadFinished);
        if (!allowed || contentCanScroll(this, 1)) {
            return false;
        }
        return mEnableLoadMoreWhenContentNotFull || contentCanScroll(this, -1);
    }

    private boolean contentCanScroll(ViewGroup group, int direction) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || (group == this && !isContent(child))) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup && contentCanScroll((ViewGroup) child, direction)) {
                return true;
            }
        }
        return false;
    }

    // ---- moving the views ----

    private void animateSpinner(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == to) {
            moveSpinner(to, false);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        mAnimator.start();
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        moveViews();
        if (spinner >= 0 && mRefreshHeader != null) {
            int h = headerHeight();
            mRefreshHeader.onMoving(dragging, spinner / (float) h, spinner, h, maxDrag(h));
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int h = footerHeight();
            mRefreshFooter.onMoving(dragging, -spinner / (float) h, -spinner, h, maxDrag(h));
        }
    }

    private void moveViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.setTranslationY(mSpinner - headerHeight());
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.setTranslationY(mSpinner + footerHeight());
            } else {
                child.setTranslationY(mSpinner);
            }
        }
    }

    private boolean isContent(View child) {
        return !(mRefreshHeader != null && child == mRefreshHeader.getView())
                && !(mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    private int headerHeight() {
        return edgeHeight(mRefreshHeader);
    }

    private int footerHeight() {
        return edgeHeight(mRefreshFooter);
    }

    private int edgeHeight(@Nullable RefreshInternal edge) {
        int h = edge != null ? edge.getView().getMeasuredHeight() : 0;
        if (h <= 0) {
            h = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        return h;
    }

    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    // ---- layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRefreshHeader != null) {
            int h = headerHeight();
            mRefreshHeader.onInitialized(mKernel, h, maxDrag(h));
        }
        if (mRefreshFooter != null) {
            int h = footerHeight();
            mRefreshFooter.onInitialized(mKernel, h, maxDrag(h));
        }
        moveViews();
        watchList();
    }

    /** Auto load more: when the content's list is scrolled to its end, start loading. */
    private void watchList() {
        RecyclerView list = findList(this);
        if (list == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mAutoLoadMoreWatcher);
        }
        mWatchedList = list;
        if (list != null) {
            list.addOnScrollListener(mAutoLoadMoreWatcher);
        }
    }

    @Nullable
    private RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group == this && !isContent(child)) {
                continue;
            }
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
