/*
 * Connects a settings screen layout to a ConfigViewModel and its ConfigActivity. LiveData and
 * StateFlow values from the view model set check states, visibility, enabled states and texts, and
 * clicks and text edits are sent back to the activity or the view model. Each observed source owns
 * one bit in mDirtyFlags. onFieldChange sets that bit, and executeBindings takes a snapshot of the
 * flags, clears them, recomputes only the values whose bits are set and writes them into the
 * views. Clicks reach onItemClick and text edits reach onItemTextChanged through numbered listener
 * objects, and each handler returns without action while a variable it reads is still null. The
 * included loading layout is a contained binding that is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import receipt.CashRequest;
import common.AlertPrefs;
import androidx.appcompat.content.res.AppCompatResources;
import app.core2.TextJoiner;
import z6.MainTab;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.dialog.DialogHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.fragment.app.FragmentManager;
import app.callback.DialogCallback;
import z6.BusinessType;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.model.Password;
import app.model.Profile2;
import navigation.Navigator;
import app.bridge.AppUtils;
import viewadapters.ViewBindingAdapters;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment;
/* ProfileActivity is outside: opened by its class name (Navigator.PROFILE_ACTIVITY) in cases 2 and 3
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
*/
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public final class ActivityConfigBindingImpl extends ConfigBase implements ItemClickCallback, ItemTextListener {
    /**
     * Describes the one included layout: slot 39 of the 49 mapped views holds the loading layout,
     * which is included under the root view at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 40 to 48 of the mapped view array, so these views are found by id. Of
     * them, only slot 48, the expandable password layout, is used here, and it is passed on to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. Bits 0x1 to 0x8000 each belong to one observed source (local field
     * ids 0 to 15 in executeBindings), and 0x40000 asks for a full refresh, including listener
     * attachment. Bits from 0x80000 up are only ever added to a local copy inside executeBindings.
     * The starting value -1 is replaced by 0x40000 when the constructor calls invalidateAll. Reads
     * and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included loading layout at slot 39. It receives the view model's isLoading
     * value, and its own pending work runs at the end of executeBindings.
     */
    public final LoadingBinding loadingBinding;
    public final ImageView imageEditNickname;
    public final ImageView imageNickname;
    public final TextView textPickupBoard;
    public final CheckableImageView checkSnsOne;
    public final CheckableImageView checkSnsTwo;
    public final CheckableImageView checkSnsThree;
    public final CheckableImageView checkSnsFour;
    public final LinearLayout layoutAutoIssueCash;
    public final TextView textAutoIssueCashDesc;
    public final LinearLayout layoutPassword;
    public final CheckableImageView checkPassword;
    public final LinearLayout layoutBiometrics;
    public final CheckableImageView checkBiometrics;
    public final View viewBiometricsDivider;
    public final CheckableImageView checkAutoCoupon;
    public final EditText inputNickname;
    public final TextView textNicknameSubmit;
    public final EditText inputAuthCode;
    public final ImageView imageInfo;
    public final TextView textPhone;
    public final TextView textAuthSubmit;
    public final LinearLayout layoutAutoPoint;
    public final TextView textCurrentVersion;
    public final TextView textLogout;
    public final LinearLayout layoutLeave;
    public final LinearLayout layoutLogout;
    public final TextView textVersionStatus;
    public final TextView textVersionName;
    public final ImageView imageArrow;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * Text listeners carry their id back into onItemTextChanged. executeBindings attaches 19 to
     * inputNickname, where it writes phoneInput, and 21 to inputAuthCode, where it writes
     * authCodeInput.
     */
    public final TextChangeListener textChangeListener19;
    public final TextChangeListener textChangeListener21;
    /**
     * Each click listener wraps this binding as its callback together with a fixed id, and that id
     * is the case number handled in onItemClick. Which view gets which id is decided in
     * executeBindings.
     */
    public final ItemClickListener clickListener14;

    public final ItemClickListener clickListener2;

    public final ItemClickListener clickListener20;

    public final ItemClickListener clickListener3;

    public final ItemClickListener clickListener15;

    public final ItemClickListener clickListener8;

    public final ItemClickListener clickListener12;

    public final ItemClickListener clickListener25;

    public final ItemClickListener clickListener9;

    public final ItemClickListener clickListener13;

    public final ItemClickListener clickListener1;

    public final ItemClickListener clickListener26;

    public final ItemClickListener clickListener23;

    public final ItemClickListener clickListener18;

    public final ItemClickListener clickListener6;

    public final ItemClickListener clickListener10;

    public final ItemClickListener clickListener24;

    public final ItemClickListener clickListener7;

    public final ItemClickListener clickListener11;

    public final ItemClickListener clickListener16;

    public final ItemClickListener clickListener4;

    public final ItemClickListener clickListener22;

    public final ItemClickListener clickListener17;

    public final ItemClickListener clickListener5;

    /**
     * mapBindings walks the root view and fills a 49-slot array. It uses the layout's binding
     * tags, INCLUDES and sViewsWithIds to decide which view lands in which slot.
     */
    public ActivityConfigBindingImpl(View root) {
        this(root, mapBindings(null, root, 49, INCLUDES, sViewsWithIds));
    }

    /**
     * Slot 0 is the root FrameLayout. Slots 1, 2, 26, 7, 48, 9, 10 and 5 go to the base class
     * fields, and the other slots up to 38 become this class's fields. Each cast must match the
     * layout; a view of another type at a slot throws ClassCastException.
     */
    private ActivityConfigBindingImpl(View root, Object[] initViews) {
        super(null, root, (View) initViews[1], (CardView) initViews[2], (CheckedTextView) initViews[26],
                (CheckableImageView) initViews[7], (ExpandableLayout) initViews[48], (TextView) initViews[9],
                (TextView) initViews[10], (TextView) initViews[5]);
        // Tags are cleared after mapping so the layout's binding tags do not stay on the views.
        this.rootView.setTag(null);
        this.cardView.setTag(null);
        this.checkedView.setTag(null);
        this.checkableImage.setTag(null);
        ((FrameLayout) initViews[0]).setTag(null);
        // Registering the included loading binding as contained makes the base class treat it as a
        // child of this binding.
        loadingBinding = ((LoadingBinding) initViews[39]);
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        imageEditNickname = ((ImageView) initViews[11]);
        imageEditNickname.setTag(null);
        imageNickname = ((ImageView) initViews[12]);
        imageNickname.setTag(null);
        textPickupBoard = ((TextView) initViews[13]);
        textPickupBoard.setTag(null);
        checkSnsOne = ((CheckableImageView) initViews[14]);
        checkSnsOne.setTag(null);
        checkSnsTwo = ((CheckableImageView) initViews[15]);
        checkSnsTwo.setTag(null);
        checkSnsThree = ((CheckableImageView) initViews[16]);
        checkSnsThree.setTag(null);
        checkSnsFour = ((CheckableImageView) initViews[17]);
        checkSnsFour.setTag(null);
        layoutAutoIssueCash = ((LinearLayout) initViews[18]);
        layoutAutoIssueCash.setTag(null);
        textAutoIssueCashDesc = ((TextView) initViews[19]);
        textAutoIssueCashDesc.setTag(null);
        layoutPassword = ((LinearLayout) initViews[20]);
        layoutPassword.setTag(null);
        checkPassword = ((CheckableImageView) initViews[21]);
        checkPassword.setTag(null);
        layoutBiometrics = ((LinearLayout) initViews[22]);
        layoutBiometrics.setTag(null);
        checkBiometrics = ((CheckableImageView) initViews[23]);
        checkBiometrics.setTag(null);
        viewBiometricsDivider = ((View) initViews[24]);
        viewBiometricsDivider.setTag(null);
        checkAutoCoupon = ((CheckableImageView) initViews[25]);
        checkAutoCoupon.setTag(null);
        inputNickname = ((EditText) initViews[27]);
        inputNickname.setTag(null);
        textNicknameSubmit = ((TextView) initViews[28]);
        textNicknameSubmit.setTag(null);
        inputAuthCode = ((EditText) initViews[29]);
        inputAuthCode.setTag(null);
        imageInfo = ((ImageView) initViews[3]);
        imageInfo.setTag(null);
        textPhone = ((TextView) initViews[30]);
        textPhone.setTag(null);
        textAuthSubmit = ((TextView) initViews[31]);
        textAuthSubmit.setTag(null);
        layoutAutoPoint = ((LinearLayout) initViews[32]);
        layoutAutoPoint.setTag(null);
        textCurrentVersion = ((TextView) initViews[33]);
        textCurrentVersion.setTag(null);
        textLogout = ((TextView) initViews[34]);
        textLogout.setTag(null);
        layoutLeave = ((LinearLayout) initViews[35]);
        layoutLeave.setTag(null);
        layoutLogout = ((LinearLayout) initViews[36]);
        layoutLogout.setTag(null);
        textVersionStatus = ((TextView) initViews[37]);
        textVersionStatus.setTag(null);
        textVersionName = ((TextView) initViews[38]);
        textVersionName.setTag(null);
        imageArrow = ((ImageView) initViews[4]);
        imageArrow.setTag(null);
        dividerTop = ((View) initViews[6]);
        dividerTop.setTag(null);
        dividerBottom = ((View) initViews[8]);
        dividerBottom.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // There are 24 click ids, covering 1 to 26 except 19 and 21, which are text listener ids.
        clickListener14 = new ItemClickListener(this, 14);
        clickListener2 = new ItemClickListener(this, 2);
        clickListener20 = new ItemClickListener(this, 20);
        clickListener3 = new ItemClickListener(this, 3);
        clickListener15 = new ItemClickListener(this, 15);
        clickListener8 = new ItemClickListener(this, 8);
        clickListener12 = new ItemClickListener(this, 12);
        clickListener25 = new ItemClickListener(this, 25);
        clickListener9 = new ItemClickListener(this, 9);
        clickListener13 = new ItemClickListener(this, 13);
        clickListener1 = new ItemClickListener(this, 1);
        clickListener26 = new ItemClickListener(this, 26);
        clickListener23 = new ItemClickListener(this, 23);
        clickListener18 = new ItemClickListener(this, 18);
        clickListener6 = new ItemClickListener(this, 6);
        clickListener10 = new ItemClickListener(this, 10);
        clickListener24 = new ItemClickListener(this, 24);
        clickListener7 = new ItemClickListener(this, 7);
        // TextChangeListener takes its id first and the callback last, the other way round from
        // ItemClickListener.
        textChangeListener19 = new TextChangeListener(19, 0, this);
        clickListener11 = new ItemClickListener(this, 11);
        textChangeListener21 = new TextChangeListener(21, 0, this);
        clickListener16 = new ItemClickListener(this, 16);
        clickListener4 = new ItemClickListener(this, 4);
        clickListener22 = new ItemClickListener(this, 22);
        clickListener17 = new ItemClickListener(this, 17);
        clickListener5 = new ItemClickListener(this, 5);
        // Sets the full-refresh bit and schedules the first pass. All listeners must exist before
        // this call, because that first pass attaches them to the views.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(49);
        // Names the included layout, gives its slot (39) and gives the layout resource it is
        // inflated from.
        INCLUDES.setIncludes(0, new String[]{"loading"}, new int[]{39}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.icon_back, 41);
        sViewsWithIds.put(R.id.text_title, 42);
        sViewsWithIds.put(R.id.text_edit_nickname, 43);
        sViewsWithIds.put(R.id.text_show_pickup_board, 44);
        sViewsWithIds.put(R.id.icon_info_pickup_board, 45);
        sViewsWithIds.put(R.id.text_title_sns, 46);
        sViewsWithIds.put(R.id.layout_sns, 47);
        sViewsWithIds.put(R.id.layout_expandable_password, 48);
    }

    /**
     * Local field 0 is errorMessage, as registered in executeBindings. Only fieldId 0, meaning the
     * whole value changed, marks bit 0x1. Any other fieldId returns false, so the base class
     * schedules no rebind.
     */
    private boolean onLocalFieldChange0ErrorMessage(LiveData errorMessage, int fieldId) {
        if (fieldId == 0) {
            // This is the same lock executeBindings uses for its snapshot, so a bit set while a
            // pass is running survives to the next pass.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 1 is isUpdateAvailable; a change marks bit 0x2.
     */
    private boolean onLocalFieldChange1IsLatestVersion(LiveData isLatestVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 2 is isAutoApplyPoint; a change marks bit 0x4.
     */
    private boolean onLocalFieldChange2IsAutoPoint(LiveData isAutoPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 3 is isLoading; a change marks bit 0x8.
     */
    private boolean onLocalFieldChange3IsSeenPickupBoard(LiveData isSeenPickupBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 4 is isSecondConsent; a change marks bit 0x10.
     */
    private boolean onLocalFieldChange4IsAutoApply(LiveData isAutoApply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 5 is isAuthRequested; a change marks bit 0x20, which both the phone text mask
     * and the code text mask include.
     */
    private boolean onLocalFieldChange5IsShowDialog(LiveData isShowDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 6 is the profile StateFlow; a change marks bit 0x40.
     */
    private boolean onLocalFieldChange6ProfileSettingData(StateFlow profileSettingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 7 is isAutoApplyCoupon; a change marks bit 0x80.
     */
    private boolean onLocalFieldChange7IsAutoApplyCoupon(LiveData isAutoApplyCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 8 is autoIssueCash; a change marks bit 0x100.
     */
    private boolean onLocalFieldChange8IsAutoApplyCash(LiveData isAutoApplyCash, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 9 is userName; a change marks bit 0x200.
     */
    private boolean onLocalFieldChange9UserName(LiveData userName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 10 is isFirstConsent; a change marks bit 0x400.
     */
    private boolean onLocalFieldChange10IsAutoApplyCouponAuto(LiveData isAutoApplyCouponAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 11 is passwordSettings; a change marks bit 0x800.
     */
    private boolean onLocalFieldChange11AppPasswordSettings(LiveData appPasswordSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 12 is isBiometrics; a change marks bit 0x1000.
     */
    private boolean onLocalFieldChange12IsPasswordGoodLogin(LiveData isPasswordGoodLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 13 is the authCodeText StateFlow; a change marks bit 0x2000.
     */
    private boolean onLocalFieldChange13CorporateNum(StateFlow corporateNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 14 is the phoneText StateFlow; a change marks bit 0x4000.
     */
    private boolean onLocalFieldChange14SavePoint(StateFlow savePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Local field 15 is isBiometricsAvailable; a change marks bit 0x8000.
     */
    private boolean onLocalFieldChange15IsGuestUser(LiveData isGuestUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
        } else
            return false;
        return true;
    }

    /**
     * Copies edited text into the view model: id 21 writes authCodeInput and id 19 writes
     * phoneInput. Other ids are ignored, and nothing is written while viewModel or the text is
     * null.
     */
    @Override
    public void onItemTextChanged(int arg0, Editable text) {
        ConfigViewModel viewModel;
        MutableStateFlow result;
        Object oldValue;
        String newValue;
        switch (arg0) {
            case 21:
                viewModel = this.viewModel;
                if (viewModel != null && text != null) {
                    String input = text.toString();
                    if (input != null) {
                        result = viewModel.authCodeInput;
                        // Retry until the value is swapped without a concurrent change
                        do {
                            oldValue = result.getValue();
                            newValue = (String) oldValue;
                            // If the stored value already equals the input, the old instance is
                            // kept; otherwise the input replaces it. compareAndSet compares
                            // against the value read at the top of the loop.
                            if (!Intrinsics.areEqual(newValue, input)) {
                                newValue = input;
                            }
                        } while (!result.compareAndSet(oldValue, newValue));
                    }
                }
                return;
            // Same update as case 21, but for the field bound to inputNickname. The value lands in
            // phoneInput, which case 20 reads when the phone number is submitted.
            case 19:
                viewModel = this.viewModel;
                if (viewModel != null && text != null) {
                    String input = text.toString();
                    if (input != null) {
                        result = viewModel.phoneInput;
                        do {
                            oldValue = result.getValue();
                            newValue = (String) oldValue;
                            if (!Intrinsics.areEqual(newValue, input)) {
                                newValue = input;
                            }
                        } while (!result.compareAndSet(oldValue, newValue));
                    }
                }
                return;
        }
    }

    /**
     * Runs the action for a click listener's id. Ids 19, 21 and any unknown id fall through the
     * switch without action.
     */
    @Override
    public void onItemClick(int arg0) {
        switch (arg0) {
            // Id 1, attached to rootView, closes the activity.
            case 1: {
                Activity activity = this.activity;
                if (activity != null)
                    activity.finish();
                return;
            }
            // Ids 2 and 3 (cardView and imageArrow) do the same thing: they open the profile
            // screen by its name through Navigator. They set the same flag value that case 25 also
            // uses.
            case 2: {
                Context context = this.activity;
                if (context != null) {
                    Intent intent = Navigator.intent(context, Navigator.PROFILE_ACTIVITY);
                    intent.setFlags(603979776);
                    context.startActivity(intent);
                }
                return;
            }
            case 3: {
                Context context = this.activity;
                if (context != null) {
                    Intent intent = Navigator.intent(context, Navigator.PROFILE_ACTIVITY);
                    intent.setFlags(603979776);
                    context.startActivity(intent);
                }
                return;
            }
            // Id 4 (dividerTop) shows the nickname dialog. The tag string names the fragment
            // inside the fragment manager.
            case 4: {
                ConfigActivity activity = this.activity;
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    new NicknameInputFragment().show(fragmentManager, "INPUT_NICKNAME_DIALOG_FRAGMENT");
                }
                return;
            }
            // Id 5 (checkableImage, whose check state shows profile.show). When show is false, it
            // opens a confirm dialog whose callback is ConfigLambda with code 2. Otherwise it
            // calls setNotification(false) on the activity's view model. A null profile does
            // nothing.
            case 5: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    StateFlow profileSettingData = viewModel.profile;
                    if (profileSettingData != null) {
                        Profile2 profile = (Profile2) profileSettingData.getValue();
                        if (profile != null) {
                            if (!profile.show) {
                                DialogHelper.showConfirmDialog(activity, null, activity.getString(R.string.message_permission_notification), null, null, true, false, new ConfigLambda(activity, 2), 218);
                                return;
                            }
                            activity.getViewModel().setNotification(false);
                        }
                    }
                }
                return;
            }
            // Id 6 (dividerBottom) shows the notice dialog.
            case 6: {
                ConfigActivity activity = this.activity;
                if (activity != null)
                    DialogHelper.showNoticeDialog(activity, false);
                return;
            }
            // Id 7 (imageEditNickname, visible only while the account is not linked) calls
            // loadSnsAccount(3). It does nothing once profile.isSnsLinked() is true.
            case 7: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StateFlow profileSettingData = viewModel.profile;
                    if (profileSettingData != null) {
                        Profile2 profile = (Profile2) profileSettingData.getValue();
                        if (profile != null && !profile.isSnsLinked() && activity != null) {
                            activity.loadSnsAccount(3);
                        }
                    }
                }
                return;
            }
            // Id 8 (imageNickname) works like case 7 but calls loadSnsAccount(2).
            case 8: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StateFlow profileSettingData = viewModel.profile;
                    if (profileSettingData != null) {
                        Profile2 profile = (Profile2) profileSettingData.getValue();
                        if (profile != null && !profile.isSnsLinked() && activity != null) {
                            activity.loadSnsAccount(2);
                        }
                    }
                }
                return;
            }
            // Id 9 (textPickupBoard, visible only while linked) unlinks. It uses the same
            // isSnsLinked check that drives that visibility.
            case 9: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StateFlow profileSettingData = viewModel.profile;
                    if (profileSettingData != null) {
                        Profile2 profile = (Profile2) profileSettingData.getValue();
                        if (profile != null && profile.isSnsLinked() && activity != null) {
                            activity.unlinkSnsAccount();
                        }
                    }
                }
                return;
            }
            // Id 10 (checkSnsOne) flips the first consent and passes the second unchanged, so
            // applyAnalyticsSettings gets both values. Both values are unboxed directly, so both
            // LiveData must hold a non-null Boolean here. Example: first=true, second=false calls
            // applyAnalyticsSettings(false, false).
            case 10: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    LiveData firstConsent = viewModel.isFirstConsent;
                    if (firstConsent != null) {
                        boolean first = !(Boolean) firstConsent.getValue();
                        LiveData secondConsent = viewModel.isSecondConsent;
                        if (secondConsent != null) {
                            activity.applyAnalyticsSettings(first, ((Boolean) secondConsent.getValue()).booleanValue());
                        }
                    }
                }
                return;
            }
            // Id 11 (checkSnsTwo) mirrors case 10: the first value is kept and the second is
            // flipped. With first=true and second=false it calls applyAnalyticsSettings(true,
            // true).
            case 11: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    LiveData firstConsent = viewModel.isFirstConsent;
                    if (firstConsent != null) {
                        boolean first = (Boolean) firstConsent.getValue();
                        LiveData secondConsent = viewModel.isSecondConsent;
                        if (secondConsent != null) {
                            activity.applyAnalyticsSettings(first, !((Boolean) secondConsent.getValue()).booleanValue());
                        }
                    }
                }
                return;
            }
            // Id 12 (checkSnsThree) takes the negation of isAutoApplyCoupon from the binding's
            // view model. It writes the result to autoApplyCoupon on activity.getViewModel(), and
            // only when the result differs from what that LiveData holds. That way a repeated
            // value neither emits nor rewrites the stored preference.
            case 12: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    LiveData isAutoApplyCoupon = viewModel.isAutoApplyCoupon;
                    if (isAutoApplyCoupon != null) {
                        boolean enabled = !(Boolean) isAutoApplyCoupon.getValue();
                        ConfigViewModel activityViewModel = activity.getViewModel();
                        MutableLiveData autoApplyCoupon = activityViewModel.autoApplyCoupon;
                        if (!Intrinsics.areEqual(autoApplyCoupon.getValue(), enabled)) {
                            autoApplyCoupon.setValue(enabled);
                            AlertPrefs.putBoolean(activityViewModel.context, "SettingKey_IS_AUTO_APPLY_COUPON", enabled);
                        }
                    }
                }
                return;
            }
            // Id 13 (checkSnsFour) repeats case 12 for the point setting, with its own LiveData
            // and preference key.
            case 13: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    LiveData isAutoApplyPoint = viewModel.isAutoApplyPoint;
                    if (isAutoApplyPoint != null) {
                        boolean enabled = !(Boolean) isAutoApplyPoint.getValue();
                        ConfigViewModel activityViewModel = activity.getViewModel();
                        MutableLiveData autoApplyPoint = activityViewModel.autoApplyPoint;
                        if (!Intrinsics.areEqual(autoApplyPoint.getValue(), enabled)) {
                            autoApplyPoint.setValue(enabled);
                            AlertPrefs.putBoolean(activityViewModel.context, "SettingKey_IS_AUTO_APPLY_POINT", enabled);
                        }
                    }
                }
                return;
            }
            // Id 14 (layoutAutoIssueCash) shows AutoIssueCashSettingFragment as a dialog under its
            // own tag.
            case 14: {
                ConfigActivity activity = this.activity;
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    new AutoIssueCashSettingFragment().show(fragmentManager, "AUTO_ISSUE_CASH_SETTING_DIALOG_FRAGMENT");
                }
                return;
            }
            // Id 15 (checkPassword) passes the opposite of password.useApp, the value the check
            // shows, to toggleSetting under key "A". A null Password does nothing.
            case 15: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    LiveData appPasswordSettings = viewModel.passwordSettings;
                    if (appPasswordSettings != null) {
                        Password password = (Password) appPasswordSettings.getValue();
                        if (password != null) {
                            activity.toggleSetting("A", !password.useApp);
                        }
                    }
                }
                return;
            }
            // Id 16 (checkBiometrics, enabled only while useApp is true) flips isBiometrics. It
            // stores the result in the biometrics MediatorLiveData and the preference, again only
            // when the result differs. This case needs only the view model, not the activity.
            case 16: {
                ConfigViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData isBiometrics = viewModel.isBiometrics;
                    if (isBiometrics != null) {
                        boolean enabled = !(Boolean) isBiometrics.getValue();
                        MediatorLiveData biometrics = viewModel.biometrics;
                        if (!Intrinsics.areEqual(biometrics.getValue(), enabled)) {
                            biometrics.setValue(enabled);
                            AlertPrefs.putBoolean(viewModel.context, "SettingKey_IS_BIOMETRICS", enabled);
                        }
                    }
                }
                return;
            }
            // Id 17 (checkAutoCoupon) mirrors case 15 using key "K" and password.useKiosk.
            case 17: {
                ConfigActivity activity = this.activity;
                ConfigViewModel viewModel = this.viewModel;
                if (activity != null && viewModel != null) {
                    LiveData appPasswordSettings = viewModel.passwordSettings;
                    if (appPasswordSettings != null) {
                        Password password = (Password) appPasswordSettings.getValue();
                        if (password != null) {
                            activity.toggleSetting("K", !password.useKiosk);
                        }
                    }
                }
                return;
            }
            // Id 18 (checkedView) toggles the expandable password section on the activity's
            // binding. It then reads isExpanded after the toggle so the check state follows the
            // new expanded state.
            case 18: {
                ConfigActivity activity = this.activity;
                if (activity != null) {
                    ConfigBase binding = activity.binding;
                    binding.expandableLayout.toggle();
                    ConfigBase currentBinding = activity.binding;
                    currentBinding.checkedView.setChecked(currentBinding.expandableLayout.isExpanded());
                }
                return;
            }
            // Id 20 (textNicknameSubmit) normalizes phoneInput. If the result is empty, it shows
            // an alert and stops. Otherwise it cancels any running viewModel.job and replaces it
            // with a new coroutine in the view model scope, so after two quick taps at most the
            // second request is still running.
            case 20: {
                ConfigActivity activity = this.activity;
                if (activity != null) {
                    ConfigViewModel viewModel = activity.getViewModel();
                    String phone = AppUtils.normalizePhoneNumber((String) viewModel.phoneInput.getValue());
                    if (phone.length() == 0) {
                        Context context = viewModel.context;
                        String message = context.getString(R.string.message_input_phone_number);
                        DialogHelper.showAlert(context, null, message, null, null, true, false, new DialogCallback(5), 218);
                        return;
                    }
                    Job job = viewModel.job;
                    if (job != null)
                        job.cancel(null);
                    viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new MainSuspendLambda(viewModel, phone, null, 22));
                }
                return;
            }
            // Id 22 (textAuthSubmit) hides the keyboard first. It then reads the entered code, the
            // request sequence, and a phone number: the verified phone, or the stored one if the
            // verified phone is empty.
            case 22: {
                ConfigActivity activity = this.activity;
                if (activity != null) {
                    ConfigBase binding = activity.binding;
                    AppUtils.hideKeyboard(activity, binding.rootView.getWindowToken());
                    ConfigViewModel viewModel = activity.getViewModel();
                    ConfigLambda callback = new ConfigLambda(activity, 4);
                    String authCode = (String) viewModel.authCodeInput.getValue();
                    int authSeq = ((Number) viewModel.authSeq.getValue()).intValue();
                    String verifiedPhone = viewModel.getVerifiedPhone();
                    String phone = verifiedPhone.length() == 0 ? viewModel.getAppRepository().store.getPhoneNumber() : verifiedPhone;
                    // Any empty piece, or an authSeq of 0 or less, shows the same alert and stops.
                    // Example: authSeq 0 aborts even when a code and a phone are both present.
                    if (authCode.length() == 0 || authSeq <= 0 || phone.length() == 0) {
                        Context context = viewModel.context;
                        String message = context.getString(R.string.message_input_auth_number);
                        DialogHelper.showAlert(context, null, message, null, null, true, false, new DialogCallback(5), 218);
                        return;
                    }
                    // This job field is shared with case 20, so starting verification cancels a
                    // phone request still in flight, and the other way round.
                    Job job = viewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PointReceiptLambda(viewModel, phone, authSeq, authCode, callback, null));
                }
                return;
            }
            // Id 23 (layoutAutoPoint, visible only while no password is set) opens the password
            // settings.
            case 23: {
                ConfigActivity activity = this.activity;
                if (activity != null)
                    activity.launchPasswordSettings();
                return;
            }
            // Id 24 (textLogout) opens the main screen on the Logout tab through Navigator.
            case 24: {
                ConfigActivity activity = this.activity;
                if (activity != null) {
                    int defaultTab = MainActivity.DEFAULT_INT;
                    Navigator.open(activity, MainTab.Logout);
                }
                return;
            }
            // Id 25 (layoutLeave) starts LeaveMemberActivity directly by class, with the same
            // flags as cases 2 and 3.
            case 25: {
                Context context = this.activity;
                if (context != null) {
                    Intent intent = new Intent(context, LeaveMemberActivity.class);
                    intent.setFlags(603979776);
                    context.startActivity(intent);
                }
                return;
            }
            // Id 26 (layoutLogout) has no action.
            case 26:
                return;
        }
    }

    /**
     * Works in two stages. First, for each observed source whose bit is set, it re-registers the
     * observer, reads the current value and records some outcomes as extra bits in the local copy.
     * Then it writes to each group of views only when a bit that group depends on is set. Every
     * source mask includes 0x40000, so a full refresh recomputes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear use the same lock as the field-change methods.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfigViewModel viewModel = this.viewModel;
        boolean notificationOn;
        String errorMessage;
        String imageUrl;
        boolean secondConsent;
        CashRequest autoIssueCash;
        boolean hasPhoneText;
        boolean autoApplyPoint;
        boolean hasErrorMessage;
        boolean snsLinked;
        String userName;
        String phoneText;
        String versionStatus;
        String phoneNumberText;
        boolean hasPassword;
        boolean hasAuthCodeText;
        boolean biometrics;
        String snsName;
        boolean lockEnabled;
        boolean firstConsent;
        String authCodeText;
        boolean autoApplyCoupon;
        String versionName;
        Boolean isLoading;
        boolean snsNotLinked;
        boolean cashAvailable;
        boolean noPassword;
        boolean keypadEnabled;
        boolean biometricsAvailable;
        // 0x6ffff covers the sixteen source bits plus 0x20000 and 0x40000. Derived bits are only
        // ever added to the local copy, never to mDirtyFlags, so when this block is skipped no
        // later block runs either.
        if ((dirtyFlags & 0x6ffffL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData errorMessageData;
                if (viewModel != null) {
                    errorMessageData = viewModel.errorMessage;
                } else {
                    errorMessageData = null;
                }
                // updateRegistration ties local field 0 to this LiveData in place of any earlier
                // one. A null value, as when viewModel is null, removes the observer.
                updateRegistration(0, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (String) errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
                // An error text that is null or empty keeps textPhone hidden further down.
                hasErrorMessage = !TextUtils.isEmpty(errorMessage);
            } else {
                hasErrorMessage = false;
                errorMessage = null;
            }
            long versionDirty = dirtyFlags & 0x60002L;
            if (versionDirty != 0L) {
                LiveData updateData;
                if (viewModel != null) {
                    updateData = viewModel.isUpdateAvailable;
                } else {
                    updateData = null;
                }
                updateRegistration(1, updateData);
                // safeUnbox turns a null Boolean into false, so a missing value reads as no update
                // available.
                boolean updateAvailable = safeUnbox(updateData != null ? (Boolean) updateData.getValue() : null);
                if (versionDirty != 0L) {
                    dirtyFlags |= updateAvailable ? 16777216L : 8388608L;
                }
                Resources resources;
                int messageId;
                // true selects the not-newest message; false or null selects the newest one.
                if (updateAvailable) {
                    resources = textVersionStatus.getResources();
                    messageId = R.string.message_not_newest_version;
                } else {
                    resources = textVersionStatus.getResources();
                    messageId = R.string.message_newest_version;
                }
                versionStatus = resources.getString(messageId);
            } else {
                versionStatus = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData autoPointData;
                if (viewModel != null) {
                    autoPointData = viewModel.isAutoApplyPoint;
                } else {
                    autoPointData = null;
                }
                updateRegistration(2, autoPointData);
                autoApplyPoint = safeUnbox(autoPointData != null ? (Boolean) autoPointData.getValue() : null);
            } else {
                autoApplyPoint = false;
            }
            // Only 0x20000 and 0x40000 trigger this block. It reads plain values, not an observed
            // source, so the version name and the formatted stored phone number refresh only after
            // invalidateAll or setVariable, not when the stored number itself changes.
            if ((dirtyFlags & 0x60000L) != 0L) {
                String appVersionName;
                String phoneNumber;
                if (viewModel != null) {
                    appVersionName = AppUtils.getAppVersionName(viewModel.context);
                    phoneNumber = viewModel.getAppRepository().store.getPhoneNumber();
                } else {
                    appVersionName = null;
                    phoneNumber = null;
                }
                versionName = textVersionName.getResources()
                        .getString(R.string.word_current_version_name, appVersionName);
                // The formatted number fills the parentheses template, and the result goes to
                // textCurrentVersion further down.
                Object[] formatArgs = {TextJoiner.formatPhoneNumber(phoneNumber)};
                phoneNumberText = textCurrentVersion.getResources()
                        .getString(R.string.word_format_parentheses, formatArgs);
            } else {
                versionName = null;
                phoneNumberText = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading;
                } else {
                    loadingData = null;
                }
                // isLoading stays a nullable Boolean because it is handed to the loading layout as
                // it is, without unboxing.
                updateRegistration(3, loadingData);
                if (loadingData != null) {
                    isLoading = (Boolean) loadingData.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData secondConsentData;
                if (viewModel != null) {
                    secondConsentData = viewModel.isSecondConsent;
                } else {
                    secondConsentData = null;
                }
                updateRegistration(4, secondConsentData);
                secondConsent = safeUnbox(secondConsentData != null ? (Boolean) secondConsentData.getValue() : null);
            } else {
                secondConsent = false;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                StateFlow profileData;
                if (viewModel != null) {
                    profileData = viewModel.profile;
                } else {
                    profileData = null;
                }
                // StateFlow sources are registered through the Ktx helper instead of
                // updateRegistration, here as local field 6.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, profileData);
                Profile2 profile;
                if (profileData != null) {
                    profile = (Profile2) profileData.getValue();
                } else {
                    profile = null;
                }
                boolean linked;
                // Profile types 1, 2 and 3 each select a fixed display label, and any other type
                // gives an empty label. A null profile gives a null label and counts as not
                // linked.
                if (profile != null) {
                    int snsType = profile.type;
                    if (snsType != 1) {
                        if (snsType != 2) {
                            if (snsType != 3) {
                                snsName = "";
                            } else {
                                snsName = "네이버 ID";
                            }
                        } else {
                            snsName = "카카오";
                        }
                    } else {
                        snsName = "페이스북";
                    }
                    imageUrl = profile.image;
                    linked = profile.isSnsLinked();
                    notificationOn = profile.show;
                } else {
                    linked = false;
                    snsName = null;
                    notificationOn = false;
                    imageUrl = null;
                }
                // snsLinked and snsNotLinked are exact opposites here and drive paired visibility
                // further down. In the skipped branch both are false, but then the views that use
                // them are not written.
                snsLinked = linked;
                snsNotLinked = !linked;
            } else {
                snsNotLinked = false;
                snsName = null;
                notificationOn = false;
                imageUrl = null;
                snsLinked = false;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData autoCouponData;
                if (viewModel != null) {
                    autoCouponData = viewModel.isAutoApplyCoupon;
                } else {
                    autoCouponData = null;
                }
                updateRegistration(7, autoCouponData);
                autoApplyCoupon = safeUnbox(autoCouponData != null ? (Boolean) autoCouponData.getValue() : null);
            } else {
                autoApplyCoupon = false;
            }
            long cashDirty = dirtyFlags & 0x60100L;
            if (cashDirty != 0L) {
                LiveData cashData;
                if (viewModel != null) {
                    cashData = viewModel.autoIssueCash;
                } else {
                    cashData = null;
                }
                updateRegistration(8, cashData);
                if (cashData != null) {
                    autoIssueCash = (CashRequest) cashData.getValue();
                } else {
                    autoIssueCash = null;
                }
                // A null request counts as not valid.
                if (autoIssueCash != null) {
                    cashAvailable = autoIssueCash.isValid();
                } else {
                    cashAvailable = false;
                }
                // Valid and invalid requests set separate derived bits. Only the valid bit,
                // 0x4000000, leads to formatting the number and type further down.
                if (cashDirty != 0L) {
                    if (cashAvailable) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                autoIssueCash = null;
                cashAvailable = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData userNameData;
                if (viewModel != null) {
                    userNameData = viewModel.userName;
                } else {
                    userNameData = null;
                }
                updateRegistration(9, userNameData);
                if (userNameData != null) {
                    userName = (String) userNameData.getValue();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData firstConsentData;
                if (viewModel != null) {
                    firstConsentData = viewModel.isFirstConsent;
                } else {
                    firstConsentData = null;
                }
                updateRegistration(10, firstConsentData);
                firstConsent = safeUnbox(firstConsentData != null ? (Boolean) firstConsentData.getValue() : null);
            } else {
                firstConsent = false;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData passwordData;
                if (viewModel != null) {
                    passwordData = viewModel.passwordSettings;
                } else {
                    passwordData = null;
                }
                updateRegistration(11, passwordData);
                Password password;
                if (passwordData != null) {
                    password = (Password) passwordData.getValue();
                } else {
                    password = null;
                }
                boolean passwordKeypad;
                boolean passwordLock;
                // A null Password reads as no password with both switches off. That makes
                // noPassword true, which shows layoutAutoPoint.
                if (password != null) {
                    hasPassword = password.hasPassword;
                    passwordLock = password.useApp;
                    passwordKeypad = password.useKiosk;
                } else {
                    passwordKeypad = false;
                    hasPassword = false;
                    passwordLock = false;
                }
                noPassword = !hasPassword;
                lockEnabled = passwordLock;
                keypadEnabled = passwordKeypad;
            } else {
                keypadEnabled = false;
                hasPassword = false;
                lockEnabled = false;
                noPassword = false;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData biometricsData;
                if (viewModel != null) {
                    biometricsData = viewModel.isBiometrics;
                } else {
                    biometricsData = null;
                }
                updateRegistration(12, biometricsData);
                biometrics = safeUnbox(biometricsData != null ? (Boolean) biometricsData.getValue() : null);
            } else {
                biometrics = false;
            }
            // 0x62020 includes bit 0x20 (isAuthRequested) as well as 0x2000 (authCodeText), so a
            // change in either one recomputes whether the code text is empty.
            long authCodeDirty = dirtyFlags & 0x62020L;
            if (authCodeDirty != 0L) {
                StateFlow authCodeData;
                if (viewModel != null) {
                    authCodeData = viewModel.authCodeText;
                } else {
                    authCodeData = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, authCodeData);
                if (authCodeData != null) {
                    authCodeText = (String) authCodeData.getValue();
                } else {
                    authCodeText = null;
                }
                boolean empty = TextUtils.isEmpty(authCodeText);
                hasAuthCodeText = !empty;
                if (authCodeDirty != 0L) {
                    // Non-empty code text sets 0x400000, which lets the isAuthRequested block run
                    // further down; empty code text sets 0x200000.
                    if (!empty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                authCodeText = null;
                hasAuthCodeText = false;
            }
            // Same pattern for phoneText: 0x64020 reacts to 0x4000 and 0x20. A non-empty value
            // sets 0x100000 and an empty one sets 0x80000.
            long phoneTextDirty = dirtyFlags & 0x64020L;
            if (phoneTextDirty != 0L) {
                StateFlow phoneData;
                if (viewModel != null) {
                    phoneData = viewModel.phoneText;
                } else {
                    phoneData = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, phoneData);
                if (phoneData != null) {
                    phoneText = (String) phoneData.getValue();
                } else {
                    phoneText = null;
                }
                boolean empty = TextUtils.isEmpty(phoneText);
                hasPhoneText = !empty;
                if (phoneTextDirty != 0L) {
                    if (!empty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                phoneText = null;
                hasPhoneText = false;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData biometricsAvailableData;
                if (viewModel != null) {
                    biometricsAvailableData = viewModel.isBiometricsAvailable;
                } else {
                    biometricsAvailableData = null;
                }
                updateRegistration(15, biometricsAvailableData);
                biometricsAvailable = safeUnbox(biometricsAvailableData != null ? (Boolean) biometricsAvailableData.getValue() : null);
            } else {
                biometricsAvailable = false;
            }
        } else {
            snsName = null;
            autoApplyPoint = false;
            firstConsent = false;
            autoApplyCoupon = false;
            keypadEnabled = false;
            noPassword = false;
            snsLinked = false;
            isLoading = null;
            hasPassword = false;
            snsNotLinked = false;
            lockEnabled = false;
            autoIssueCash = null;
            notificationOn = false;
            secondConsent = false;
            userName = null;
            versionStatus = null;
            versionName = null;
            phoneNumberText = null;
            errorMessage = null;
            authCodeText = null;
            cashAvailable = false;
            hasPhoneText = false;
            hasAuthCodeText = false;
            imageUrl = null;
            biometrics = false;
            biometricsAvailable = false;
            hasErrorMessage = false;
            phoneText = null;
        }
        boolean authRequested;
        boolean authNotRequested;
        // isAuthRequested is read only when the phone text or the code text is non-empty. Example:
        // phone text "12", code text empty, requested=false gives authNotRequested=true and
        // authRequested=false. The phone submit is then enabled and the code submit disabled.
        if ((dirtyFlags & 0x500000L) != 0L) {
            LiveData authRequestedData;
            if (viewModel != null) {
                authRequestedData = viewModel.isAuthRequested;
            } else {
                authRequestedData = null;
            }
            // Registered as local field 5. A change sets 0x20, which is in both text masks, so the
            // emptiness checks rerun and lead back to this block.
            updateRegistration(5, authRequestedData);
            boolean requested = safeUnbox(authRequestedData != null ? (Boolean) authRequestedData.getValue() : null);
            // Each result is used only when its own text was non-empty; otherwise it is false.
            authRequested = (dirtyFlags & 0x400000L) != 0L ? requested : false;
            if ((dirtyFlags & 0x100000L) != 0L) {
                authNotRequested = !requested;
            } else {
                authNotRequested = false;
            }
        } else {
            authNotRequested = false;
            authRequested = false;
        }
        String cashDescription;
        // Runs only for a valid request. It fills the enabled template with the request's number
        // and a type label. BusinessType ordinals 1 and 2 each have a label, and other ordinals
        // give an empty label.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            String issueNumber;
            String issueTypeName;
            if (autoIssueCash != null) {
                issueNumber = autoIssueCash.getNumber();
                int ordinal = BusinessType.fromReceiptType(autoIssueCash.getType()).ordinal();
                issueTypeName = ordinal != 1 ? ordinal != 2 ? "" : "사업자" : "개인";
            } else {
                issueTypeName = null;
                issueNumber = null;
            }
            cashDescription = textAutoIssueCashDesc.getResources()
                    .getString(R.string.word_available_auto_issue_cash_setting, issueNumber, issueTypeName);
        } else {
            cashDescription = null;
        }
        long phoneSubmitDirty = dirtyFlags & 0x64020L;
        // The phone submit is enabled only when the phone text is non-empty and no code has been
        // requested.
        boolean phoneSubmitEnabled = phoneSubmitDirty != 0L ? (!hasPhoneText ? false : authNotRequested) : false;
        long authSubmitDirty = dirtyFlags & 0x62020L;
        boolean authSubmitEnabled;
        if (authSubmitDirty != 0L) {
            // The code submit is enabled only when the code text is non-empty and a code has been
            // requested.
            authSubmitEnabled = hasAuthCodeText ? authRequested : false;
        } else {
            authSubmitEnabled = false;
        }
        long cashDescriptionDirty = dirtyFlags & 0x60100L;
        if (cashDescriptionDirty != 0L) {
            // An invalid or missing request replaces the text with the disabled message; a valid
            // one keeps the formatted text from above. When this mask is not hit, the text is left
            // null and is not written.
            if (!cashAvailable) {
                cashDescription = textAutoIssueCashDesc.getResources()
                        .getString(R.string.word_disable_auto_issue_cash_setting);
            }
        } else {
            cashDescription = null;
        }
        // Listeners are attached only on the full-refresh bit and are the same objects every time.
        // Handlers therefore read the current activity and viewModel at click time, not at attach
        // time.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.rootView.setOnClickListener(this.clickListener1);
            this.cardView.setOnClickListener(this.clickListener2);
            this.checkedView.setOnClickListener(this.clickListener18);
            this.checkableImage.setOnClickListener(this.clickListener5);
            this.imageEditNickname.setOnClickListener(this.clickListener7);
            this.imageNickname.setOnClickListener(this.clickListener8);
            this.textPickupBoard.setOnClickListener(this.clickListener9);
            this.checkSnsOne.setOnClickListener(this.clickListener10);
            this.checkSnsTwo.setOnClickListener(this.clickListener11);
            this.checkSnsThree.setOnClickListener(this.clickListener12);
            this.checkSnsFour.setOnClickListener(this.clickListener13);
            this.layoutAutoIssueCash.setOnClickListener(this.clickListener14);
            this.checkPassword.setOnClickListener(this.clickListener15);
            this.checkBiometrics.setOnClickListener(this.clickListener16);
            this.checkAutoCoupon.setOnClickListener(this.clickListener17);
            // Text listeners are attached through a binding adapter rather than a setter on the
            // view.
            BindingAdaptersKt.setTextChangeListener(this.inputNickname, this.textChangeListener19);
            this.textNicknameSubmit.setOnClickListener(this.clickListener20);
            BindingAdaptersKt.setTextChangeListener(this.inputAuthCode, this.textChangeListener21);
            this.textAuthSubmit.setOnClickListener(this.clickListener22);
            this.layoutAutoPoint.setOnClickListener(this.clickListener23);
            this.textLogout.setOnClickListener(this.clickListener24);
            this.layoutLeave.setOnClickListener(this.clickListener25);
            this.layoutLogout.setOnClickListener(this.clickListener26);
            this.imageArrow.setOnClickListener(this.clickListener3);
            this.dividerTop.setOnClickListener(this.clickListener4);
            this.dividerBottom.setOnClickListener(this.clickListener6);
        }
        // Profile-driven views: the notification check, the nickname images and pickup board shown
        // by link state, the profile image, and the title or summary label.
        if ((dirtyFlags & 0x60040L) != 0L) {
            ViewBindingAdapters.setChecked(this.checkableImage, notificationOn);
            ViewBindingAdapters.setVisible(this.imageEditNickname, snsNotLinked);
            ViewBindingAdapters.setVisible(this.imageNickname, snsNotLinked);
            ViewBindingAdapters.setVisible(this.textPickupBoard, snsLinked);
            ImageView imageView = this.imageInfo;
            // The image URL may be null when no profile is loaded. The last argument is a drawable
            // loaded from the app's resources.
            ViewBindingAdapters.loadImage(imageView, null, null, imageUrl, Boolean.FALSE,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_symbol_l));
            ViewBindingAdapters.setVisible(this.titleText, snsNotLinked);
            ViewBindingAdapters.setVisible(this.summaryText, snsLinked);
            BindingAdaptersKt.setText(this.summaryText, snsName);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            // Hands over the nullable value. The included layout's own pending bindings run at the
            // end of this method.
            this.loadingBinding.setIsLoading(isLoading);
        }
        // The four switches show firstConsent, secondConsent, autoApplyCoupon and autoApplyPoint,
        // the same values cases 10 to 13 flip.
        if ((dirtyFlags & 0x60400L) != 0L) {
            ViewBindingAdapters.setChecked(this.checkSnsOne, firstConsent);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            ViewBindingAdapters.setChecked(this.checkSnsTwo, secondConsent);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            ViewBindingAdapters.setChecked(this.checkSnsThree, autoApplyCoupon);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            ViewBindingAdapters.setChecked(this.checkSnsFour, autoApplyPoint);
        }
        if (cashDescriptionDirty != 0L) {
            BindingAdaptersKt.setText(this.textAutoIssueCashDesc, cashDescription);
        }
        // layoutPassword shows when a password exists and layoutAutoPoint when none does.
        // checkBiometrics is enabled only while useApp is true. Example: hasPassword=true,
        // useApp=false, useKiosk=true shows layoutPassword, unchecks checkPassword, disables
        // checkBiometrics and checks checkAutoCoupon.
        if ((dirtyFlags & 0x60800L) != 0L) {
            ViewBindingAdapters.setVisible(this.layoutPassword, hasPassword);
            ViewBindingAdapters.setChecked(this.checkPassword, lockEnabled);
            ViewBindingAdapters.setEnabled(this.checkBiometrics, lockEnabled);
            ViewBindingAdapters.setChecked(this.checkAutoCoupon, keypadEnabled);
            ViewBindingAdapters.setVisible(this.layoutAutoPoint, noPassword);
        }
        // The biometrics row and its divider appear or hide together.
        if ((dirtyFlags & 0x68000L) != 0L) {
            ViewBindingAdapters.setVisible(this.layoutBiometrics, biometricsAvailable);
            ViewBindingAdapters.setVisible(this.viewBiometricsDivider, biometricsAvailable);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            ViewBindingAdapters.setChecked(this.checkBiometrics, biometrics);
        }
        // inputNickname is rewritten only on a change of phoneText or a full refresh. 0x64000
        // leaves out 0x20, unlike the phone submit mask.
        if ((dirtyFlags & 0x64000L) != 0L) {
            BindingAdaptersKt.setText(this.inputNickname, phoneText);
        }
        if (phoneSubmitDirty != 0L) {
            ViewBindingAdapters.setEnabled(this.textNicknameSubmit, phoneSubmitEnabled);
        }
        // inputAuthCode likewise ignores isAuthRequested changes and follows only authCodeText and
        // full refreshes.
        if ((dirtyFlags & 0x62000L) != 0L) {
            BindingAdaptersKt.setText(this.inputAuthCode, authCodeText);
        }
        // textPhone shows errorMessage and is visible only when that text is non-empty.
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdaptersKt.setText(this.textPhone, errorMessage);
            ViewBindingAdapters.setVisible(this.textPhone, hasErrorMessage);
        }
        if (authSubmitDirty != 0L) {
            ViewBindingAdapters.setEnabled(this.textAuthSubmit, authSubmitEnabled);
        }
        // textCurrentVersion receives the formatted stored phone number, and textVersionName
        // receives the styled version text.
        if ((dirtyFlags & 0x60000L) != 0L) {
            BindingAdaptersKt.setText(this.textCurrentVersion, phoneNumberText);
            ViewBindingAdapters.setStyledText(this.textVersionName, versionName);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            BindingAdaptersKt.setText(this.textVersionStatus, versionStatus);
        }
        // detailText shows the view model's userName, or null when it has none.
        if ((dirtyFlags & 0x60200L) != 0L) {
            BindingAdaptersKt.setText(this.detailText, userName);
        }
        // Runs the included loading layout's pending work after this binding's own views are
        // written.
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Reports pending work in this binding or in the included loading layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40000 instead of adding to them. Because every source mask contains
     * that bit, the next pass recomputes everything and reattaches the listeners. The loading
     * layout is invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 262144L;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the local field id used at registration to the matching bit setter; ids
     * outside 0 to 15 return false. The cast follows the registration type: ids 6, 13 and 14 are
     * StateFlow and the rest are LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 15:
                return onLocalFieldChange15IsGuestUser((LiveData) object, fieldId);

            case 14:
                return onLocalFieldChange14SavePoint((StateFlow) object, fieldId);

            case 13:
                return onLocalFieldChange13CorporateNum((StateFlow) object, fieldId);

            case 12:
                return onLocalFieldChange12IsPasswordGoodLogin((LiveData) object, fieldId);

            case 11:
                return onLocalFieldChange11AppPasswordSettings((LiveData) object, fieldId);

            case 10:
                return onLocalFieldChange10IsAutoApplyCouponAuto((LiveData) object, fieldId);

            case 9:
                return onLocalFieldChange9UserName((LiveData) object, fieldId);

            case 8:
                return onLocalFieldChange8IsAutoApplyCash((LiveData) object, fieldId);

            case 7:
                return onLocalFieldChange7IsAutoApplyCoupon((LiveData) object, fieldId);

            case 6:
                return onLocalFieldChange6ProfileSettingData((StateFlow) object, fieldId);

            case 5:
                return onLocalFieldChange5IsShowDialog((LiveData) object, fieldId);

            case 4:
                return onLocalFieldChange4IsAutoApply((LiveData) object, fieldId);

            case 3:
                return onLocalFieldChange3IsSeenPickupBoard((LiveData) object, fieldId);

            case 2:
                return onLocalFieldChange2IsAutoPoint((LiveData) object, fieldId);

            case 1:
                return onLocalFieldChange1IsLatestVersion((LiveData) object, fieldId);

            case 0:
                return onLocalFieldChange0ErrorMessage((LiveData) object, fieldId);

            default:
                return false;
        }
    }

    /** The layout's variables: the view model and the activity (ConfigActivity sets both). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked; the value's type decides which field it fills. Any other type
        // returns false without marking anything. Either assignment sets 0x40000, so each one
        // triggers a full refresh that reads both fields as they currently stand.
        if (variable instanceof ConfigViewModel) {
            this.viewModel = (ConfigViewModel) variable;
        } else if (variable instanceof ConfigActivity) {
            this.activity = (ConfigActivity) variable;
        } else {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        requestRebind();
        return true;
    }

    /**
     * The owner is also passed to the loading layout, so both bindings observe their LiveData
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
