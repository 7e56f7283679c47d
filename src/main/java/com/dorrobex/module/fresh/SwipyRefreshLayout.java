package com.dorrobex.module.fresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * Pull-to-refresh around one scrolling child, from the top edge, the bottom edge or both (the
 * "direction" attribute or setDirection). A pull starts when the child cannot scroll further that
 * way; a spinner follows it in from that edge, and a pull that passes the trigger distance when
 * released refreshes: the spinner stays and the listener hears from which edge the pull came (TOP
 * for a pull down, BOTTOM for a pull up) until setRefreshing(false).
 */
public class SwipyRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;
    private static final int INDICATOR_DP = 40;
    private static final int TRIGGER_DP = 64;

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private final ProgressBar mIndicator;
    private final int mTouchSlop;
    private final int mIndicatorSize;
    private final int mTriggerDistance;
    private View mTarget;
    private OnRefreshListener mListener;
    private SwipyRefreshLayoutDirection mDirection;
    /** The edge of the current pull or refresh: TOP or BOTTOM. */
    private SwipyRefreshLayoutDirection mPullFrom = SwipyRefreshLayoutDirection.TOP;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;
    private float mDownX;
    private float mDownY;
    /** How far the spinner has come in from its edge, in px. */
    private int mPullDistance;
    /** Whether the spinner grows with the pull instead of showing at full size. */
    protected boolean mScaleIndicator;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipyRefreshLayout);
        mDirection = SwipyRefreshLayoutDirection.getFromInt(a.getInt(R.styleable.SwipyRefreshLayout_direction, 0));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        // At density 2 the spinner is 80 px and the trigger distance 128 px.
        mIndicatorSize = (int) (INDICATOR_DP * density);
        mTriggerDistance = (int) (TRIGGER_DP * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicator = new ProgressBar(context);
        mIndicator.setIndeterminate(true);
        mIndicator.setVisibility(GONE);
        addView(mIndicator);
        // the spinner is drawn over the child whatever the order the children were added in
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        mDirection = direction;
    }

    /** Shows the spinner at rest (at the edge of the last pull, or of the direction) or ends the refresh. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mBeingDragged = false;
        if (refreshing) {
            if (mDirection != SwipyRefreshLayoutDirection.BOTH) {
                mPullFrom = mDirection;
            }
            showPull(mTriggerDistance);
        } else {
            mPullDistance = 0;
            mIndicator.setVisibility(GONE);
        }
    }

    /**
     * The first child other than the spinner, kept once found; a child swapped in later is not
     * picked up.
     */
    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mIndicator) {
                    mTarget = getChildAt(i);
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        if (target() != null) {
            // The child fills the layout exactly, less the padding; the spinner always has its own
            // fixed size.
            mTarget.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        int size = MeasureSpec.makeMeasureSpec(mIndicatorSize, MeasureSpec.EXACTLY);
        mIndicator.measure(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (target() != null) {
            mTarget.layout(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                    getMeasuredHeight() - getPaddingBottom());
        }
        layoutIndicator();
    }

    private void layoutIndicator() {
        int left = (getMeasuredWidth() - mIndicatorSize) / 2;
        // From the top the spinner starts fully above the top padding and moves down with the
        // pull: size 80 and pull 128 put its top at paddingTop + 48; from the bottom it rises from
        // the bottom edge.
        int top = mPullFrom == SwipyRefreshLayoutDirection.TOP
                ? getPaddingTop() - mIndicatorSize + mPullDistance
                : getMeasuredHeight() - getPaddingBottom() - mPullDistance;
        mIndicator.layout(left, top, left + mIndicatorSize, top + mIndicatorSize);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int indicator = indexOfChild(mIndicator);
        if (i == childCount - 1) {
            return indicator;
        }
        // The spinner is drawn last and the others keep their order: with 3 children and the
        // spinner at 0, i = 0, 1, 2 draws 1, 2, 0.
        return i >= indicator ? i + 1 : i;
    }

    private boolean allows(SwipyRefreshLayoutDirection edge) {
        return mDirection == SwipyRefreshLayoutDirection.BOTH || mDirection == edge;
    }

    /** Starts a pull when the finger has moved far enough, mostly vertically, towards an edge the child has reached. */
    private void startPull(float dx, float dy) {
        // The finger must pass the touch slop and move more vertically than sideways; once a pull
        // starts, its edge stays for the gesture.
        if (mBeingDragged || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        // canScrollVertically(-1) false means the child is at its top; a pull down is then
        // possible.
        if (dy > 0 && allows(SwipyRefreshLayoutDirection.TOP) && !target().canScrollVertically(-1)) {
            mPullFrom = SwipyRefreshLayoutDirection.TOP;
            mBeingDragged = true;
        } else if (dy < 0 && allows(SwipyRefreshLayoutDirection.BOTTOM) && !target().canScrollVertically(1)) {
            mPullFrom = SwipyRefreshLayoutDirection.BOTTOM;
            mBeingDragged = true;
        }
    }

    /** Follows the gesture; true while it is a pull. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mDownX = ev.getX();
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the first finger is followed; moves after it has left are ignored.
                int index = ev.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    return false;
                }
                // Measured from the down point, so the slop counts into the pull.
                float dy = ev.getY(index) - mDownY;
                startPull(ev.getX(index) - mDownX, dy);
                if (mBeingDragged) {
                    float pulled = mPullFrom == SwipyRefreshLayoutDirection.TOP ? dy : -dy;
                    // The spinner moves half as far as the finger and at most twice the trigger
                    // distance: at density 2, 256 px of finger reach the 128 px trigger.
                    showPull((int) Math.min(Math.max(pulled, 0) * DRAG_RATE, 2 * mTriggerDistance));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never refreshes, however far the pull went.
                boolean release = mBeingDragged && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mBeingDragged = false;
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                if (release && mPullDistance >= mTriggerDistance) {
                    // This also sets the spinner back to exactly the trigger distance, where it
                    // rests while refreshing.
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh(mPullFrom);
                    }
                } else {
                    setRefreshing(false);
                }
                // True for a released pull, so the layout keeps that up and the child does not get
                // it.
                return release;
        }
        return mBeingDragged;
    }

    private void showPull(int distance) {
        mPullDistance = distance;
        mIndicator.setVisibility(distance > 0 ? VISIBLE : GONE);
        // Half the trigger distance gives scale 0.5; past the trigger it stays 1.
        float scale = mScaleIndicator ? Math.min(1f, distance / (float) mTriggerDistance) : 1f;
        mIndicator.setScaleX(scale);
        mIndicator.setScaleY(scale);
        // Only the spinner is laid out again; the child is not relaid for each move.
        layoutIndicator();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, no gesture is taken and the child gets every touch.
        if (!isEnabled() || mRefreshing || target() == null) {
            return false;
        }
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || target() == null) {
            return false;
        }
        // the down is taken too, so that a child that takes no touches can still be pulled
        return track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
