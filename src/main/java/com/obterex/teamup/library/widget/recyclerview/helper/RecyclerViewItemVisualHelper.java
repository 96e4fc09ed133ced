/*
 * Tracks which RecyclerView items have become visible enough and reports each one through
 * ActiveCallBack, for linear (including grid, which extends it) and staggered layout managers. The
 * constructor stores the helper as a tag on the RecyclerView, and startObserve attaches scroll and
 * child-attach listeners. An idle scroll state, a zero-delta scroll event or a manual call runs
 * printRangeWithColumn, which feeds each span's first and last visible and completely visible
 * positions to printRange. Completely visible items fire directly, and a partly shown edge item
 * fires when more than two thirds of it lies inside the list. Two shared sets suppress repeats,
 * and callback items come from the list given to updateData.
 */
package com.obterex.teamup.library.widget.recyclerview.helper;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obterex.teamup.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 根据item的可视性来针对业务埋点, 兼容多种 {@link RecyclerView.LayoutManager}, 务必使用 {@link ItemVisualIdentifies} 用于标识区分每条Item具体展示的是什么数据
 * 有4种可视性监测策略:
 * <p> 1. {@link #ACTIVE_ONLY_ONCE_WHEN_IDLE}: 滑动停止之后, 同一标识的item只激活一次
 * <p> 2. {@link #ACTIVE_EVERY_TIME_WHEN_IDLE}: 每次滑动停止之后回调激活itemView
 * <p> 3. {@link #ACTIVE_EVERY_TIME_WHEN_IDLE_VIDEO_PLAY}: 每次滑动停止之后都激活完全可见的itemView
 * <p> 4. {@link #ACTIVE_EVERY_TIME_WHEN_SCROLL}: 每次itemView attach到窗口之后回调激活itemView
 * 其中完全可见的Item直接激活, 首尾部分可见的Item在可见比例大于 {@link #THREAD_HOLD} 时激活
 */

public class RecyclerViewItemVisualHelper {
    // 同一标识的item只激活一次
    public static final int ACTIVE_ONLY_ONCE_WHEN_IDLE = 0;
    // 当视图被回收时再次恢复的一样要激活一次
    public static final int ACTIVE_EVERY_TIME_WHEN_IDLE = 1;
    //  在 RecyclerView 每次回调onChildAttachedToWindow时候激活一次
    public static final int ACTIVE_EVERY_TIME_WHEN_SCROLL = 2;
    //  滚动停止后每次都激活可视范围内的视频播放控件
    public static final int ACTIVE_EVERY_TIME_WHEN_IDLE_VIDEO_PLAY = 3;
    @IntDef({ACTIVE_ONLY_ONCE_WHEN_IDLE, ACTIVE_EVERY_TIME_WHEN_IDLE, ACTIVE_EVERY_TIME_WHEN_SCROLL, ACTIVE_EVERY_TIME_WHEN_IDLE_VIDEO_PLAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VisualMode {
    }


    // 记录已经被激活的item标识
    private Set<String> activeViewHolderOnlyOnce;

    /**
     * Adapter positions already fired, checked in every mode except once mode. In
     * ACTIVE_EVERY_TIME_WHEN_IDLE the detach listener removes a position, so an item that scrolls
     * out and back fires again. Because it is keyed by position rather than identifier, data
     * changes that shift positions are not tracked here.
     */
    private Set<Integer> activeViewHolderEveryTime;

    // 按监测模式以Tag形式把helper存储到RecyclerView上
    private static final int RECYCLER_VIEW_VISUAL_HELPER_ONCE = R.id.recycler_view_item_visual_helper_active_once_tag;
    /**
     * One tag id per mode, so a single RecyclerView can hold up to four helpers at once, one per
     * mode. A later helper with the same mode replaces the earlier one in the tag.
     */
    private static final int RECYCLER_VIEW_VISUAL_HELPER_EVERY_TIME = R.id.recycler_view_item_visual_helper_active_every_time_tag;
    private static final int RECYCLER_VIEW_VISUAL_HELPER_SCROLL = R.id.recycler_view_item_visual_helper_active_scroll_tag;
    private static final int RECYCLER_VIEW_VISUAL_HELPER_EVERY_TIME_VIDEO_PLAY = R.id.recycler_view_item_visual_helper_active_every_time_video_play;


    private int visualMode;
    private AsyncListDiffer listDiffer;
    /**
     * When true, zero-delta onScrolled events are ignored and startObserve runs a check
     * immediately instead.
     */
    private boolean nestedRecyclerView;

    // 越界时返回null而不是抛出异常
    private List<Object> dataList = new ArrayList<Object>() {
        @Override
        public Object get(int index) {
            // Any index outside the list yields null, so callbacks get a null item when updateData
            // was never called or the list is shorter than the adapter.
            try {
                return super.get(index);
            } catch (Throwable e) {
                return null;
            }
        }
    };

    //使用者接口回调
    private ActiveCallBack activeCallBack;
    private RecyclerView recyclerView;
    /**
     * getItemIdentify results are stored in the String set, so items with equal identifiers count
     * as one in once mode even at different positions.
     */
    private ItemVisualIdentifies visualIdentifies;
    /**
     * Captured in the constructor, so a layout manager must be set on the RecyclerView before the
     * helper is built; if it was null, printRangeWithColumn does nothing.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Also captured at construction; layout managers other than linear or staggered default to
     * vertical.
     */
    private int orientation;

    private RecyclerView.OnScrollListener onScrollListener;
    /**
     * Both stay null until startObserve, and the null checks there keep repeated calls from
     * registering a listener twice.
     */
    private RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener;

    /**
     * Static accessors used by the anonymous listeners to read this instance's state.
     */
    public static boolean isNestedRecyclerView(RecyclerViewItemVisualHelper helper) {
        return helper.nestedRecyclerView;
    }

    public static List getDataList(RecyclerViewItemVisualHelper helper) {
        return helper.dataList;
    }

    public static ActiveCallBack getActiveCallBack(RecyclerViewItemVisualHelper helper) {
        return helper.activeCallBack;
    }

    public static RecyclerView.LayoutManager getLayoutManager(RecyclerViewItemVisualHelper helper) {
        return helper.layoutManager;
    }

    public static RecyclerView getRecyclerView(RecyclerViewItemVisualHelper helper) {
        return helper.recyclerView;
    }

    public static Set getActiveViewHolderEveryTime(RecyclerViewItemVisualHelper helper) {
        return helper.activeViewHolderEveryTime;
    }

    public static int getVisualMode(RecyclerViewItemVisualHelper helper) {
        return helper.visualMode;
    }

    private Object getItem(int position) {
        return dataList.get(position);
    }

    public void setListDiffer(AsyncListDiffer listDiffer) {
    }

    /*********************************** range相关操作 ***/
    public void clearCache() {
        // After clearing, every item in range fires again on the next check, whatever the mode.
        activeViewHolderOnlyOnce.clear();
        activeViewHolderEveryTime.clear();
    }

    // 手动触发一次可视范围检查
    public void manualActive() {
        printRangeWithColumn();
    }


    /**
     * Safe to call repeatedly: each listener is created and registered only while its field is
     * still null.
     */
    public void startObserve() {
        if (onScrollListener == null) {
            onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dx与dy都为0时(如布局完成)检查一次, 嵌套的RecyclerView除外
                    if (dx == 0 && dy == 0 && (visualMode == ACTIVE_ONLY_ONCE_WHEN_IDLE || visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE) && !nestedRecyclerView) {
                        printRangeOf(RecyclerViewItemVisualHelper.this);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Every mode except ACTIVE_EVERY_TIME_WHEN_SCROLL checks the range each time
                    // scrolling settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            (visualMode == ACTIVE_ONLY_ONCE_WHEN_IDLE || visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE || visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE_VIDEO_PLAY)) {
                        printRangeOf(RecyclerViewItemVisualHelper.this);
                    }
                }
            };
            recyclerView.addOnScrollListener(onScrollListener);
        }
        if (onChildAttachStateChangeListener == null) {
            // attach时用于ACTIVE_EVERY_TIME_WHEN_SCROLL, detach时用于ACTIVE_EVERY_TIME_WHEN_IDLE
            onChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    if (visualMode == ACTIVE_EVERY_TIME_WHEN_SCROLL) {
                        RecyclerView.ViewHolder viewHolder = getRecyclerView(RecyclerViewItemVisualHelper.this).findContainingViewHolder(view);
                        // The position comes from the layout manager, so with stale data in
                        // dataList the item may belong to a different position or be null.
                        int position = getLayoutManager(RecyclerViewItemVisualHelper.this).getPosition(view);
                        Object item = getDataList(RecyclerViewItemVisualHelper.this).get(position);
                        getActiveCallBack(RecyclerViewItemVisualHelper.this).active(position, viewHolder, item);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE) {
                        int position = getLayoutManager(RecyclerViewItemVisualHelper.this).getPosition(view);
                        // The int is boxed to Integer, so this removes the element rather than an
                        // index.
                        getActiveViewHolderEveryTime(RecyclerViewItemVisualHelper.this).remove(position);
                    }
                }
            };
            recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        }

        // 嵌套的RecyclerView需要立即手动调用一次printRangeWithColumn方法
        if (nestedRecyclerView) {
            printRangeWithColumn();
        }
    }

    /**
     * Looks only under the once-mode tag, so helpers made with another mode are not found. Any
     * Throwable, such as a ClassCastException from an unrelated tag, yields null.
     */
    public static RecyclerViewItemVisualHelper checkAlreadyHaveHelper(RecyclerView recyclerView) {
        try {
            return (RecyclerViewItemVisualHelper) recyclerView.getTag(getTagIdByMode(ACTIVE_ONLY_ONCE_WHEN_IDLE));
        } catch (Throwable e) {
            return null;
        }
    }


    // 检查目前是否已经有了一个当前 RecyclerView 下的可视监测， 且监测模式一致，这样返回一个旧的
    public static RecyclerViewItemVisualHelper checkAlreadyHaveHelper(RecyclerView recyclerView, @VisualMode int visualMode) {
        try {
            return (RecyclerViewItemVisualHelper) recyclerView.getTag(getTagIdByMode(visualMode));
        } catch (Throwable e) {
            return null;
        }
    }

    // 使用这个创建探测器，默认只适用于一个 RecyclerView 仅使用一种可视化探测模式
    public RecyclerViewItemVisualHelper(RecyclerView recyclerView, ItemVisualIdentifies identifies, ActiveCallBack activeCallBack) {
        // Defaults to a non-nested list in ACTIVE_ONLY_ONCE_WHEN_IDLE mode.
        this(false, ACTIVE_ONLY_ONCE_WHEN_IDLE, recyclerView, identifies, activeCallBack);
    }

    // 使用这个创建探测器，支持多种 RecyclerView 配置
    public RecyclerViewItemVisualHelper(boolean nestedRecyclerView, @VisualMode int visualMode, RecyclerView recyclerView, ItemVisualIdentifies identifies, ActiveCallBack activeCallBack) {
        activeViewHolderOnlyOnce = new HashSet<>(32);
        activeViewHolderEveryTime = new HashSet<>(32);
        this.nestedRecyclerView = nestedRecyclerView;
        this.visualMode = visualMode;
        this.recyclerView = recyclerView;
        this.activeCallBack = activeCallBack;
        this.visualIdentifies = identifies;
        this.layoutManager = recyclerView.getLayoutManager();
        this.orientation = getOrientation();
        // Registration by tag is what lets checkAlreadyHaveHelper return this instance later for
        // the same mode.
        recyclerView.setTag(getTagIdByMode(visualMode), this);
    }


    private boolean isVisualOnlyOnce() {
        return visualMode == ACTIVE_ONLY_ONCE_WHEN_IDLE;
    }

    /**
     * Despite the name, it has a side effect: in video-play mode it fires the callback for the
     * position and returns true, so printRange skips the dedup set and every check fires again.
     */
    private boolean isVideoPlayMode(int position) {
        if (visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE_VIDEO_PLAY) {
            activeCallBack.active(position, recyclerView.findViewHolderForAdapterPosition(position), dataList.get(position));
            return true;
        }
        return false;
    }


    /**
     * ACTIVE_ONLY_ONCE_WHEN_IDLE and any unlisted value share the default once tag.
     */
    private static int getTagIdByMode(@VisualMode int visualMode) {
        switch (visualMode) {
            case ACTIVE_EVERY_TIME_WHEN_IDLE:
                return RECYCLER_VIEW_VISUAL_HELPER_EVERY_TIME;
            case ACTIVE_EVERY_TIME_WHEN_SCROLL:
                return RECYCLER_VIEW_VISUAL_HELPER_SCROLL;
            case ACTIVE_EVERY_TIME_WHEN_IDLE_VIDEO_PLAY:
                return RECYCLER_VIEW_VISUAL_HELPER_EVERY_TIME_VIDEO_PLAY;
            default:
                return RECYCLER_VIEW_VISUAL_HELPER_ONCE;
        }
    }

    /**
     * 对指定鉴定器强制执行一次可视范围检查
     *
     * @param viewItemVisualHelper 使用者创建的鉴定器
     */
    public static void printRangeOf(RecyclerViewItemVisualHelper viewItemVisualHelper) {
        viewItemVisualHelper.printRangeWithColumn();
    }

    /**
     * StaggeredGridLayoutManager uses the same orientation values as LinearLayoutManager, so
     * printRange can compare either against LinearLayoutManager.VERTICAL.
     */
    private int getOrientation() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return LinearLayoutManager.VERTICAL;
    }


    // 水平方向第一个部分可见的ItemView展示比例大于 THREAD_HOLD 时激活
    private void horizontalFirstVisibleCheck(int firstVisiblePosition) {
        // findViewByPosition returns null when the position has no laid-out view, and the check is
        // then skipped.
        View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (itemView == null) {
            return;
        }
        int itemWidth = itemView.getWidth();
        // The visible share is (width - |left|) / width. Example: width 400 and left -100 give 300
        // / 400 = 0.75, above two thirds, so it fires; left -200 gives 0.5, so it does not.
        if ((Math.abs(itemView.getWidth() - Math.abs(itemView.getLeft())) / (itemWidth * 1.0)) > THREAD_HOLD) {
            // The identifier is recorded in every mode, but the position only in idle-every-time
            // mode, so in video-play mode a partly visible item can fire on every check.
            activeViewHolderOnlyOnce.add(visualIdentifies.getItemIdentify(firstVisiblePosition));
            if (visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE) activeViewHolderEveryTime.add(firstVisiblePosition);
            activeCallBack.active(firstVisiblePosition, recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition), dataList.get(firstVisiblePosition));
        }
    }

    // 水平方向对第一个部分展示的ITEM按激活策略做区分
    private void horizontalFirstVisibleCheckWithVisualMode(int firstCompletelyVisiblePosition, int firstVisiblePosition) {
        // Runs only when the first visible item differs from the first completely visible one,
        // i.e. the leading edge item is cut off. If both are NO_POSITION, nothing happens.
        if (firstVisiblePosition != firstCompletelyVisiblePosition) {
            if (isVisualOnlyOnce()) {
                if (!activeViewHolderOnlyOnce.contains(visualIdentifies.getItemIdentify(firstVisiblePosition))) {
                    horizontalFirstVisibleCheck(firstVisiblePosition);
                }
            } else {
                if (!activeViewHolderEveryTime.contains(firstVisiblePosition)) {
                    horizontalFirstVisibleCheck(firstVisiblePosition);
                }
            }
        }
    }

    // 水平方向最后一个部分可见的ItemView展示比例大于 THREAD_HOLD 时激活
    private void horizontalLastVisibleCheck(int lastVisiblePosition) {
        View itemView = layoutManager.findViewByPosition(lastVisiblePosition);
        if (itemView == null) {
            return;
        }
        int itemWidth = itemView.getWidth();
        // The visible share is (list width - left) / width. Example: list 1080, left 900, width
        // 400 gives 180 / 400 = 0.45, so it does not fire; left 700 gives 0.95 and fires.
        if (((recyclerView.getWidth() - itemView.getLeft()) / (itemWidth * 1.0)) > THREAD_HOLD) {
            activeViewHolderOnlyOnce.add(visualIdentifies.getItemIdentify(lastVisiblePosition));
            if (visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE) activeViewHolderEveryTime.add(lastVisiblePosition);
            activeCallBack.active(lastVisiblePosition, recyclerView.findViewHolderForAdapterPosition(lastVisiblePosition), dataList.get(lastVisiblePosition));
        }
    }

    // 水平方向对有可部分展示的ITEM做可视化
    private void horizontalLastVisibleCheckWithVisualMode(int lastCompletelyVisiblePosition, int lastVisiblePosition) {
        // Skipped when the last visible item is also completely visible, since the full-range loop
        // already handled it.
        if (lastVisiblePosition != lastCompletelyVisiblePosition) {
            if (isVisualOnlyOnce()) {
                if (!activeViewHolderOnlyOnce.contains(visualIdentifies.getItemIdentify(lastVisiblePosition))) {
                    horizontalLastVisibleCheck(lastVisiblePosition);
                }
            } else {
                if (!activeViewHolderEveryTime.contains(lastVisiblePosition)) {
                    horizontalLastVisibleCheck(lastVisiblePosition);
                }
            }
        }
    }

    private void verticalFirstVisibleCheck(int firstVisiblePosition) {
        // 垂直方向部分展示区域大于THREAD_HOLD
        View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (itemView == null) {
            return;
        }
        int itemHeight = itemView.getHeight();
        // Example: height 300, top -60 gives (300 - 60) / 300 = 0.8 and fires; top -120 gives 0.6
        // and does not. A zero height divides as a double and gives NaN or infinity rather than
        // throwing.
        if ((Math.abs(itemView.getHeight() - Math.abs(itemView.getTop())) / (itemHeight * 1.0)) > THREAD_HOLD) {
            activeViewHolderOnlyOnce.add(visualIdentifies.getItemIdentify(firstVisiblePosition));
            if (visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE) activeViewHolderEveryTime.add(firstVisiblePosition);
            activeCallBack.active(firstVisiblePosition, recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition), dataList.get(firstVisiblePosition));
        }
    }

    // 垂直方向对第一个部分展示的ITEM按激活策略做区分
    private void verticalFirstVisibleCheckWithVisualMode(int firstCompletelyVisiblePosition, int firstVisiblePosition) {
        if (firstVisiblePosition != firstCompletelyVisiblePosition) {
            if (isVisualOnlyOnce()) {
                if (!activeViewHolderOnlyOnce.contains(visualIdentifies.getItemIdentify(firstVisiblePosition))) {
                    verticalFirstVisibleCheck(firstVisiblePosition);
                }
            } else {
                if (!activeViewHolderEveryTime.contains(firstVisiblePosition)) {
                    verticalFirstVisibleCheck(firstVisiblePosition);
                }
            }
        }
    }

    // 垂直方向最后一个部分可见的ItemView展示比例大于 THREAD_HOLD 时激活
    private void verticalLastVisibleCheck(int lastVisiblePosition) {
        View itemView = layoutManager.findViewByPosition(lastVisiblePosition);
        if (itemView == null) {
            return;
        }
        int itemHeight = itemView.getHeight();
        // Example: list height 1000, item top 850, height 200 gives 150 / 200 = 0.75, which fires;
        // top 900 gives 0.5, which does not.
        if (((recyclerView.getHeight() - itemView.getTop()) / (itemHeight * 1.0)) > THREAD_HOLD) {
            activeViewHolderOnlyOnce.add(visualIdentifies.getItemIdentify(lastVisiblePosition));
            if (visualMode == ACTIVE_EVERY_TIME_WHEN_IDLE) activeViewHolderEveryTime.add(lastVisiblePosition);
            activeCallBack.active(lastVisiblePosition, recyclerView.findViewHolderForAdapterPosition(lastVisiblePosition), dataList.get(lastVisiblePosition));
        }
    }

    // 垂直方向的LastVisible的激活策略做区分
    private void verticalLastVisibleCheckWithVisualMode(int lastCompletelyVisiblePosition, int lastVisiblePosition) {
        // Same mode split as the first-item check: identifiers decide in once mode, positions in
        // the others.
        if (lastVisiblePosition != lastCompletelyVisiblePosition) {
            if (isVisualOnlyOnce()) {
                if (!activeViewHolderOnlyOnce.contains(visualIdentifies.getItemIdentify(lastVisiblePosition))) {
                    verticalLastVisibleCheck(lastVisiblePosition);
                }
            } else {
                if (!activeViewHolderEveryTime.contains(lastVisiblePosition)) {
                    verticalLastVisibleCheck(lastVisiblePosition);
                }
            }
        }
    }

    /**
     * For one span index, fires each completely visible position, then tests the partly visible
     * edge items against THREAD_HOLD. For a linear layout the column is always 0.
     */
    private void printRange(int column) {
        // The four arrays are queried fresh from the current layout manager on every call, so a
        // staggered list queries them once per span.
        int firstCompletelyVisiblePosition = findFirstCompletelyVisiblePosition()[column];
        int lastCompletelyVisiblePosition = findLastCompletelyVisiblePosition()[column];
        int firstVisiblePosition = findFirstVisiblePosition()[column];
        int lastVisiblePosition = findLastVisiblePosition()[column];

        // 对可完全展示的ITEM做可视化
        if (firstCompletelyVisiblePosition != RecyclerView.NO_POSITION && lastCompletelyVisiblePosition != RecyclerView.NO_POSITION) {
            // Walks every adapter position from first to last completely visible. A single item
            // taller than the viewport leaves both at NO_POSITION, so only the partial checks
            // below apply.
            for (int i = firstCompletelyVisiblePosition; i <= lastCompletelyVisiblePosition; i++) {
                if (isVisualOnlyOnce()) {
                    if (!activeViewHolderOnlyOnce.contains(visualIdentifies.getItemIdentify(i))) {
                        activeViewHolderOnlyOnce.add(visualIdentifies.getItemIdentify(i));
                        activeCallBack.active(i, recyclerView.findViewHolderForAdapterPosition(i), getItem(i));
                    }
                } else {
                    // VIDEO_PLAY 模式下每次都激活, 其余模式下同一位置只激活一次直到被detach
                    if (!isVideoPlayMode(i)) {
                        // Together with the add below, this means a position fires at most once
                        // until it is detached in idle-every-time mode or the cache is cleared.
                        if (!activeViewHolderEveryTime.contains(i)) {
                            activeViewHolderEveryTime.add(i);
                            activeCallBack.active(i, recyclerView.findViewHolderForAdapterPosition(i), getItem(i));
                        }
                    }
                }
            }
        }

        // 对有可部分展示的ITEM做可视化
        if (firstVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition != RecyclerView.NO_POSITION) {
            // Horizontal measurements use left and width; vertical ones use top and height.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // 垂直布局/部分FirstVisible区域展示大于THREAD_HOLD
                verticalFirstVisibleCheckWithVisualMode(firstCompletelyVisiblePosition, firstVisiblePosition);

                // 垂直布局/部分LastVisible区域展示大于THREAD_HOLD
                verticalLastVisibleCheckWithVisualMode(lastCompletelyVisiblePosition, lastVisiblePosition);
            } else {
                // 水平方向, 第一个部分展示的区域宽度大于THREAD_HOLD
                horizontalFirstVisibleCheckWithVisualMode(firstCompletelyVisiblePosition, firstVisiblePosition);

                // 对水平方向的最后一个LastVisible做检查, 同样采用THREAD_HOLD
                horizontalLastVisibleCheckWithVisualMode(lastCompletelyVisiblePosition, lastVisiblePosition);
            }
        }
    }

    // 需要区分单列or多列的情况, StaggeredGridLayoutManager需要按span数分别处理
    private void printRangeWithColumn() {
        // GridLayoutManager extends LinearLayoutManager, so grids are checked as one column.
        // Layout managers of any other type are ignored.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            printRange(0);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For a staggered layout, each span yields its own position range; a position seen in
            // one span is already in the set, so later spans skip it, except in video-play mode.
            for (int i = 0; i < ((StaggeredGridLayoutManager) this.layoutManager).getSpanCount(); i++) {
                printRange(i);
            }
        }
    }


    /**
     * 获取各个布局第一个可视ITEM
     */

    private int[] findFirstCompletelyVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return new int[]{((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition()};
        } else {
            // Any non-linear manager is cast to staggered; printRangeWithColumn only calls this
            // for those two types.
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Sized to the span count, since the staggered lookup fills one entry per span.
            int[] staggeredtabArr = new int[staggeredGridLayoutManager.getSpanCount()];
            return staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(staggeredtabArr);
        }
    }

    private int[] findFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return new int[]{((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition()};
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] staggeredtabArr = new int[staggeredGridLayoutManager.getSpanCount()];
            return staggeredGridLayoutManager.findFirstVisibleItemPositions(staggeredtabArr);
        }
    }


    /**
     * 获取各个布局最后一个可视ITEM
     */

    private int[] findLastCompletelyVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return new int[]{((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()};
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] staggeredtabArr = new int[staggeredGridLayoutManager.getSpanCount()];
            return staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(staggeredtabArr);
        }
    }

    private int[] findLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return new int[]{((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()};
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] staggeredtabArr = new int[staggeredGridLayoutManager.getSpanCount()];
            return staggeredGridLayoutManager.findLastVisibleItemPositions(staggeredtabArr);
        }
    }


    /**
     * Copies the elements into the internal list, so it must be called again whenever the adapter
     * data changes to keep positions and callback items aligned.
     */
    public void updateData(List<?> data) {
        dataList.clear();
        dataList.addAll(data);
    }


    /**
     * holder comes from findViewHolderForAdapterPosition and can be null when no view is bound to
     * that position; item can be null when the position is beyond the updateData list.
     */
    public interface ActiveCallBack {
        /**
         * item满足当前监测策略的激活条件时回调
         *
         * @param position 被激活的item Position
         * @param holder   被激活的item ViewHolder
         * @param item     被激活的item Data
         */
        void active(int position, RecyclerView.ViewHolder holder, Object item);
    }

    /**
     * A partly visible edge item must show strictly more than two thirds (about 0.667) of its
     * width or height to fire.
     */
    private final static float THREAD_HOLD = 2.0f / 3.0f;
}
