/*
 * Abstract coordinator behavior that lets a touch drag an AppBarLayout and fling it after release.
 * k decides whether to take the gesture, either on down or on a move past the touch slop. v then
 * shifts the header by each move's delta and, on release, starts an OverScroller fling driven by a
 * posted DispatchHelper. Both methods share the pointer id, last y, dragging flag and
 * VelocityTracker, and v relies on the pointer id that k records on down. The code casts this to
 * AppBarLayout.BaseBehavior and the child to AppBarLayout.
 */
package app.appbar;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderBehavior extends ActivityConfigBinding {
   /**
    * -1 means no pointer is tracked, and moves are then not handled by either method.
    */
   public int activePointerId;
   public int lastTouchY;
   public OverScroller scroller;
   public DispatchHelper flingRunnable;
   public boolean isDragging;
   public int touchSlop;
   public VelocityTracker velocityTracker;

   public HeaderBehavior() {
   }

   public HeaderBehavior(int value) {
      super(value);
   }

   public abstract int getTopAndBottomOffset();

   public abstract int setHeaderTopBottomOffset(CoordinatorLayout parent, View child, int offset, int minOffset, int maxOffset);

   /**
    * Passes the whole int range as bounds, so only the subclass setter limits the offset.
    */
   public final void scrollToOffset(CoordinatorLayout parent, View child, int offset) {
      this.setHeaderTopBottomOffset(parent, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   @Override
   public final boolean k(CoordinatorLayout parent, View child, MotionEvent ev) {
      if(this.touchSlop < 0) {
         this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
      }

      // Action 2 is ACTION_MOVE. While dragging, a vertical move beyond the slop intercepts the
      // gesture and rebases lastTouchY, so the next delta starts from this point.
      if(ev.getActionMasked() == 2 && this.isDragging) {
         int activePointerId = this.activePointerId;
         if(activePointerId == -1) {
            return false;
         }

         int pointerIndex = ev.findPointerIndex(activePointerId);
         if(pointerIndex == -1) {
            return false;
         }

         int y = (int)ev.getY(pointerIndex);
         int yDiff = Math.abs(y - this.lastTouchY);
         if(yDiff > this.touchSlop) {
            this.lastTouchY = y;
            return true;
         }
      }

      // Action 0 is ACTION_DOWN; the pointer id is cleared first, so a rejected down leaves no
      // stale pointer.
      if(ev.getActionMasked() == 0) {
         this.activePointerId = -1;
         int x = (int)ev.getX();
         int y = (int)ev.getY();
         AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior)this;
         // a nested scrolling child that can still scroll up keeps the drag from starting
         boolean canDrag = true;
         Reference lastScrollingChildRef = behavior.n;
         if(lastScrollingChildRef != null) {
            View scrollingChild = (View)lastScrollingChildRef.get();
            if(scrollingChild == null || !scrollingChild.isShown() || scrollingChild.canScrollVertically(-1)) {
               canDrag = false;
            }
         }

         boolean isDragging = canDrag && parent.o(child, x, y);
         this.isDragging = isDragging;
         if(isDragging) {
            this.lastTouchY = y;
            this.activePointerId = ev.getPointerId(0);
            if(this.velocityTracker == null) {
               this.velocityTracker = VelocityTracker.obtain();
            }

            OverScroller scroller = this.scroller;
            // Touching while a fling is still running stops it and intercepts at once, so the
            // finger takes over the header.
            if(scroller != null && !scroller.isFinished()) {
               this.scroller.abortAnimation();
               return true;
            }
         }
      }

      VelocityTracker velocityTracker = this.velocityTracker;
      if(velocityTracker != null) {
         velocityTracker.addMovement(ev);
      }

      return false;
   }

   @Override
   public final boolean v(CoordinatorLayout parent, View child, MotionEvent ev) {
      int actionMasked = ev.getActionMasked();
      boolean handled = false;
      boolean endedDrag;
      // Action 1 is ACTION_UP. A fling happens only if a velocity tracker exists, and only then is
      // the event reported as handled.
      if(actionMasked == 1) {
         VelocityTracker velocityTracker = this.velocityTracker;
         if(velocityTracker != null) {
            velocityTracker.addMovement(ev);
            // Units of 1000 give pixels per second, the unit OverScroller.fling takes.
            this.velocityTracker.computeCurrentVelocity(1000);
            float yvel = this.velocityTracker.getYVelocity(this.activePointerId);
            AppBarLayout appBarLayout = (AppBarLayout)child;
            int topOffset = -appBarLayout.getTotalScrollRange();
            DispatchHelper flingRunnable = this.flingRunnable;
            // Any earlier fling runnable is removed first, so two never drive the header at once.
            if(flingRunnable != null) {
               child.removeCallbacks(flingRunnable);
               this.flingRunnable = null;
            }

            if(this.scroller == null) {
               this.scroller = new OverScroller(child.getContext());
            }

            // The fling starts at the current offset with y bounded between minus the total scroll
            // range and 0, e.g. -300 to 0 for a 300 pixel range.
            this.scroller.fling(0, this.getLayoutOffset(), 0, Math.round(yvel), 0, 0, topOffset, 0);
            if(this.scroller.computeScrollOffset()) {
               this.flingRunnable = new DispatchHelper(this, parent, child, 0);
               child.postOnAnimation(this.flingRunnable);
            } else {
               ((AppBarLayout.BaseBehavior)this).G(parent, appBarLayout);
               if(appBarLayout.l) {
                  appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.D(parent)));
               }
            }

            handled = true;
         }

         endedDrag = true;
      } else if(actionMasked == 2) {
         int activePointerIndex = ev.findPointerIndex(this.activePointerId);
         if(activePointerIndex == -1) {
            return false;
         }

         int y = (int)ev.getY(activePointerIndex);
         // A finger moving up from 500 to 480 gives dy 20 and lowers the offset by 20. The request
         // is bounded by minus the down nested range plus the top inset, and by 0.
         int dy = this.lastTouchY - y;
         this.lastTouchY = y;
         AppBarLayout appBarLayout = (AppBarLayout)child;
         int minOffset = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
         this.setHeaderTopBottomOffset(parent, child, this.getTopAndBottomOffset() - dy, minOffset, 0);
         endedDrag = false;
      } else if(actionMasked == 3) {
         endedDrag = true;
      } else {
         // Action 6 is ACTION_POINTER_UP. Tracking moves to index 1 when index 0 lifts and to
         // index 0 otherwise, and adding 0.5 rounds the new y.
         if(actionMasked == 6) {
            int newPointerIndex;
            if(ev.getActionIndex() == 0) {
               newPointerIndex = 1;
            } else {
               newPointerIndex = 0;
            }

            this.activePointerId = ev.getPointerId(newPointerIndex);
            this.lastTouchY = (int)(ev.getY(newPointerIndex) + 0.5F);
         }

         endedDrag = false;
      }

      // Up and cancel (action 3) clear the drag state and recycle the tracker, so the addMovement
      // below is skipped for them.
      if(endedDrag) {
         this.isDragging = false;
         this.activePointerId = -1;
         VelocityTracker velocityTracker = this.velocityTracker;
         if(velocityTracker != null) {
            velocityTracker.recycle();
            this.velocityTracker = null;
         }
      }

      VelocityTracker velocityTracker = this.velocityTracker;
      if(velocityTracker != null) {
         velocityTracker.addMovement(ev);
      }

      return this.isDragging || handled;
   }
}
