package app.ui.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's adapter that carries the title its header shows (RecyclerHeaderBinding binds it over
 * the list).
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The header's title, null for none. */
    public String title;
}
