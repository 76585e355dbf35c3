/*
 * Binds one option row on the menu-detail screen. setVariable stores the option, the screen and
 * whether the option is chosen, marks dirty bits and requests a rebind. executeBindings then
 * refreshes the name, the signed price text and the checked states. Taps come back through
 * onItemClick: the check box removes a chosen option from the view model's menuOptions list, and
 * the row adds an unchosen option after the activity approves it, keeping one entry per key. Both
 * handlers replace the list with a new one instead of changing it in place.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.CollectionsKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;
import format.AmountFormatter;
import app.menu.MenuOption;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import text.NumberParser;
import util.StringUtils;

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MenuOptionItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Bits: 1 option changed, 4 selection changed, 8 full rebind; the screen reference sets no
     * bit, because only clicks read it.
     */
    public long dirtyFlags;
    public MenuOption item;
    public MenuDetailActivity activity;
    public boolean selected;
    public final CheckableConstraintLayout rootLayout;
    public final CheckedTextView checkBox;
    public final TextView nameText;
    public final CheckedTextView priceCheck;
    public final CheckedTextView countCheck;
    public final ItemClickListener checkListener;
    public final ItemClickListener rowListener;

    public MenuOptionItemBinding(View view) {
        // Six view slots are found through the layout's binding tags; no id map is used.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private MenuOptionItemBinding(View view, Object[] bindings) {
        super(null, view, 0);
        CheckableConstraintLayout checkableConstraintLayout = (CheckableConstraintLayout) bindings[3];
        CheckedTextView checkedTextView = (CheckedTextView) bindings[2];
        CheckedTextView priceTextView = (CheckedTextView) bindings[5];
        CheckedTextView countTextView = (CheckedTextView) bindings[4];
        this.rootLayout = checkableConstraintLayout;
        this.checkBox = checkedTextView;
        this.priceCheck = priceTextView;
        this.countCheck = countTextView;
        this.dirtyFlags = -1L;
        checkableConstraintLayout.setTag(null);
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameText = textView;
        textView.setTag(null);
        this.priceCheck.setTag(null);
        this.countCheck.setTag(null);
        setRootTag(view);
        // Listener numbers are onItemClick positions: 1 for the check box, 2 for the whole row.
        this.checkListener = new ItemClickListener(this, 1);
        this.rowListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuOption menuOption = this.item;
        boolean isSelected = this.selected;
        // Mask 9 is the option bit plus the full-rebind bit; a null option leaves name and price
        // text null and hides the price.
        long itemDirty = dirty & 9;
        String optionName = null;
        boolean unchecked = false;
        String priceText;
        boolean hasPrice;
        if (itemDirty != 0) {
            int itemPrice;
            if (menuOption != null) {
                itemPrice = menuOption.price;
                optionName = NumberParser.appendSuffix(menuOption.option.getName(), " 추가");
                int price = menuOption.price;
                // A positive price gets a plus sign and the currency suffix in parentheses, zero
                // gives an empty string, and a negative price gets only the parentheses around the
                // formatted amount.
                if (price > 0) {
                    priceText = StringUtils.concat("(+", AmountFormatter.format(price).concat("원"), ")");
                } else if (price >= 0) {
                    priceText = "";
                } else {
                    priceText = StringUtils.concat("(", AmountFormatter.format(price).concat("원"), ")");
                }
            } else {
                priceText = null;
                optionName = null;
                itemPrice = 0;
            }
            // The price view is visible only for a non-zero price, so the empty string for zero is
            // never shown.
            hasPrice = itemPrice != 0;
        } else {
            priceText = null;
            hasPrice = false;
        }
        // Mask 12 is the selection bit plus the full-rebind bit. The row is checked when selected
        // and the check box when not, e.g. selected true gives the row on and the box off.
        long selectedDirty = 12 & dirty;
        if (selectedDirty != 0) {
            unchecked = !isSelected;
        }
        if (selectedDirty != 0) {
            BindingAdaptersKt.setCheckedLayout(this.rootLayout, isSelected);
            this.checkBox.setChecked(unchecked);
        }
        // The listeners are fixed, so they are attached only on the full rebind.
        if ((dirty & 8) != 0) {
            this.rootLayout.setOnClickListener(this.rowListener);
            this.checkBox.setOnClickListener(this.checkListener);
        }
        if (itemDirty != 0) {
            // The name, with its fixed suffix appended, goes to both the name view and the count
            // view.
            TextViewBindingAdapter.setText(this.nameText, optionName);
            BindingAdaptersKt.setVisible(this.priceCheck, hasPrice);
            TextViewBindingAdapter.setText(this.priceCheck, priceText);
            TextViewBindingAdapter.setText(this.countCheck, optionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both masks in executeBindings include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position) {
        boolean found;
        List options = CollectionsKt.emptyList();
        if (position == 1) {
            MenuOption menuOption = this.item;
            MenuDetailActivity menuDetailActivity = this.activity;
            // Position 1 acts only on a chosen row with a screen attached; a null option then
            // fails the not-null check below.
            if (!this.selected || menuDetailActivity == null) {
                return;
            }
            Intrinsics.checkNotNullParameter(menuOption, "menu");
            MutableLiveData menuOptions = menuDetailActivity.getViewModel().menuOptions;
            List list = (List) menuOptions.getValue();
            if (list != null) {
                options = list;
            }
            // Scans for an entry with the same key; if there is none, the list is left as it is
            // and no observer is notified.
            if (options.isEmpty()) {
                found = false;
            } else {
                Iterator it = options.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = false;
                        break;
                    } else if (Intrinsics.areEqual(((MenuOption) it.next()).key(), menuOption.key())) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                // Keeps every entry whose key differs, e.g. keys [A, B, C] with B tapped become
                // [A, C]; any other entry with B's key is dropped as well.
                ArrayList remaining = new ArrayList();
                for (Object option : options) {
                    if (!Intrinsics.areEqual(((MenuOption) option).key(), menuOption.key())) {
                        remaining.add(option);
                    }
                }
                menuOptions.setValue(remaining);
            }
        } else if (position == 2) {
            MenuOption menuOption = this.item;
            MenuDetailActivity menuDetailActivity = this.activity;
            // Position 2 acts only on an unchosen row with a screen attached.
            if (!this.selected && menuDetailActivity != null) {
                Intrinsics.checkNotNullParameter(menuOption, "menu");
                // An empty string from the activity lets the add go ahead; any other text is shown
                // as a toast and nothing is added.
                String message = menuDetailActivity.buildItemShareIntent(menuOption.option);
                if (message.length() == 0) {
                    MutableLiveData menuOptions = menuDetailActivity.getViewModel().menuOptions;
                    List list = (List) menuOptions.getValue();
                    if (list != null) {
                        options = list;
                    }
                    if (!options.isEmpty()) {
                        Iterator it = options.iterator();
                        while (it.hasNext()) {
                            // already added
                            if (Intrinsics.areEqual(((MenuOption) it.next()).key(), menuOption.key())) {
                                return;
                            }
                        }
                    }
                    // Appends, then keeps the first entry for each key; the scan above already
                    // ruled out the new key, so this step also drops duplicates already in the
                    // list. Example: [A, B] plus C gives [A, B, C].
                    ArrayList appended = new ArrayList(CollectionsKt.plus(options, menuOption));
                    HashSet keys = new HashSet();
                    ArrayList distinct = new ArrayList();
                    Iterator it = appended.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (keys.add(((MenuOption) next).key())) {
                            distinct.add(next);
                        }
                    }
                    menuOptions.setValue(distinct);
                    return;
                }
                DialogHelper.showToast(0, menuDetailActivity, message);
            }
        }
    }

    // The row's variables as the adapter sets them (the option, the screen, whether it is chosen).
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 51 is the option, 55 the screen and 86 the selection; the value for 86 must be a
        // non-null Boolean because it is unboxed. Unknown ids return false and request no rebind.
        if (variableId == 51) {
            this.item = (MenuOption) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (variableId == 55) {
            this.activity = (MenuDetailActivity) variable;
        } else if (variableId == 86) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    /** The rebind that the row's adapter (GiftCardOrderAdapter viewType 7) asks for when it sets a variable. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }
}
