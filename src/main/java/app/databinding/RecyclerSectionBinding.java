/*
 * Abstract binding for a cart section. It holds a title, a subtitle, a thumbnail, a list of cart
 * lines and a group named emptyGroup, plus the RcpCart it is bound to. The views arrive through
 * the constructor already found and are only stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.RcpCart;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public final Group emptyGroup;
    public final ImageView thumbnail;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public RcpCart mAdapter;

    /** The flags DetailListAdapter (variant 3) reads before it inflates a cart line. */
    public static final int DEFAULT_FLAG = 0;

    public RecyclerSectionBinding(final DataBindingComponent component, final View view, final Group emptyGroup, final ImageView thumbnail, final RecyclerView recyclerView, final TextView titleText, final TextView subtitleText) {
        // Zero observable fields are passed, so no field here is watched for changes by itself.
        super(component, view, 0);
        this.emptyGroup = emptyGroup;
        this.thumbnail = thumbnail;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
