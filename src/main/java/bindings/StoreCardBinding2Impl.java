package bindings;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.StoreCardBinding2;
import app.dialog.ItemActionListener;
import app.history.HistoryRcp;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;

/**
 * A past order's row on the order settings' history page (layout item_order_setting_rcp; the class
 * is not in the decompile: GiftCardHistoryAdapter's type 13 binds it, DataBinderMapperImpl maps the
 * layout to it): the store, the date and how it was ordered, the menus; its add-to-cart key puts the
 * order's menus in the cart, its order key orders it again ({@link #fragment}'s listener calls).
 */
public final class StoreCardBinding2Impl extends StoreCardBinding2 {
    /** The row bound collapsed or expanded (the setting rows are collapsed). */
    public Boolean expanded;
    public HistoryRcp item;
    public long dirtyFlags = -1L;

    public StoreCardBinding2Impl(View root) {
        super(null, root, (LinearLayout) root.findViewById(R.id.layout_add_cart), (LinearLayout) root.findViewById(R.id.layout_reorder),
                (ImageView) root.findViewById(R.id.image_store), (TextView) root.findViewById(R.id.text_store_name),
                (TextView) root.findViewById(R.id.text_order_date), (TextView) root.findViewById(R.id.text_order_type),
                (TextView) root.findViewById(R.id.text_order_menus));
        root.setTag(null);
        layoutLeft.setOnClickListener(v -> {
            if (fragment != null && item != null) fragment.onAddToCartClick(item);
        });
        layoutRight.setOnClickListener(v -> {
            if (fragment != null && item != null) fragment.onReorderClick(item);
        });
        invalidateAll();
    }

    @Override
    public void bindStatus(ItemActionListener status) {
        this.status = status;
        requestRebind();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        HistoryRcp row = item;
        if (row == null) return;
        titleText.setText(row.rcp.storeName);
        subtitleText.setText(row.getDateLabel());
        priceText.setText(row.getOrderTypeLabel());
        countText.setText(Html.fromHtml(row.getItemsSummary(), Html.FROM_HTML_MODE_LEGACY));
        // a delivery order is neither put in the cart again nor reordered here
        layoutLeft.setEnabled(!row.isDisabled());
        layoutRight.setEnabled(!row.isDisabled());
    }
}
