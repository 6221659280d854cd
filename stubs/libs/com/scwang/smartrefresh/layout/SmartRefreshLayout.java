// Stand-in for the SmartRefreshLayout library's layout: a plain pull-to-refresh / push-to-load-more
// container around one scrolling child, with no header or footer drawing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_PULL = 1;  // finger moves down, child at its top
    private static final int DRAG_PUSH = 2;  // finger moves up, child at its bottom

    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int drag = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The real layout starts a refresh or load only once the header or footer has been dragged
        // out to its own trigger height, while here a finger travel of more than twice the touch
        // slop is enough.
        triggerDistance = Math.max(1, 2 * touchSlop);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The real finishRefresh and finishLoadMore close the header or footer with an animation
        // after a short delay, while here only the flag clears, at once, with nothing on screen to
        // move.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Starts a drag once the finger has moved past the slop in a direction the child can't scroll. */
    private boolean startDragIfNeeded(float y) {
        if (drag != DRAG_NONE) {
            return true;
        }
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        View child = content();
        if (dy > 0 && refreshListener != null && !refreshing
                && (child == null || !child.canScrollVertically(-1))) {
            drag = DRAG_PULL;
        } else if (dy < 0 && loadMoreListener != null && !loading
                && (child == null || !child.canScrollVertically(1))) {
            drag = DRAG_PUSH;
        }
        return drag != DRAG_NONE;
    }

    private void moveContent(float y) {
        View child = content();
        if (child == null) {
            return;
        }
        float dy = y - downY;
        if (drag == DRAG_PULL) {
            child.setTranslationY(Math.max(0f, dy) / 2f);
        } else if (drag == DRAG_PUSH) {
            child.setTranslationY(Math.min(0f, dy) / 2f);
        }
    }

    private void endDrag(float y, boolean released) {
        int finished = drag;
        drag = DRAG_NONE;
        View child = content();
        if (child != null) {
            child.setTranslationY(0f);
        }
        if (!released) {
            return;
        }
        float dy = y - downY;
        if (finished == DRAG_PULL && dy > triggerDistance && !refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (finished == DRAG_PUSH && -dy > triggerDistance && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Nothing intercepted yet means the child handled the whole gesture.
                drag = DRAG_NONE;
                return false;
            default:
                return drag != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event; keep the gesture to watch for a drag.
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev.getY())) {
                    moveContent(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                endDrag(ev.getY(), true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag(ev.getY(), false);
                return true;
            default:
                return true;
        }
    }
}
