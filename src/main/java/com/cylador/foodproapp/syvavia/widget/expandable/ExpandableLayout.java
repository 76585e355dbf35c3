package com.cylador.foodproapp.syvavia.widget.expandable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows its content at full height when expanded and folds it away (height 0, gone)
 * when collapsed, sliding the height between the two when asked to animate. It starts expanded.
 */
public class ExpandableLayout extends FrameLayout {
    public static final long DURATION = 300L;

    /** 1 when expanded, 0 when collapsed, between the two while it slides. */
    private float expansion = 1f;
    private boolean expanded = true;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public float getExpansion() {
        return expansion;
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    /** Expands when collapsed and collapses when expanded, sliding. */
    /** {@link #isExpanded}, as the gift card order screen reads its notice toggle. */
    public boolean isChecked() {
        return isExpanded();
    }

    public void toggle() {
        setExpanded(!expanded, true);
    }

    /** The binding's name for [toggle]: flips the state. */
    public void update() {
        toggle();
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded && expansion == (expand ? 1f : 0f)
                && (animator == null || !animator.isRunning())) {
            return;
        }
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setExpansion((Float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** Expanded, as the more tab (MoreFragment) reads its terms fold. */
    public boolean isAllowed() {
        return isExpanded();
    }

    /** Expanded, as the gift coupon screen's notice switch reads it. */
    public boolean isOn() {
        return isExpanded();
    }
}
