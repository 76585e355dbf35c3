/*
 * Abstract binding for the leave-member screen. It holds an ad banner view and a member
 * RecyclerView, plus the activity and view model the layout reads. Each setter stores its value
 * and calls invalidateAll.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel;

public abstract class LeaveMemberBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View adBanner;
    public LeaveMemberActivity leaveMemberActivity;
    public LeaveMemberViewModel leaveMemberViewModel;
    public final RecyclerView memberRecycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public LeaveMemberBinding(Object component, View view, View adBanner, RecyclerView memberRecycler) {
        // Passes 3 as the number of observable fields the binding tracks.
        super(component, view, 3);
        this.adBanner = adBanner;
        this.memberRecycler = memberRecycler;
    }

    /** The leave screen's layout, bound (LeaveMemberBinding2), as LeaveMemberActivity inflates it. */
    public static LeaveMemberBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, so
        // the caller must place the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_member, null, false, null);
    }

    public LeaveMemberViewModel getViewModel() {
        return leaveMemberViewModel;
    }

    /** The view model the screen binds; every binding is run again. */
    public void setViewModel(LeaveMemberViewModel viewModel) {
        leaveMemberViewModel = viewModel;
        invalidateAll();
    }

    public LeaveMemberActivity getHandler() {
        return leaveMemberActivity;
    }

    /** The screen whose clicks the layout hands on. */
    public void setHandler(LeaveMemberActivity activity) {
        leaveMemberActivity = activity;
        invalidateAll();
    }
}
