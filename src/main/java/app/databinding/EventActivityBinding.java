package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.event.EventActivity;

/**
 * Base binding for the event screen, exposing its list view.
 */
public abstract class EventActivityBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View backView;
    public final RecyclerView eventRecyclerView;
    public EventActivity eventActivity;

    static {
        DEFAULT_VALUE = 0;
    }

    public EventActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root , View backView, RecyclerView eventRecyclerView) {
        // 0 local fields: nothing is observed, so changes arrive only through set variables.
        super(bindingComponent, root, 0);
        this.backView = backView;
        this.eventRecyclerView = eventRecyclerView;
    }

    // The members EventActivity calls

    /** The event screen's layout (activity_event), inflated and bound ([ToolbarRecyclerBinding]). */
    public static EventActivityBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_event, null, false, null);
    }

    /** The list of the events (the layout's recycler). */
    public RecyclerView getRvListThumbnail() {
        return eventRecyclerView;
    }

    /** The screen whose back view closes it. */
    public void setObj(EventActivity activity) {
        this.eventActivity = activity;
    }

    public EventActivity getObj() {
        return eventActivity;
    }
}
