/*
 * Defines an abstract binding over a layout made of a header view above a RecyclerView. It carries
 * no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG;

    // views
    @NonNull
    public final View mHeader; @NonNull
    public final RecyclerView mRecyclerView;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActivityListBinding(androidx.databinding.DataBindingComponent component, View view, View header, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, view, 0);
        this.mHeader = header;
        this.mRecyclerView = recyclerView;
    }
}
