// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): lays the adapter's
// items out as a stack, the top card (topPosition) over up to visibleCount - 1 smaller ones that peek
// out on the stackFrom side. Dragging moves and tilts the top card and fades in its left/right/top/bottom
// overlay (views with ids left_overlay ... in the card, where the app declares them); letting go past
// swipeThreshold in an allowed direction swipes it away, otherwise it goes back. swipe() and rewind()
// animate the same moves from code. A new data set starts again from its first card.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private final int[] overlayIds = new int[4];

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationIntervalDp = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();

    private int topPosition;
    private float dx;
    private float dy;
    private boolean dragging;
    private ValueAnimator animator;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
        String[] names = {"left_overlay", "right_overlay", "top_overlay", "bottom_overlay"};
        for (int i = 0; i < names.length; i++) {
            overlayIds[i] = context.getResources().getIdentifier(names[i], "id", context.getPackageName());
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
    }

    public void setTranslationInterval(float translationIntervalDp) {
        this.translationIntervalDp = translationIntervalDp;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.swipeAnimationSetting = setting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        this.rewindAnimationSetting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    /** A new data set (notifyDataSetChanged: the next page of cards) starts the stack again from its first card. */
    @Override
    public void onItemsChanged(RecyclerView view) {
        topPosition = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.max(0, Math.min(topPosition, count));
        int end = Math.min(count, topPosition + visibleCount);
        // From the bottom card up, so that the top card is added last and drawn over the others.
        for (int position = end - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        applyTransforms();
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            View top = findTopView();
            int position = topPosition;
            if (top != null && recyclerView != null) {
                recyclerView.post(() -> listener.onCardAppeared(top, position));
            }
        }
    }

    private View findTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    private float dragRatio() {
        float rx = getWidth() == 0 ? 0f : Math.abs(dx) / getWidth();
        float ry = getHeight() == 0 ? 0f : Math.abs(dy) / getHeight();
        return Math.min(1f, Math.max(rx, ry));
    }

    private Direction dragDirection() {
        if (dx == 0f && dy == 0f) {
            return null;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** Places every card for the current drag offset; the cards below rise one layer as it grows. */
    private void applyTransforms() {
        float progress = dragRatio();
        Direction direction = dragDirection();
        float step = translationIntervalDp * context.getResources().getDisplayMetrics().density;
        float sign = stackFrom == StackFrom.Bottom ? 1f : (stackFrom == StackFrom.Top ? -1f : 0f);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = getPosition(child) - topPosition;
            if (index == 0) {
                child.setTranslationX(dx);
                child.setTranslationY(dy);
                // Tilt here follows dx alone. The library also scales the tilt, and flips its
                // sign, by where on the card the drag began.
                child.setRotation(getWidth() == 0 ? 0f : dx / getWidth() * maxDegree);
                child.setScaleX(1f);
                child.setScaleY(1f);
            } else {
                float layer = Math.max(0f, index - progress);
                float scale = 1f - (1f - scaleInterval) * layer;
                child.setTranslationX(0f);
                child.setTranslationY(sign * step * layer);
                child.setRotation(0f);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            for (int d = 0; d < overlayIds.length; d++) {
                View overlay = overlayIds[d] == 0 ? null : child.findViewById(overlayIds[d]);
                if (overlay != null) {
                    boolean shown = index == 0 && direction != null && direction.ordinal() == d;
                    overlay.setAlpha(shown ? overlayInterpolator.getInterpolation(progress) : 0f);
                }
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && canDrag();
    }

    private boolean canDrag() {
        return swipeableMethod.canSwipeManually() && animator == null && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float before = dx;
        dx = Math.max(-getWidth(), Math.min(getWidth(), dx - delta));
        onDragged();
        return Math.round(before - dx);
    }

    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float before = dy;
        dy = Math.max(-getHeight(), Math.min(getHeight(), dy - delta));
        onDragged();
        return Math.round(before - dy);
    }

    private void onDragged() {
        dragging = true;
        applyTransforms();
        listener.onCardDragging(dragDirection(), dragRatio());
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && dragging) {
            dragging = false;
            Direction direction = dragDirection();
            // A release swipes only when the drag distance passes swipeThreshold, always at the
            // fixed Fast duration. The library also swipes on a fast fling and times the move from
            // its speed.
            if (direction != null && directions.contains(direction) && dragRatio() > swipeThreshold) {
                animateSwipe(direction, Duration.Fast.duration, new LinearInterpolator());
            } else {
                animateTo(0f, 0f, Duration.Fast.duration, new LinearInterpolator(), listener::onCardCanceled);
            }
        }
    }

    void swipe() {
        if (animator == null && swipeableMethod.canSwipeAutomatically() && topPosition < getItemCount()) {
            SwipeAnimationSetting setting = swipeAnimationSetting;
            animateSwipe(setting.direction, setting.duration, setting.interpolator);
        }
    }

    void rewind() {
        if (animator != null || topPosition == 0) {
            return;
        }
        RewindAnimationSetting setting = rewindAnimationSetting;
        topPosition--;
        dx = offscreenX(setting.direction);
        dy = offscreenY(setting.direction);
        requestLayout();
        animateTo(0f, 0f, setting.duration, setting.interpolator, listener::onCardRewound);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        if (position == topPosition - 1) {
            rewind();
        } else if (position == topPosition + 1) {
            swipe();
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        topPosition = position;
        dx = 0f;
        dy = 0f;
        requestLayout();
    }

    private float offscreenX(Direction direction) {
        return direction == Direction.Left ? -1.5f * getWidth() : (direction == Direction.Right ? 1.5f * getWidth() : 0f);
    }

    private float offscreenY(Direction direction) {
        return direction == Direction.Top ? -1.5f * getHeight() : (direction == Direction.Bottom ? 1.5f * getHeight() : 0f);
    }

    private void animateSwipe(Direction direction, int duration, Interpolator interpolator) {
        animateTo(offscreenX(direction), offscreenY(direction), duration, interpolator, () -> {
            View top = findTopView();
            if (top != null) {
                listener.onCardDisappeared(top, topPosition);
            }
            topPosition++;
            dx = 0f;
            dy = 0f;
            requestLayout();
            listener.onCardSwiped(direction);
        });
    }

    private void animateTo(float toX, float toY, int duration, Interpolator interpolator, Runnable onEnd) {
        float fromX = dx;
        float fromY = dy;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dx = fromX + (toX - fromX) * f;
            dy = fromY + (toY - fromY) * f;
            applyTransforms();
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator a) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                if (!canceled) {
                    onEnd.run();
                }
            }
        });
        animator = anim;
        anim.start();
    }
}
