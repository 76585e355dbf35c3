package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.dialog.DialogHelper;
import app.model.Config2;

/* library copy (a library's request holder; see the default): imports of the default
import b0.d2_2;
*/

import com.lantevik.utils.LLog;

/* library copy (a library's request holder; see the default): imports of the default
import h0.s2_2;
*/

import java.util.List;

/**
 * One Runnable class serving two unrelated jobs, chosen by kind; target, payload and extra are
 * cast to different types per branch.
 */
public final class MenuDetailRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final boolean flag;

    public MenuDetailRunnable(int kind, Object target, Object payload, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MenuDetailActivity activity = (MenuDetailActivity) target;
                List list = (List) payload;
                Config2 store = (Config2) extra;
                // Read only for its static initialisation side effect; the value is unused.
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                try {
                    Integer integer = (Integer) activity.getViewModel().menuItemsFlow.getValue();
                    int intValue;
                    if (integer != null) {
                        intValue = integer;
                    } else {
                        intValue = 0;
                    }
                    // A positive count from the flow means items already exist, so the user is
                    // asked first; null is treated as zero and applies directly.
                    if (intValue > 0) {
                        // The dialog shows the combined total, for example 3 existing plus 2 new
                        // shows 5.
                        DialogHelper.showOptionDialog(activity, intValue + list.size(),
                                new MenuDetailRetryAction(activity, store, flag, list));
                    } else {
                        // Passes false as the last argument, the same slot MenuDetailRetryAction
                        // fills with the dialog's answer.
                        activity.applyMenuItems(store.fcode, flag, list, false);
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                break;
            }
            /* library copy (a library's request holder, y0.m_2, on minified names b0/h0/y0 that no class of the app or
               the served libraries' public API matches): nothing builds a kind but 0
            default: {
                y0.m_2 holder = (y0.m_2) target;
                d2_2 request = (d2_2) payload;
                s2_2 session = (s2_2) extra;
                d2_2 previous = holder.o;
                // Only a previous request that has not finished is cancelled before being
                // replaced.
                if (previous != null && !previous.a()) {
                    holder.o.d();
                }
                holder.A = flag;
                holder.o = request;
                holder.p = session;
                // The holder fields are set first, so h sees the new request and session.
                holder.h(request, session, true);
                break;
            }
            */
            default:
                throw new IllegalStateException("runnable of kind " + kind + " is not in the build");
        }
    }
}
