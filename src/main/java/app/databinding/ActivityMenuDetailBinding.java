package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;
import com.cylador.foodproapp.syvavia.widget.OnOffSwitch;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;

import kotlinx.coroutines.flow.StateFlow;
import model.MenuDetail;
import model.MenuSummary;

/**
 * Binding of the menu detail screen (layout/activity_menu_detail_0): the menu's name, the quantity
 * with its minus and plus buttons, the price to pay, the add-to-cart and order buttons, bound to the
 * screen's view model ([viewModel]) and the screen ([handler]); the option lists, the app bar and
 * the switch are the views that the screen sets up itself.
 */
public final class ActivityMenuDetailBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.app_bar_layout, 15);
        viewsWithIds.put(R.id.motion_layout, 8);
        viewsWithIds.put(R.id.lv_options, 9);
        viewsWithIds.put(R.id.lv_recommend, 10);
        viewsWithIds.put(R.id.lv_add_ons, 11);
        viewsWithIds.put(R.id.lv_recommend_add_ons, 12);
        viewsWithIds.put(R.id.check_box, 13);
        viewsWithIds.put(R.id.switch_view, 14);
        viewsWithIds.put(R.id.nutrition_layout, 16);
        viewsWithIds.put(R.id.image_view, 17);
        viewsWithIds.put(R.id.text_temperature_hot, 18);
        viewsWithIds.put(R.id.text_temperature_ice, 19);
    }

    public final AppBarLayout appBarLayout;
    public final MotionLayout motionLayout;
    public final RecyclerView lvOptions;
    public final RecyclerView lvRecommend;
    public final RecyclerView lvAddOns;
    public final RecyclerView lvRecommendAddOns;
    public final CheckBox checkBox;
    public final OnOffSwitch switchView;
    public final TextView nameText;
    public final TextView minusButton;
    public final TextView quantityText;
    public final TextView plusButton;
    public final TextView totalText;
    public final TextView cartButton;
    public final TextView orderButton;
    public final TextView nutritionLayout;
    /** The menu's image (the temperature shown); a tap opens it zoomable. */
    public final android.widget.ImageView imageView;
    /** The menu's temperatures (HOT, ICED): those it is served at shown, the one chosen checked; a tap chooses it. */
    public final android.widget.CheckedTextView hotButton;
    public final android.widget.CheckedTextView iceButton;

    public MenuDetailViewModel viewModel;
    public MenuDetailActivity handler;
    private long mDirtyFlags = -1L;

    public ActivityMenuDetailBinding(View root) {
        this(root, mapBindings(null, root, 20, null, viewsWithIds));
    }

    private ActivityMenuDetailBinding(View root, Object[] bindings) {
        super(null, root, 5);
        appBarLayout = (AppBarLayout) bindings[15];
        motionLayout = (MotionLayout) bindings[8];
        lvOptions = (RecyclerView) bindings[9];
        lvRecommend = (RecyclerView) bindings[10];
        lvAddOns = (RecyclerView) bindings[11];
        lvRecommendAddOns = (RecyclerView) bindings[12];
        checkBox = (CheckBox) bindings[13];
        switchView = (OnOffSwitch) bindings[14];
        nameText = (TextView) bindings[1];
        minusButton = (TextView) bindings[2];
        quantityText = (TextView) bindings[3];
        plusButton = (TextView) bindings[4];
        totalText = (TextView) bindings[5];
        cartButton = (TextView) bindings[6];
        orderButton = (TextView) bindings[7];
        nutritionLayout = (TextView) bindings[16];
        imageView = (android.widget.ImageView) bindings[17];
        hotButton = (android.widget.CheckedTextView) bindings[18];
        iceButton = (android.widget.CheckedTextView) bindings[19];
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // one cup less (at least one), one cup more, the chosen menus into the cart, and ordered at
        // the chosen store (its place asked); a member ordering several cups with a tumbler is asked
        // first (MenuDetailActivity.confirmBulkOrder)
        minusButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.getQuantityState().setValue(Math.max(1, viewModel.getQuantity().getValue() - 1));
        });
        plusButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.getQuantityState().setValue(viewModel.getQuantity().getValue() + 1);
        });
        cartButton.setOnClickListener(v -> {
            if (handler != null && viewModel != null) {
                MenuDetailActivity activity = handler;
                MenuDetailViewModel model = viewModel;
                activity.confirmBulkOrder(() -> activity.addItemsToCart(model.chosenMenus()));
            }
        });
        orderButton.setOnClickListener(v -> {
            if (handler != null && viewModel != null) {
                MenuDetailActivity activity = handler;
                MenuDetailViewModel model = viewModel;
                // the cart's menus, when it holds some, are offered to be ordered too (MenuDetailRunnable kind 0);
                // a delivery order (place 2) is ordered for delivery without the place asked, as the cart's button does
                activity.confirmBulkOrder(new com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailRunnable(0, activity, model.chosenMenus(), model.getLoginState().getValue(), model.getLoginState().getValue().isPlaceTwo()));
            }
        });
        // the menu's image, zoomable (MenuImageActivity)
        imageView.setOnClickListener(v -> {
            if (handler != null) handler.openImage(imageView);
        });
        // the temperature chosen (0 hot, 1 iced)
        hotButton.setOnClickListener(v -> {
            if (handler != null) handler.selectTemperature(0);
        });
        iceButton.setOnClickListener(v -> {
            if (handler != null) handler.selectTemperature(1);
        });
        // the menu's nutrition sheet (NutritionFragment)
        nutritionLayout.setOnClickListener(v -> {
            if (handler != null) handler.showNutrition();
        });
        invalidateAll();
    }

    /** Inflates activity_menu_detail through the app's binding mapper. */
    public static ActivityMenuDetailBinding inflate(LayoutInflater inflater) {
        return (ActivityMenuDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_menu_detail, null, false);
    }

    public void setViewModel(MenuDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public void setHandler(MenuDetailActivity handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof MenuDetailViewModel) {
            setViewModel((MenuDetailViewModel) variable);
            return true;
        }
        if (variable instanceof MenuDetailActivity) {
            setHandler((MenuDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1FL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Fields 0 to 2 (the menu, its price, the quantity) and 4 (the temperature) mark bits 1, 2, 4 and 16; field 3 (the summary) marks none. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 4 || localFieldId == 3) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuDetailViewModel model = viewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            // the menu's summary, whose sources load the menu chosen while the screen shows it
            updateLiveDataRegistration(3, model != null ? model.getSummaryFlow() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            LiveData<MenuDetail> detail = model != null ? model.getMenuDetailFlow() : null;
            updateLiveDataRegistration(0, detail);
            MenuDetail value = detail != null ? detail.getValue() : null;
            nameText.setText(value != null ? value.getItem().name : "");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the image of the temperature chosen (the menu's own when it has one temperature)
            StateFlow<Integer> ice = model != null ? model.getIceLevelFlow() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ice);
            MenuDetail value = model != null ? model.getMenuDetailFlow().getValue() : null;
            if (value != null) app.bridge.AppUtils.loadImage(imageView, value.getItem().getImageForOption(ice.getValue()), null, null, true, 188);
            // the temperatures the menu is served at (iceItemType 1 hot, 2 iced, 3 both), the one shown checked
            int type = value != null ? value.getItem().iceItemType : 0;
            int shown = value == null ? -1 : ice.getValue() >= 0 ? value.iceValueAt(ice.getValue()) : value.getItem().getSeasonalOption();
            hotButton.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
            iceButton.setVisibility(type == 2 || type == 3 ? View.VISIBLE : View.GONE);
            hotButton.setChecked(shown == 0);
            iceButton.setChecked(shown == 1);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            LiveData<MenuSummary> price = model != null ? model.getPriceSummaryFlow() : null;
            updateLiveDataRegistration(1, price);
            MenuSummary value = price != null ? price.getValue() : null;
            totalText.setText(String.format(Locale.KOREA, "%,d\uc6d0", value != null ? value.getTotal() : 0));
        }
        if ((dirtyFlags & 0xCL) != 0) {
            StateFlow<Integer> quantity = model != null ? model.getQuantity() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, quantity);
            quantityText.setText(String.valueOf(quantity != null ? quantity.getValue() : 0));
        }
    }
}
