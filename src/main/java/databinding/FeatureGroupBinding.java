package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecyclerBinding;
import menu.FeatureGroup;

/**
 * The menu search dialog's row of one feature group (item_menu_search_feature_group): the group's
 * name over the flow of its feature chips.
 */
public abstract class FeatureGroupBinding extends BaseRecyclerBinding {
    public FeatureGroup group;
    public final TextView nameText;

    protected FeatureGroupBinding(View root, TextView nameText, RecyclerView recyclerView) {
        super(null, root, recyclerView);
        this.nameText = nameText;
    }
}
