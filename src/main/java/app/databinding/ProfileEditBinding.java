/*
 * Binds a share dialog layout to a ScannerViewModel held in emailValidator and a
 * PesterDialogFragment held in signupHandler. Four LiveData sources (title item, status, url,
 * message) feed text views and an image load, and two text watchers push edits back into the view
 * model's MutableLiveData. dirtyFlags carries one bit per source plus 64 for the one-time listener
 * setup. onFieldChange sets bits, and executeBindings takes and clears them before updating only
 * the matching views. Clicks return through listener ids to onItemClick, which shares, copies or
 * opens the title item's gift URL or closes the dialog.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.cylador.foodproapp.syvavia.R;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.Dismissable;
import app.image.ImageLoader;
import app.menu.MenuItem;
import app.menu.pester.PesterDialogFragment;
import app.menu.pester.ScannerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

public final class ProfileEditBinding extends SignupFormBinding implements ItemClickCallback, ItemTextListener {

    /**
     * Id-bearing views with no binding expression, mapped to slots 10 through 15.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1L;

    /**
     * onItemClick routes by the id given here: 4 opens the URL, 6 shares it, 5 copies it and 1
     * closes. Each listener is attached to a view in the 64 block of executeBindings.
     */
    public final ItemClickListener iconClickListener;

    public final ItemClickListener shareClickListener;

    /**
     * onItemTextChanged routes by id: copyTextWatcher (2, on passwordEdit) writes messageLive, and
     * titleTextWatcher (3, on emailEdit) writes statusLive.
     */
    public final TextChangeListener copyTextWatcher;

    public final TextChangeListener titleTextWatcher;

    public final ItemClickListener linkCopyClickListener;

    public final ItemClickListener closeClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.drag_top, 10);
        VIEWS_WITH_IDS.put(R.id.text_title, 11);
        VIEWS_WITH_IDS.put(R.id.icon_close, 12);
        VIEWS_WITH_IDS.put(R.id.barrier_title_bottom, 13);
        VIEWS_WITH_IDS.put(R.id.divider_header_bottom, 14);
        VIEWS_WITH_IDS.put(R.id.text_copy_kakao_link, 15);
    }

    public ProfileEditBinding(View view) {
        // mapBindings fills 16 slots with no includes; the private constructor casts each slot by
        // index.
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, VIEWS_WITH_IDS));
    }

    private ProfileEditBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (TextView) bindings[8], (View) bindings[7], (TextView) bindings[9],
                (EditText) bindings[5], (EditText) bindings[4], (ImageView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[3]);
        Barrier barrierTitleBottom = (Barrier) bindings[13];
        View dividerHeaderBottom = (View) bindings[14];
        View dragTop = (View) bindings[10];
        ImageView closeIcon = (ImageView) bindings[12];
        TextView textCopyKakaoLink = (TextView) bindings[15];
        TextView textTitle = (TextView) bindings[11];
        rootView.setTag(null);
        title.setTag(null);
        iconClose.setTag(null);
        mboundView3.setTag(null);
        emailEdit.setTag(null);
        passwordEdit.setTag(null);
        kakaoIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        submitButton.setTag(null);
        mboundView5.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(view);
        iconClickListener = new ItemClickListener(this, 4);
        shareClickListener = new ItemClickListener(this, 6);
        copyTextWatcher = new TextChangeListener(2, 0, this);
        titleTextWatcher = new TextChangeListener(3, 0, this);
        linkCopyClickListener = new ItemClickListener(this, 5);
        closeClickListener = new ItemClickListener(this, 1);
        // Runs after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ScannerViewModel viewModel = this.emailValidator;
        String string1;
        String string2;
        String string3;
        String string0;
        String message;
        // 111 = 64 | 32 | 8 | 4 | 2 | 1. Each source mask (97, 98, 100, 104) is 64 | 32 plus its
        // own bit, so an invalidation refreshes all four sources.
        if ((dirtyFlags & 111L) != 0) {
            if ((dirtyFlags & 97L) != 0) {
                LiveData value0 = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(0, value0);
                MenuItem menuItem = value0 != null ? (MenuItem) value0.getValue() : null;
                // One title item supplies two strings, its name and its gift URL; a null item
                // leaves both null.
                if (menuItem != null) {
                    string2 = menuItem.name;
                    string1 = menuItem.kakaoGiftUrl;
                }
                else {
                    string1 = null;
                    string2 = null;
                }
            }
            else {
                string1 = null;
                string2 = null;
            }

            if ((dirtyFlags & 98L) != 0) {
                LiveData value1 = viewModel != null ? viewModel.status : null;
                updateLiveDataRegistration(1, value1);
                string3 = value1 != null ? (String) value1.getValue() : null;
            }
            else {
                string3 = null;
            }

            if ((dirtyFlags & 100L) != 0) {
                LiveData value2 = viewModel != null ? viewModel.url : null;
                updateLiveDataRegistration(2, value2);
                string0 = value2 != null ? (String) value2.getValue() : null;
            }
            else {
                string0 = null;
            }

            if ((dirtyFlags & 104L) != 0) {
                LiveData value3 = viewModel != null ? viewModel.message : null;
                updateLiveDataRegistration(3, value3);
                message = value3 != null ? (String) value3.getValue() : null;
            }
            else {
                message = null;
            }
        }
        else {
            message = null;
            string1 = null;
            string2 = null;
            string3 = null;
            string0 = null;
        }

        // Listeners attach only when bit 64 is set, because addTextChangedListener adds another
        // watcher on each call and would stack duplicates if it ran on every pass.
        if ((dirtyFlags & 64L) != 0) {
            this.rootView.setOnClickListener(this.closeClickListener);
            this.title.setOnClickListener(this.linkCopyClickListener);
            this.iconClose.setOnClickListener(this.iconClickListener);
            this.mboundView3.setOnClickListener(this.shareClickListener);
            this.emailEdit.addTextChangedListener(this.titleTextWatcher);
            this.passwordEdit.addTextChangedListener(this.copyTextWatcher);
        }

        if ((dirtyFlags & 98L) != 0) {
            // The status text goes into emailEdit. The watcher on that field writes statusLive
            // only when the text differs from its current value.
            TextViewBindingAdapter.setText(this.emailEdit, string3);
        }

        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, message);
        }

        if ((dirtyFlags & 100L) != 0) {
            ImageView view3 = this.kakaoIcon;
            // Loads the url into the icon image view, passing the no_img_thumb_s drawable; how a
            // null url is handled is left to ImageLoader.
            ImageLoader.loadImage(view3, R.drawable.no_img_thumb_s, view3, string0, null);
        }

        if ((dirtyFlags & 97L) != 0) {
            // submitButton shows the item's gift URL and mboundView5 its name.
            TextViewBindingAdapter.setText(this.submitButton, string1);
            TextViewBindingAdapter.setText(this.mboundView5, string2);
        }
    }

    /** The layout's variables by type: the pester view model and the dialog as handler. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatch is by type, not variableId, so a ScannerViewModel or PesterDialogFragment is
        // accepted whatever id comes with it.
        if (variable instanceof ScannerViewModel) {
            setViewModel((ScannerViewModel) variable);
            return true;
        }
        if (variable instanceof PesterDialogFragment) {
            setHandler((PesterDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so pending work depends on this mask alone.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every source mask includes 64, so this bit alone re-reads all four sources and runs
            // the listener setup.
            this.dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData liveData;
        // Local ids map to bits 0→1 (title), 1→2 (status), 2→4 (url) and 3→8 (message), as
        // registered in executeBindings. Only fieldId 0 marks dirty; anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        liveData = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void onItemTextChanged(int i, Editable editable) {
        // Id 3 comes from the watcher on emailEdit and writes statusLive; id 2 comes from the one
        // on passwordEdit and writes messageLive. A null view model or null Editable is ignored.
        if (i != 2) {
            if (i == 3) {
                ScannerViewModel viewModel = this.emailValidator;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.statusLive;
                    if (editable != null) {
                        String str = editable.toString();
                        // Skipping equal values stops a write from repeating when the text was set
                        // from the model; for example, typing that leaves "abc" over a stored
                        // "abc" sets nothing.
                        if (str != null && !Intrinsics.areEqual(liveData.getValue(), str)) {
                            liveData.setValue(str);
                            return;
                        }
                    }
                }
            }
        } else {
            ScannerViewModel viewModel = this.emailValidator;
            if (viewModel != null) {
                MutableLiveData messageLive = viewModel.messageLive;
                if (editable != null) {
                    String str2 = editable.toString();
                    if (str2 != null && !Intrinsics.areEqual(messageLive.getValue(), str2)) {
                        messageLive.setValue(str2);
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(int i) {
        // Ids 4, 5 and 6 need both the handler and the view model. Each reads the current title
        // item and passes its gift URL, and id 1 closes through the Dismissable interface.
        if (i != 1) {
            if (i != 4) {
                if (i != 5) {
                    if (i == 6) {
                        PesterDialogFragment pesterDialogFragment = this.signupHandler;
                        ScannerViewModel viewModel = this.emailValidator;
                        if (pesterDialogFragment != null && viewModel != null) {
                            LiveData titleLive = viewModel.title;
                            if (titleLive != null) {
                                MenuItem item = (MenuItem) titleLive.getValue();
                                if (item == null) {
                                    // When title holds no item, the empty string is passed instead
                                    // of a URL; a null URL on a present item is passed through as
                                    // it is.
                                    pesterDialogFragment.sharePester("");
                                    return;
                                }
                                pesterDialogFragment.sharePester(item.kakaoGiftUrl);
                                return;
                            }
                        }
                    }
                } else {
                    PesterDialogFragment pesterDialogFragment = this.signupHandler;
                    ScannerViewModel viewModel = this.emailValidator;
                    if (pesterDialogFragment != null && viewModel != null) {
                        LiveData titleLive = viewModel.title;
                        if (titleLive != null) {
                            MenuItem item2 = (MenuItem) titleLive.getValue();
                            if (item2 == null) {
                                pesterDialogFragment.copyUrl("");
                                return;
                            }
                            pesterDialogFragment.copyUrl(item2.kakaoGiftUrl);
                            return;
                        }
                    }
                }
            } else {
                PesterDialogFragment pesterDialogFragment = this.signupHandler;
                ScannerViewModel viewModel = this.emailValidator;
                if (pesterDialogFragment != null && viewModel != null) {
                    LiveData titleLive = viewModel.title;
                    if (titleLive != null) {
                        MenuItem item3 = (MenuItem) titleLive.getValue();
                        if (item3 == null) {
                            pesterDialogFragment.openUrl("");
                            return;
                        }
                        pesterDialogFragment.openUrl(item3.kakaoGiftUrl);
                        return;
                    }
                }
            }
        } else {
            Dismissable dismissable = this.signupHandler;
            if (dismissable != null) {
                // Closing needs only the handler, so it works even before a view model is set.
                dismissable.close();
            }
        }
    }
}
