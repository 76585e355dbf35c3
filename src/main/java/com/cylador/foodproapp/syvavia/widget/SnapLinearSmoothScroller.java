/*
 * Adjusts the m0_2 smooth scroller by mode, casting owner to that mode's type on each use, so an
 * owner of another type throws ClassCastException once that branch runs. Modes 1 and 3 return a
 * density-scaled value from d and build the snap action from the owner's distances. Mode 0 takes
 * its vector from the owner and returns -1 from g and h. Mode 2 computes a vertical offset to the
 * target by replaying the flow layout. Any other mode, and any method a mode leaves alone, defers
 * to super.
 */
package com.cylador.foodproapp.syvavia.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.widget.flow.FlowLayoutManager;

import app.binding.callback.b_2;
import e4.e1_2;
import e4.m0_2;
import e4.m1_2;
import e4.p1_2;
import e4.s0_2;
import h9.c_2;

public final class SnapLinearSmoothScroller
extends m0_2 {
    // 0: SnapTopGridLayoutManager, 1: s0_2 snap helper, 2: FlowLayoutManager, 3: h9 snap helper
    public final int mode;
    public final Object owner;

    public SnapLinearSmoothScroller(Object object, Context context, int n) {
        super(context);
        this.mode = n;
        this.owner = object;
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // The result falls as density rises: densityDpi 400 gives 100 / 400 = 0.25, and
                // mode 3 uses the owner's j field in place of 100.
                return 100.0f / (float)displayMetrics.densityDpi;
            case 3:
                return ((c_2)this.owner).j / (float)displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public int e(int n) {
        switch (this.mode) {
            case 1:
                // Whatever n is, mode 1 never returns more than 100.
                return Math.min((int)100, (int)super.e(n));
            default:
                return super.e(n);
        }
    }

    @Override
    public PointF f(int targetPosition) {
        switch (this.mode) {
            case 0:
                return ((SnapTopGridLayoutManager)this.owner).a(targetPosition);
            case 2: {
                FlowLayoutManager layoutManager = (FlowLayoutManager)this.owner;
                m1_2 recycler = layoutManager.recycler;
                // Three cases follow, chosen by where the target sits relative to the first and
                // last attached children.
                int firstPosition = layoutManager.getAdapterPositionAt(0);
                int offset;
                if (firstPosition == targetPosition) {
                    offset = layoutManager.L() - e1_2.G(layoutManager.v(0));
                } else if (targetPosition <= firstPosition) {
                    int x = layoutManager.getLayoutStartPoint().x;
                    int y = layoutManager.L() - e1_2.G(layoutManager.v(0));
                    Rect rect = new Rect();
                    b_2 layoutContext = b_2.c(layoutManager.layoutOptions);
                    int lineHeight = 0;
                    for (int i = 0; i <= firstPosition; ++i) {
                        View view = recycler.d(i);
                        // A true result starts a new line: x restarts after this child, lineHeight
                        // becomes the rect height, and b restarts at 1. Heights are added to y
                        // only from the target onward, so y covers just the lines from the target
                        // to the first child.
                        if (layoutManager.computeChildRect(view, x, y, lineHeight, layoutContext, rect)) {
                            x = FlowLayoutManager.advanceInLine(layoutManager.getLayoutStartPoint().x, rect, layoutContext);
                            lineHeight = rect.height();
                            if (i >= targetPosition) {
                                y += lineHeight;
                            }
                            layoutContext.b = 1;
                        } else {
                            x = FlowLayoutManager.advanceInLine(x, rect, layoutContext);
                            lineHeight = Math.max(lineHeight, e1_2.D(view));
                            layoutContext.b += 1;
                        }
                    }
                    // A negative y points back toward earlier positions.
                    offset = -y;
                } else {
                    int lastPosition = layoutManager.getAdapterPositionAt(layoutManager.w() - 1);
                    if (lastPosition < targetPosition) {
                        // The target is beyond the last child, so the offset starts from the last
                        // line's edge and each position in between is measured. The loop ends
                        // because lastPosition < targetPosition.
                        offset = e1_2.A(layoutManager.v(layoutManager.getLineChildIndex(layoutManager.w() - 1))) - layoutManager.L();
                        int x = layoutManager.getLayoutStartPoint().x;
                        Rect rect = new Rect();
                        b_2 layoutContext = b_2.c(layoutManager.layoutOptions);
                        int lineHeight = 0;
                        for (int i = lastPosition + 1; i != targetPosition; ++i) {
                            View view = recycler.d(i);
                            if (layoutManager.computeChildRect(view, x, offset, lineHeight, layoutContext, rect)) {
                                x = FlowLayoutManager.advanceInLine(layoutManager.getLayoutStartPoint().x, rect, layoutContext);
                                // A new line moves offset to that line's top, while children on
                                // the same line leave it unchanged.
                                offset = rect.top;
                                lineHeight = rect.height();
                                layoutContext.b = 1;
                            } else {
                                x = FlowLayoutManager.advanceInLine(x, rect, layoutContext);
                                lineHeight = Math.max(lineHeight, e1_2.D(view));
                                layoutContext.b += 1;
                            }
                            recycler.i(view);
                        }
                    } else {
                        // The target is already attached, so its child index counts back from the
                        // last child: 5 children, last position 12 and target 10 give index 5 - 1
                        // - 2 = 2.
                        offset = e1_2.G(layoutManager.v(layoutManager.w() - 1 - (lastPosition - targetPosition))) - layoutManager.L();
                    }
                }
                // x stays 0, so the returned direction is vertical only.
                return new PointF(0.0f, (float)offset);
            }
            default:
                return super.f(targetPosition);
        }
    }

    @Override
    public int g() {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                return super.g();
        }
    }

    @Override
    public int h() {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                return super.h();
        }
    }

    @Override
    public void j(View view, p1_2 action) {
        switch (this.mode) {
            case 1: {
                s0_2 snapHelper = (s0_2)this.owner;
                int[] distances = snapHelper.b(snapHelper.a.getLayoutManager(), view);
                int n = distances[0];
                int n2 = distances[1];
                // Example: with e capped at 100 in mode 1, ceil(100 / 0.3356) = ceil(297.97) =
                // 298, the most this branch can produce. A count of 0 or less leaves action
                // unchanged.
                int n3 = (int)Math.ceil(this.e(Math.max(Math.abs(n), Math.abs(n2))) / 0.3356);
                if (n3 > 0) {
                    action.a = n;
                    action.b = n2;
                    action.c = n3;
                    action.e = this.j;
                    action.f = true;
                }
                return;
            }
            case 3: {
                c_2 snapHelper = (c_2)this.owner;
                RecyclerView recyclerView = snapHelper.o;
                // Mode 3 skips the update entirely when the owner has no RecyclerView or that view
                // has no layout manager; mode 1 makes no such check.
                if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                    int[] distances = snapHelper.b(snapHelper.o.getLayoutManager(), view);
                    int n = distances[0];
                    int n2 = distances[1];
                    // This is the same count as mode 1, but e is not capped in mode 3, so long
                    // distances can give counts above 298.
                    int n3 = (int)Math.ceil(this.e(Math.max(Math.abs(n), Math.abs(n2))) / 0.3356);
                    if (n3 > 0) {
                        action.a = n;
                        action.b = n2;
                        action.c = n3;
                        action.e = this.j;
                        action.f = true;
                    }
                }
                return;
            }
            default:
                super.j(view, action);
                return;
        }
    }
}
