/*
 * Binds the address search screen to its view model and activity. executeBindings reads three
 * observed live values, searchMode, keywordText and selectedAddress, in registration slots 0 to 2.
 * When one of them changes, onFieldChange marks bit 0x1, 0x2 or 0x4, so the next pass only touches
 * the views that depend on it. Clicks and text edits come back through ItemClickListener and
 * TextChangeListener objects, each tagged with a source id, into onItemClick and
 * onItemTextChanged, which write to the view model or call the activity. The viewModel and
 * activity fields are read at the moment of each event, so either may be null, and the event is
 * then dropped.
 */
package app.databinding;

import android.app.Dialog;
import android.location.Location;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchCallback;
import com.cylador.foodproapp.syvavia.ui.address.AddressViewModel;
import com.lantevik.utils.LLog;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import dialog.AddressDialog;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;

public final class AddressSearchBinding2 extends AddressSearchBinding implements ItemClickCallback, ItemTextListener {
    // Layout indices of views that only carry an id.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits 0x1-0x4 mark observed live data as changed; 0x20 requests a full rebind.
    public long dirtyFlags = -1L;
    public final TextView textConfirm;
    public final TextView textPoi;
    public final TextView textJibunAddress;
    public final TextView textRoadAddress;
    /**
     * Each click listener carries the source id that onItemClick branches on: 4 for header, 2 for
     * textSearch, 6 for textConfirm, 3 for divider and 5 for cardLocation.
     */
    public final ItemClickListener headerClickListener;
    public final ItemClickListener textSearchClickListener;
    public final ItemClickListener confirmClickListener;
    public final ItemClickListener dividerClickListener;
    public final ItemClickListener locationClickListener;
    public final TextChangeListener searchTextWatcher;

    static {
        // These extend the 20-slot array past the root at index 0 and the bound views at 1 to 11,
        // so the constructor reads no index above 11.
        VIEWS_WITH_IDS.put(R.id.icon_search, 12);
        VIEWS_WITH_IDS.put(R.id.text_cancel, 13);
        VIEWS_WITH_IDS.put(R.id.text_top_message, 14);
        VIEWS_WITH_IDS.put(R.id.guide_map, 15);
        VIEWS_WITH_IDS.put(R.id.guide_map_center, 16);
        VIEWS_WITH_IDS.put(R.id.card_bottom, 17);
        VIEWS_WITH_IDS.put(R.id.text_dot_jibun, 18);
        VIEWS_WITH_IDS.put(R.id.text_dot_road, 19);
    }

    public AddressSearchBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, VIEWS_WITH_IDS));
    }

    private AddressSearchBinding2(View view, Object[] bindings) {
        super(null, view, (View) bindings[5], (View) bindings[4], (CardView) bindings[6], (EditText) bindings[2],
                (ImageView) bindings[1], (RecyclerView) bindings[11], (TextView) bindings[3]);
        // Clears the layout tags that mapBindings used to find each view, and setRootTag then
        // links the root view back to this binding.
        header.setTag(null);
        divider.setTag(null);
        cardLocation.setTag(null);
        searchInput.setTag(null);
        clearButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        textConfirm = (TextView) bindings[10];
        textConfirm.setTag(null);
        textPoi = (TextView) bindings[7];
        textPoi.setTag(null);
        textJibunAddress = (TextView) bindings[8];
        textJibunAddress.setTag(null);
        textRoadAddress = (TextView) bindings[9];
        textRoadAddress.setTag(null);
        resultList.setTag(null);
        textSearch.setTag(null);
        setRootTag(view);
        headerClickListener = new ItemClickListener(this, 4);
        textSearchClickListener = new ItemClickListener(this, 2);
        confirmClickListener = new ItemClickListener(this, 6);
        dividerClickListener = new ItemClickListener(this, 3);
        locationClickListener = new ItemClickListener(this, 5);
        searchTextWatcher = new TextChangeListener(1, 0, this);
        // invalidateAll replaces the initial -1 with the full-rebind bit 0x20 and schedules the
        // first pass, which attaches these listeners.
        invalidateAll();
    }

    @Override
    public final void onItemTextChanged(int sourceId, Editable editable) {
        AddressViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<String> keyword = viewModel.keyword;
            if (editable != null) {
                String text = editable.toString();
                // Only a text that differs from keyword's current value is written, so observers
                // of keyword get no update when the input already matches; areEqual treats a null
                // current value as different from any text.
                if (text != null && !kotlin.jvm.internal.Intrinsics.areEqual(keyword.getValue(), text)) {
                    keyword.setValue(text);
                }
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Branches on the source id given to each listener in the constructor; an unknown id, or a
        // null activity or view model, leaves the click with no effect.
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId != 4) {
                    if (sourceId != 5) {
                        if (sourceId == 6) {
                            AddressSearchActivity activity = this.activity;
                            if (activity != null) {
                                Address address = activity.getViewModel().selectedAddress.getValue();
                                // Confirmation only proceeds for a selected address whose
                                // getAvailable() is true, the same value that sets textConfirm's
                                // enabled state in executeBindings.
                                if (address != null && address.getAvailable()) {
                                    AddressSearchCallback confirmCallback = new AddressSearchCallback(activity, 0);
                                    // The dialog is sized with the dp_330 dimension and built with
                                    // a confirm callback for the activity. It can be cancelled
                                    // with back but not by touching outside, and it is added to
                                    // DialogHelper.dialogs. Any throwable while building it is
                                    // logged through LLog, and the click ends quietly.
                                    try {
                                        int dimensionPixelSize = activity.getResources()
                                                .getDimensionPixelSize(R.dimen.dp_330);
                                        Dialog dialog = new AddressDialog(activity, address, confirmCallback,
                                                dimensionPixelSize, 0);
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setOnDismissListener(new DismissHandler(10));
                                        DialogHelper.dialogs.add(dialog);
                                    } catch (Throwable e1) {
                                        LLog.e(e1);
                                    }
                                }
                            }
                        }
                    } else {
                        AddressSearchActivity activity = this.activity;
                        if (activity != null) {
                            com.google.android.gms.maps.GoogleMap map = activity.getMap();
                            if (map != null) {
                                // The camera moves only when both the map and a Location from the
                                // view model's permission flow exist; otherwise the click does
                                // nothing.
                                Location value = activity.getViewModel().getPermissionFlow().getValue();
                                if (value != null) {
                                    activity.moveCamera(map, new Position(value.getLatitude(), value.getLongitude()));
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    AddressSearchActivity activity = this.activity;
                    if (activity != null) {
                        activity.onCloseClick();
                        return;
                    }
                }
            } else {
                AddressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The divider click clears keyword; the clear button and divider are only
                    // shown while the keyword is non-empty in search mode.
                    viewModel.keyword.setValue("");
                    return;
                }
            }
        } else {
            AddressViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Tapping textSearch asks for search mode; once searchMode reports true, the next
                // pass shows searchInput and resultList and hides textSearch.
                viewModel.setSearchMode(true);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddressViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData keywordData = null;
        boolean searchMode;
        boolean notSearchMode;
        boolean available;
        String roadAddress;
        String jibunAddress;
        String poi;
        boolean showSearchInput;
        String keyword;
        values: {
            // Each mask combines a data bit with 0x10 and 0x20: 0x33 covers what depends on
            // searchMode or keywordText, 0x31 searchMode alone, 0x32 keywordText and 0x34
            // selectedAddress. Example: after keywordText changes, flags is 0x2, so searchMode and
            // keyword are read and the address block is skipped. Later in the pass, only the
            // clear-button views and the two texts are updated.
            if ((0x37L & flags) != 0L) {
                long searchModeFlags = flags & 0x33L;
                if (searchModeFlags != 0L) {
                    androidx.lifecycle.LiveData searchModeData;
                    if (viewModel != null) {
                        searchModeData = viewModel.searchMode;
                    } else {
                        searchModeData = null;
                    }
                    // Registering slot 0 points the observer at the current view model's live
                    // data; a null source unregisters the slot.
                    updateLiveDataRegistration(0, searchModeData);
                    // safeUnbox turns a missing or null value into false, so no view model means
                    // not in search mode.
                    searchMode = androidx.databinding.ViewDataBinding.safeUnbox(searchModeData != null ? (Boolean) searchModeData.getValue() : null);
                    notSearchMode = (flags & 0x31L) != 0L ? !searchMode : false;
                    if (searchMode) {
                        showSearchInput = true;
                    } else {
                        showSearchInput = false;
                    }
                    if (searchModeFlags != 0L) {
                        // 0x80 means the keyword is needed to decide the clear button visibility.
                        if (showSearchInput) {
                            flags |= 0x80L;
                        } else {
                            flags |= 0x40L;
                        }
                    }
                } else {
                    searchMode = false;
                    notSearchMode = false;
                    showSearchInput = false;
                }
                if ((flags & 0x32L) != 0L) {
                    if (viewModel != null) {
                        keywordData = viewModel.keywordText;
                    } else {
                        keywordData = null;
                    }
                    updateLiveDataRegistration(1, keywordData);
                    if (keywordData != null) {
                        keyword = (String) keywordData.getValue();
                    } else {
                        keyword = null;
                    }
                } else {
                    keywordData = null;
                    keyword = null;
                }
                if ((flags & 0x34L) != 0L) {
                    androidx.lifecycle.LiveData addressData;
                    if (viewModel != null) {
                        addressData = viewModel.selectedAddress;
                    } else {
                        addressData = null;
                    }
                    updateLiveDataRegistration(2, addressData);
                    Address address;
                    if (addressData != null) {
                        address = (Address) addressData.getValue();
                    } else {
                        address = null;
                    }
                    if (address != null) {
                        poi = address.getPoi();
                        available = address.getAvailable();
                        roadAddress = address.getRoadAddress();
                        jibunAddress = address.getJibunAddress();
                        // Leaving the labeled block here skips the null defaults below. Those
                        // defaults apply when the address bits are clear, the view model or live
                        // data is absent, or no address is selected.
                        break values;
                    }
                }
                poi = null;
                roadAddress = null;
                available = false;
                jibunAddress = null;
            } else {
                poi = null;
                jibunAddress = null;
                roadAddress = null;
                keyword = null;
                searchMode = false;
                notSearchMode = false;
                available = false;
                showSearchInput = false;
            }
        }
        boolean showClear;
        // Example: in search mode with keyword "ab", bit 0x80 was set above, so showClear becomes
        // true. With an empty or null keyword, or outside search mode, the clear button and
        // divider are hidden.
        if ((flags & 0x80L) != 0L) {
            if (viewModel != null) {
                keywordData = viewModel.keywordText;
            }
            updateLiveDataRegistration(1, keywordData);
            if (keywordData != null) {
                keyword = (String) keywordData.getValue();
            }
            showClear = !TextUtils.isEmpty(keyword);
        } else {
            showClear = false;
        }
        long clearFlags = 0x33L & flags;
        if (clearFlags == 0L || !showSearchInput) {
            showClear = false;
        }
        // Listeners and the text watcher are attached only on a full rebind, since they never
        // change after construction.
        if ((0x20L & flags) != 0L) {
            header.setOnClickListener(headerClickListener);
            divider.setOnClickListener(dividerClickListener);
            cardLocation.setOnClickListener(locationClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchInput, null, null, searchTextWatcher, null);
            textConfirm.setOnClickListener(confirmClickListener);
            textSearch.setOnClickListener(textSearchClickListener);
        }
        if (clearFlags != 0L) {
            BindingAdaptersKt.setVisible(divider, showClear);
            BindingAdaptersKt.setVisible(clearButton, showClear);
        }
        if ((flags & 0x31L) != 0L) {
            BindingAdaptersKt.setVisible(searchInput, showSearchInput);
            BindingAdaptersKt.setVisible(resultList, searchMode);
            BindingAdaptersKt.setVisible(textSearch, notSearchMode);
        }
        if ((flags & 0x32L) != 0L) {
            // The same keyword fills both the search input and the textSearch label, so the two
            // stay in step whichever one is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchInput, keyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSearch, keyword);
        }
        if ((flags & 0x34L) != 0L) {
            // textConfirm is enabled only for an available address; with no selection the flag
            // stays false.
            BindingAdaptersKt.setEnabledState(textConfirm, available);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textPoi, poi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textJibunAddress, jibunAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textRoadAddress, roadAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone already selects every block in
            // executeBindings.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 searchMode, 1
        // keywordText, 2 selectedAddress), and fieldId 0 means the whole value changed. The
        // matching bit is set and true is returned so the base class schedules a rebind; any other
        // combination is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /** The layout's variables by their BR ids: none is set by id here (the screen sets the fields). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
