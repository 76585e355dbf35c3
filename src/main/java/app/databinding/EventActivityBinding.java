package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.event.EventActivity;

/**
 * Base binding for the event screen, exposing its list view.
 */
public abstract class EventActivityBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View rootView;
    public final RecyclerView eventRecyclerView;
    public EventActivity eventActivity;

    static {
        DEFAULT_VALUE = 0;
    }

    public EventActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root , View rootView, RecyclerView eventRecyclerView) {
        // 0 local fields: nothing is observed, so changes arrive only through set variables.
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.eventRecyclerView = eventRecyclerView;
    }

}
