package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel;

/**
 * Base binding for the leave-member screen, holding its banner and list views plus the activity
 * and view model variables set by subclasses.
 */
public abstract class LeaveMemberBinding extends v2.i {
    public static final int DEFAULT_VALUE;
    public final View adBanner;
    public LeaveMemberActivity leaveMemberActivity;
    public LeaveMemberViewModel leaveMemberViewModel;
    public final RecyclerView memberRecycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public LeaveMemberBinding(v2.d_2 component, View view, View adBanner, RecyclerView memberRecycler) {
        // The 3 passed to the superclass is kept as given.
        super(3, view, component);
        this.adBanner = adBanner;
        this.memberRecycler = memberRecycler;
    }
}
