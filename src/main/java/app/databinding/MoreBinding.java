/*
 * Binds a screen layout to one fragment and two view models. The public constructor maps 55 view
 * slots. The private constructor casts those slots into fields, registers the two included layouts
 * as child bindings, builds 33 click listeners and marks everything dirty. Setters and
 * onFieldChange OR bits into dirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, reads only the LiveData and StateFlow values whose bits are set (registering
 * observers as it goes), then pushes visibility, text, images and listeners to the views and runs
 * both child bindings. Each listener reports a fixed id to onItemClick, which turns it into a call
 * on the current fragment.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.menu.MoreMenuItem;
import app.model.Profile2;
import navigation.MainTab;
import navigation.MoreState;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment;
import com.cylador.foodproapp.syvavia.ui.more.MoreViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ItemClickCallback so every ItemClickListener created below can call back into
 * onItemClick with the id it was built with. The binding itself is the single dispatcher for all
 * clicks.
 */
public final class MoreBinding extends MoreFragmentBinding implements ItemClickCallback {

    /**
     * Sized 55 to match the slot count passed to mapBindings. Only slots 0 and 41 carry included
     * layouts; every other slot is either a tagged view or an id-only view from sViewsWithIds.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(55);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bottom navigation status layout, included under the root at slot 0, is placed in
        // bindings[42]. The private constructor casts it to HeaderBindingBase and hands it to the
        // parent as includeBinding.
        sIncludes.setIncludes(0, new String[] {"include_main_bottom_navigation_status"},
                new int[] {42}, new int[] {R.layout.include_main_bottom_navigation_status});
        // The order button layout included under bindings[41] becomes bindings[43]. That slot is
        // later cast to ActionButtonBinding.
        sIncludes.setIncludes(41, new String[] {"include_main_order_button"},
                new int[] {43}, new int[] {R.layout.include_main_order_button});
        // Views with an id but no binding expression get fixed slots 44 to 54 so mapBindings can
        // still find them. For example, R.id.scroll lands in bindings[44] and reaches the parent
        // constructor as the NestedScrollView argument. Slots 53 and 54 become the
        // ExpandableLayout and the plain View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 44);
        sViewsWithIds.put(R.id.icon_alarm, 45);
        sViewsWithIds.put(R.id.icon_setting, 46);
        sViewsWithIds.put(R.id.card_profile, 47);
        sViewsWithIds.put(R.id.text_welcome, 48);
        sViewsWithIds.put(R.id.text_message_profile_image, 49);
        sViewsWithIds.put(R.id.guide_set_profile_image_bottom, 50);
        sViewsWithIds.put(R.id.guide_set_profile_image_end, 51);
        sViewsWithIds.put(R.id.barrier_header_menu, 52);
        sViewsWithIds.put(R.id.layout_expandable_terms, 53);
        sViewsWithIds.put(R.id.main_order_button_scale, 54);
    }

    /**
     * Entry point used with an already inflated root; the resolved slot array is forwarded to the
     * private constructor.
     */
    public MoreBinding(View root) {
        // Walks the view tree under root once and fills a 55-element array by slot number: tagged
        // views, included bindings and the ids listed in sViewsWithIds. A slot with no matching
        // view stays null.
        this(root, ViewDataBinding.mapBindings(null, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Argument order to super must match the parent constructor exactly, and each cast must match
     * the view class in the layout. A view type changed in XML without changing the cast here
     * fails with a ClassCastException at construction time.
     */
    private MoreBinding(View root, Object[] bindings) {
        super(null, root, (HeaderBindingBase) bindings[42], (View) bindings[2], (TextView) bindings[5],
                (CardView) bindings[19], (MaterialCardView) bindings[10], (CardView) bindings[18],
                (MaterialCardView) bindings[14], (CardView) bindings[17], (MaterialCardView) bindings[6],
                (MaterialCardView) bindings[15], (MaterialCardView) bindings[12], (CheckedTextView) bindings[31],
                (View) bindings[1], (ExpandableLayout) bindings[53], (View) bindings[54],
                (NestedScrollView) bindings[44], (TextView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[16], (TextView) bindings[13]);
        // Registers the header as a child binding, which ties its rebinds to this binding. The
        // null check covers the case where the include slot was not filled by mapBindings.
        ViewDataBinding header = this.includeBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        // Clears the tags the layout used to mark bound views. Once mapBindings has collected the
        // views, the tags are no longer needed and are removed so they do not linger on the views.
        this.contentView.setTag(null);
        this.textTitle.setTag(null);
        this.cardProfile.setTag(null);
        this.cardAccount.setTag(null);
        this.cardSettings.setTag(null);
        this.cardSupport.setTag(null);
        this.cardNotice.setTag(null);
        this.cardTerms.setTag(null);
        this.cardPrivacy.setTag(null);
        this.cardAbout.setTag(null);
        this.checkedToggle.setTag(null);
        this.dividerExpand.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.menuRow1 = (LinearLayout) bindings[20];
        this.menuRow1.setTag(null);
        this.menuRow2 = (LinearLayout) bindings[21];
        this.menuRow2.setTag(null);
        this.menuRow3 = (LinearLayout) bindings[22];
        this.menuRow3.setTag(null);
        this.menuRow4 = (LinearLayout) bindings[23];
        this.menuRow4.setTag(null);
        this.cardMenu = (CardView) bindings[24];
        this.cardMenu.setTag(null);
        this.menuText1 = (TextView) bindings[25];
        this.menuText1.setTag(null);
        this.menuText2 = (TextView) bindings[26];
        this.menuText2.setTag(null);
        this.menuText3 = (TextView) bindings[27];
        this.menuText3.setTag(null);
        this.menuText4 = (TextView) bindings[28];
        this.menuText4.setTag(null);
        this.menuText5 = (TextView) bindings[29];
        this.menuText5.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.menuText6 = (TextView) bindings[30];
        this.menuText6.setTag(null);
        this.menuText7 = (TextView) bindings[32];
        this.menuText7.setTag(null);
        this.menuText8 = (TextView) bindings[33];
        this.menuText8.setTag(null);
        this.menuText9 = (TextView) bindings[34];
        this.menuText9.setTag(null);
        this.menuText10 = (TextView) bindings[35];
        this.menuText10.setTag(null);
        this.menuText11 = (TextView) bindings[36];
        this.menuText11.setTag(null);
        this.menuText12 = (TextView) bindings[37];
        this.menuText12.setTag(null);
        this.menuText13 = (TextView) bindings[38];
        this.menuText13.setTag(null);
        this.menuText14 = (TextView) bindings[39];
        this.menuText14.setTag(null);
        this.menuText15 = (TextView) bindings[40];
        this.menuText15.setTag(null);
        ((LinearLayout) bindings[41]).setTag(null);
        // Slot 43 is the order button include described in the static block; it is registered as a
        // child binding the same way as the header.
        this.orderButtonBinding = (ActionButtonBinding) bindings[43];
        if (this.orderButtonBinding != null) {
            setContainedBinding(this.orderButtonBinding);
        }
        this.imageProfile = (ImageView) bindings[7];
        this.imageProfile.setTag(null);
        this.layoutProfileHolder = (ConstraintLayout) bindings[8];
        this.layoutProfileHolder.setTag(null);
        this.cardTerms2 = (CardView) bindings[9];
        this.cardTerms2.setTag(null);
        this.textVersion.setTag(null);
        this.textNickname.setTag(null);
        this.textEmail.setTag(null);
        this.textGrade.setTag(null);
        // Attaches this binding to the root view so the framework can find it again from the view.
        setRootTag(root);
        // Listeners
        clickListener1 = new ItemClickListener(this, 4);
        clickListener2 = new ItemClickListener(this, 16);
        clickListener3 = new ItemClickListener(this, 28);
        clickListener4 = new ItemClickListener(this, 12);
        clickListener5 = new ItemClickListener(this, 5);
        clickListener6 = new ItemClickListener(this, 17);
        clickListener7 = new ItemClickListener(this, 1);
        clickListener8 = new ItemClickListener(this, 13);
        clickListener9 = new ItemClickListener(this, 29);
        clickListener10 = new ItemClickListener(this, 14);
        clickListener11 = new ItemClickListener(this, 26);
        clickListener12 = new ItemClickListener(this, 22);
        clickListener13 = new ItemClickListener(this, 10);
        clickListener14 = new ItemClickListener(this, 15);
        clickListener15 = new ItemClickListener(this, 27);
        clickListener16 = new ItemClickListener(this, 11);
        clickListener17 = new ItemClickListener(this, 23);
        clickListener18 = new ItemClickListener(this, 24);
        clickListener19 = new ItemClickListener(this, 8);
        clickListener20 = new ItemClickListener(this, 20);
        clickListener21 = new ItemClickListener(this, 32);
        clickListener22 = new ItemClickListener(this, 25);
        clickListener23 = new ItemClickListener(this, 33);
        clickListener24 = new ItemClickListener(this, 9);
        clickListener25 = new ItemClickListener(this, 21);
        clickListener26 = new ItemClickListener(this, 6);
        clickListener27 = new ItemClickListener(this, 2);
        clickListener28 = new ItemClickListener(this, 18);
        clickListener29 = new ItemClickListener(this, 30);
        clickListener30 = new ItemClickListener(this, 3);
        clickListener31 = new ItemClickListener(this, 7);
        clickListener32 = new ItemClickListener(this, 19);
        clickListener33 = new ItemClickListener(this, 31);
        // Sets the full-invalidate bit and schedules the first pass, so every view gets its
        // listeners and initial values even before any variable is set.
        invalidateAll();
    }

    /**
     * Bit layout. 0x1 to 0x200 are the observed fields 0 to 9 reported by onFieldChange. 0x400 gates the
     * fragment hand-off, 0x800 the main view model and 0x1000 the more view model. 0x2000 is the
     * full-invalidate bit. Every gate mask includes 0x2000 so a full invalidate redoes everything.
     * Starts at -1 so the binding counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The views below are filled from their bindings[] slots in the private constructor (rows 20
     * to 23, texts 25 to 40 except 31, divider 3) rather than by the parent class. Each one gets a
     * listener in the full-invalidate branch of executeBindings.
     */
    public final LinearLayout menuRow1;
    public final LinearLayout menuRow2;
    public final LinearLayout menuRow3;
    public final LinearLayout menuRow4;
    public final CardView cardMenu;
    public final TextView menuText1;
    public final TextView menuText2;
    public final TextView menuText3;
    public final TextView menuText4;
    public final TextView menuText5;
    public final View dividerView;
    public final TextView menuText6;
    public final TextView menuText7;
    public final TextView menuText8;
    public final TextView menuText9;
    public final TextView menuText10;
    public final TextView menuText11;
    public final TextView menuText12;
    public final TextView menuText13;
    public final TextView menuText14;
    public final TextView menuText15;
    /**
     * Child binding from slot 43. It receives the fragment as its view model whenever the fragment
     * bit 0x400 or the full bit is set.
     */
    public final ActionButtonBinding orderButtonBinding;
    public final ImageView imageProfile;
    public final ConstraintLayout layoutProfileHolder;
    /**
     * From slot 9. Its listener reports id 5, which leads to the same SettingProfileImage shortcut
     * as id 4.
     */
    public final CardView cardTerms2;
    // Listeners; each one reports its own click id to onItemClick
    public final ItemClickListener clickListener1;
    public final ItemClickListener clickListener2;
    public final ItemClickListener clickListener3;
    public final ItemClickListener clickListener4;
    public final ItemClickListener clickListener5;
    public final ItemClickListener clickListener6;
    public final ItemClickListener clickListener7;
    public final ItemClickListener clickListener8;
    public final ItemClickListener clickListener9;
    public final ItemClickListener clickListener10;
    public final ItemClickListener clickListener11;
    public final ItemClickListener clickListener12;
    public final ItemClickListener clickListener13;
    public final ItemClickListener clickListener14;
    public final ItemClickListener clickListener15;
    public final ItemClickListener clickListener16;
    public final ItemClickListener clickListener17;
    public final ItemClickListener clickListener18;
    public final ItemClickListener clickListener19;
    public final ItemClickListener clickListener20;
    public final ItemClickListener clickListener21;
    public final ItemClickListener clickListener22;
    public final ItemClickListener clickListener23;
    public final ItemClickListener clickListener24;
    public final ItemClickListener clickListener25;
    public final ItemClickListener clickListener26;
    public final ItemClickListener clickListener27;
    public final ItemClickListener clickListener28;
    public final ItemClickListener clickListener29;
    public final ItemClickListener clickListener30;
    public final ItemClickListener clickListener31;
    public final ItemClickListener clickListener32;
    public final ItemClickListener clickListener33;

    /**
     * Returns true if this binding or either child still has work queued. Only the read of this
     * binding's own flags is done under the lock; the child checks run outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        if (orderButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with just the full bit rather than ORing it in. That is enough because
     * every mask tested in executeBindings includes 0x2000, so each group is recomputed. Both
     * children are invalidated before the rebind request so the combined pass covers them too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        includeBinding.invalidateAll();
        orderButtonBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner to both children so their own LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
        orderButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration or
     * updateStateFlowRegistration, and the bit set is 1 shifted by that slot. For example, stamps
     * are registered at slot 6, so a change sets 0x40. Only fieldId 0, a whole-value change,
     * counts; anything else returns false and triggers no rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData flags = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                StateFlow repository = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                // Slot 2 is the header binding reporting a change; it sets 0x4 in the same way as
                // the observed values.
                HeaderBindingBase header = (HeaderBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                LiveData nickname = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                LiveData triggers = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                LiveData events = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                LiveData stamps = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                LiveData moreState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                LiveData searchResults = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                LiveData messages = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen atomically. A change that arrives while the pass is
        // running sets fresh bits and causes another pass instead of being wiped out by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MoreFragment fragment = mFragment;
        MainViewModel mainViewModel = mActivityMainViewModel;
        MoreViewModel viewModel = mMoreViewModel;
        MoreState navigationState;
        // 0x2880 is the full bit, the main view model bit 0x800 and the moreState field bit 0x80.
        // Only this chain depends on the main view model.
        if ((dirtyFlags & 0x2880L) != 0L) {
            LiveData moreStateData;
            if (mainViewModel != null) {
                moreStateData = mainViewModel.moreStateLive;
            } else {
                moreStateData = null;
            }
            // Registering at slot 7 replaces any observer on a previously registered LiveData.
            // With null it only drops the old one, so switching or clearing the main view model
            // stops updates from the old source.
            updateLiveDataRegistration(7, moreStateData);
            if (moreStateData != null) {
                navigationState = (MoreState) moreStateData.getValue();
            } else {
                navigationState = null;
            }
        } else {
            navigationState = null;
        }
        Integer triggersCount;
        int triggersMissing;
        boolean eventsVisible;
        int stampsMissing;
        boolean stampsVisible;
        int messagesMissing;
        boolean imageEmpty;
        String imageUrl;
        boolean triggersVisible;
        String nicknameText;
        boolean flagsVisible;
        Integer stampsCount;
        boolean searchResultsVisible;
        boolean messagesVisible;
        Integer messagesCount;
        // 0x337b is every field bit read from the more view model, plus 0x1000 and 0x2000. When
        // none of them is set, the else branch below gives every value its default and no view
        // model getter is called.
        if ((0x337bL & dirtyFlags) != 0L) {
            // 0x3001 means the full bit, a new more view model, or a change in the flags value at
            // slot 0.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData flags;
                if (viewModel != null) {
                    flags = viewModel.getFlags();
                } else {
                    flags = null;
                }
                updateLiveDataRegistration(0, flags);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false, so cardNotice
                // is hidden until a true value arrives.
                flagsVisible = ViewDataBinding.safeUnbox(flags != null ? (Boolean) flags.getValue() : null);
            } else {
                flagsVisible = false;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                StateFlow repository;
                if (viewModel != null) {
                    repository = viewModel.repository;
                } else {
                    repository = null;
                }
                // The repository flow is observed at slot 1 through the StateFlow variant of
                // registration. A new profile value therefore sets 0x2 through onFieldChange like
                // any LiveData.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, repository);
                Profile2 profile;
                if (repository != null) {
                    profile = (Profile2) repository.getValue();
                } else {
                    profile = null;
                }
                if (profile != null) {
                    imageUrl = profile.image;
                } else {
                    imageUrl = null;
                }
                // True both for a null URL (no view model, no profile, or no image) and for an
                // empty string. This flag drives layoutProfileHolder visibility when the profile
                // group is applied.
                imageEmpty = TextUtils.isEmpty(imageUrl);
            } else {
                imageUrl = null;
                imageEmpty = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData nickname;
                if (viewModel != null) {
                    nickname = viewModel.nicknameText;
                } else {
                    nickname = null;
                }
                updateLiveDataRegistration(3, nickname);
                String nicknameValue = nickname != null ? (String) nickname.getValue() : null;
                // The nickname value is inserted into the word_more_nickname format. A null value
                // is passed straight into the format rather than replaced.
                nicknameText = textNickname.getResources().getString(R.string.word_more_nickname, nicknameValue);
            } else {
                nicknameText = null;
            }
            // The same mask is tested again below to build triggersChanged, so the text update
            // stays in step with this computation.
            long triggersFlags = dirtyFlags & 0x3010L;
            if (triggersFlags != 0L) {
                LiveData triggers;
                if (viewModel != null) {
                    triggers = viewModel.getBanaLogCount();
                } else {
                    triggers = null;
                }
                updateLiveDataRegistration(4, triggers);
                if (triggers != null) {
                    triggersCount = (Integer) triggers.getValue();
                } else {
                    triggersCount = null;
                }
                if (triggersCount == null) {
                    triggersMissing = 1;
                } else {
                    triggersMissing = 0;
                }
                int triggersValue = ViewDataBinding.safeUnbox(triggersCount);
                if (triggersFlags != 0L) {
                    // Records in the local snapshot whether the count was null (0x20000) or
                    // present (0x10000). These bits are ORed only into the local copy, so they
                    // never reach the field.
                    dirtyFlags |= triggersMissing != 0 ? 131072L : 65536L;
                }
                // Worked cases: a null count unboxes to 0 and hides textVersion; a count of 3
                // shows it.
                if (triggersValue > 0) {
                    triggersVisible = true;
                } else {
                    triggersVisible = false;
                }
            } else {
                triggersVisible = false;
                triggersCount = null;
                triggersMissing = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData events;
                if (viewModel != null) {
                    events = viewModel.getEvents();
                } else {
                    events = null;
                }
                updateLiveDataRegistration(5, events);
                if (ViewDataBinding.safeUnbox(events != null ? (Boolean) events.getValue() : null)) {
                    eventsVisible = true;
                } else {
                    eventsVisible = false;
                }
            } else {
                eventsVisible = false;
            }
            // Stamps follow the same pattern as the trigger count but use slot 6 and drive
            // textGrade.
            long stampsFlags = dirtyFlags & 0x3040L;
            if (stampsFlags != 0L) {
                LiveData stamps;
                if (viewModel != null) {
                    stamps = viewModel.getStamps();
                } else {
                    stamps = null;
                }
                updateLiveDataRegistration(6, stamps);
                if (stamps != null) {
                    stampsCount = (Integer) stamps.getValue();
                } else {
                    stampsCount = null;
                }
                int stampsValue = ViewDataBinding.safeUnbox(stampsCount);
                if (stampsCount == null) {
                    stampsMissing = 1;
                } else {
                    stampsMissing = 0;
                }
                if (stampsFlags != 0L) {
                    // Local-only record for stamps: 0x8000 when the value was null, 0x4000 when
                    // present.
                    dirtyFlags |= stampsMissing != 0 ? 32768L : 16384L;
                }
                // Visible only for a strictly positive count; 0 or null (unboxed to 0) hides
                // textGrade.
                stampsVisible = stampsValue > 0;
            } else {
                stampsCount = null;
                stampsVisible = false;
                stampsMissing = 0;
            }
            // The value behind searchResults, at slot 8, controls cardProfile visibility, not a
            // list.
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData searchResults;
                if (viewModel != null) {
                    searchResults = viewModel.searchResults;
                } else {
                    searchResults = null;
                }
                updateLiveDataRegistration(8, searchResults);
                searchResultsVisible = ViewDataBinding.safeUnbox(searchResults != null ? (Boolean) searchResults.getValue() : null);
            } else {
                searchResultsVisible = false;
            }
            // Messages use slot 9 and feed textEmail; the missing/present record bits are 0x80000
            // and 0x40000.
            long messagesFlags = dirtyFlags & 0x3200L;
            if (messagesFlags != 0L) {
                LiveData messages;
                if (viewModel != null) {
                    messages = viewModel.getMessages();
                } else {
                    messages = null;
                }
                updateLiveDataRegistration(9, messages);
                if (messages != null) {
                    messagesCount = (Integer) messages.getValue();
                } else {
                    messagesCount = null;
                }
                int messagesValue = ViewDataBinding.safeUnbox(messagesCount);
                if (messagesCount == null) {
                    messagesMissing = 1;
                } else {
                    messagesMissing = 0;
                }
                dirtyFlags = messagesFlags != 0L ? dirtyFlags | (messagesMissing != 0 ? 524288L : 262144L) : dirtyFlags;
                messagesVisible = messagesValue > 0;
            } else {
                messagesMissing = 0;
                messagesVisible = false;
                messagesCount = null;
            }
        } else {
            // No group was dirty, so every local gets a neutral value. The apply steps below are
            // skipped for the same masks, so these defaults never reach a view.
            messagesVisible = false;
            searchResultsVisible = false;
            stampsCount = null;
            flagsVisible = false;
            messagesCount = null;
            nicknameText = null;
            triggersVisible = false;
            triggersCount = null;
            triggersMissing = 0;
            eventsVisible = false;
            stampsVisible = false;
            imageEmpty = false;
            stampsMissing = 0;
            imageUrl = null;
            messagesMissing = 0;
        }
        // Built after the compute block so it can use stampsMissing. A null count is turned into 0
        // before intValue is called. For example, with no stamps value the text becomes
        // word_format_integer formatted with 0.
        long stampsDirty = dirtyFlags & 0x3040L;
        String stampsText;
        if (stampsDirty != 0L) {
            int stampsValue = stampsMissing != 0 ? 0 : stampsCount.intValue();
            stampsText = textGrade.getResources().getString(R.string.word_format_integer, Integer.valueOf(stampsValue));
        } else {
            stampsText = null;
        }
        long triggersDirty = dirtyFlags & 0x3010L;
        // Turns the masked bits into -1, 0 or 1. Because the mask has no sign bit the result is
        // only 0 or 1, and it gates both the text and the visibility of textVersion.
        int triggersChanged = triggersDirty < 0L ? -1 : triggersDirty == 0L ? 0 : 1;
        String triggersText;
        if (triggersChanged != 0) {
            int triggersValue = triggersMissing != 0 ? 0 : triggersCount.intValue();
            triggersText = textVersion.getResources().getString(R.string.word_format_integer, Integer.valueOf(triggersValue));
        } else {
            triggersText = null;
        }
        long messagesDirty = dirtyFlags & 0x3200L;
        // Same sign test for the messages mask; a nonzero result means textEmail gets both new
        // text and new visibility.
        int messagesChanged = messagesDirty < 0L ? -1 : messagesDirty == 0L ? 0 : 1;
        String messagesText;
        if (messagesChanged != 0) {
            int messagesValue = messagesMissing != 0 ? 0 : messagesCount.intValue();
            messagesText = textEmail.getResources().getString(R.string.word_format_integer, Integer.valueOf(messagesValue));
        } else {
            messagesText = null;
        }
        // Listeners and the header's status item are set only on a full invalidate, because they
        // depend on no variable or observed value.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.includeBinding.setStatusItem(MainTab.MORE);
            // The id each view reports comes from its listener's constructor argument. For
            // example, contentView gets clickListener7 (id 1, Alarm), textTitle gets
            // clickListener30 (id 3), cardProfile gets clickListener4 (id 12, web page) and
            // menuText7 gets clickListener22 (id 25).
            this.contentView.setOnClickListener(clickListener7);
            this.textTitle.setOnClickListener(clickListener30);
            this.cardProfile.setOnClickListener(clickListener4);
            this.cardAccount.setOnClickListener(clickListener26);
            this.cardSettings.setOnClickListener(clickListener16);
            this.cardSupport.setOnClickListener(clickListener19);
            this.cardNotice.setOnClickListener(clickListener13);
            this.cardTerms.setOnClickListener(clickListener1);
            this.cardPrivacy.setOnClickListener(clickListener24);
            this.cardAbout.setOnClickListener(clickListener31);
            this.checkedToggle.setOnClickListener(clickListener18);
            this.menuRow1.setOnClickListener(clickListener8);
            this.menuRow2.setOnClickListener(clickListener10);
            this.menuRow3.setOnClickListener(clickListener14);
            this.menuRow4.setOnClickListener(clickListener2);
            this.cardMenu.setOnClickListener(clickListener6);
            this.menuText1.setOnClickListener(clickListener28);
            this.menuText2.setOnClickListener(clickListener32);
            this.menuText3.setOnClickListener(clickListener20);
            this.menuText4.setOnClickListener(clickListener25);
            this.menuText5.setOnClickListener(clickListener12);
            this.dividerView.setOnClickListener(clickListener27);
            this.menuText6.setOnClickListener(clickListener17);
            this.menuText7.setOnClickListener(clickListener22);
            this.menuText8.setOnClickListener(clickListener11);
            this.menuText9.setOnClickListener(clickListener15);
            this.menuText10.setOnClickListener(clickListener3);
            this.menuText11.setOnClickListener(clickListener9);
            this.menuText12.setOnClickListener(clickListener29);
            this.menuText13.setOnClickListener(clickListener33);
            this.menuText14.setOnClickListener(clickListener21);
            this.menuText15.setOnClickListener(clickListener23);
            this.cardTerms2.setOnClickListener(clickListener5);
        }
        if ((dirtyFlags & 0x2880L) != 0L) {
            // May pass null when there is no main view model or its LiveData holds no value yet.
            this.includeBinding.setStoreItem(navigationState);
        }
        // The fragment bit 0x400 goes to both children, as main item for the header and as view
        // model for the order button.
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.includeBinding.setMainItem(fragment);
            this.orderButtonBinding.setViewModel(fragment);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // Visibility here follows the value read at slot 8; cardProfile is shown only when
            // that value unboxes to true.
            BindingAdaptersKt.setVisible(this.cardProfile, searchResultsVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            BindingAdaptersKt.setVisible(this.cardNotice, flagsVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            BindingAdaptersKt.setVisible(this.dividerExpand, eventsVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // Only the URL is supplied, with Boolean.FALSE and null for the other arguments. A
            // missing profile passes a null URL, which loadImageWithFallback receives as is.
            BindingAdaptersKt.loadImageWithFallback(this.imageProfile, null, null, imageUrl, Boolean.FALSE, null);
            // Uses the same URL as the image: the holder is visible exactly when the URL is null
            // or empty.
            BindingAdaptersKt.setVisible(this.layoutProfileHolder, imageEmpty);
        }
        if (triggersChanged != 0) {
            BindingAdaptersKt.setVisible(this.textVersion, triggersVisible);
            TextViewBindingAdapter.setText(this.textVersion, triggersText);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // The formatted nickname goes through setHtmlText, so markup inside the
            // word_more_nickname format is rendered rather than shown as literal text.
            BindingAdaptersKt.setHtmlText(this.textNickname, nicknameText);
        }
        if (messagesChanged != 0) {
            BindingAdaptersKt.setVisible(this.textEmail, messagesVisible);
            TextViewBindingAdapter.setText(this.textEmail, messagesText);
        }
        if (stampsDirty != 0L) {
            BindingAdaptersKt.setVisible(this.textGrade, stampsVisible);
            TextViewBindingAdapter.setText(this.textGrade, stampsText);
        }
        // Children run last so values assigned to them above (status item, store item, fragment)
        // are applied in this same pass.
        executeBindingsOn(this.includeBinding);
        executeBindingsOn(this.orderButtonBinding);
    }

    /**
     * Only the moreState chain (mask 0x2880) reads the main view model, so setting it recomputes
     * the header's store item and nothing else.
     */
    @Override
    public final void setMainViewModel(MainViewModel mainViewModel) {
        mActivityMainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1000 is in every per-field mask of the more view model, so a new instance re-registers
     * and recomputes all ten observed groups except moreState.
     */
    @Override
    public final void setHomeViewModel(MoreViewModel moreViewModel) {
        mMoreViewModel = moreViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    /**
     * The fragment is read both in executeBindings (mask 0x2400) and at click time in onItemClick,
     * so clicks use whatever fragment is current when they happen.
     */
    @Override
    public final void setFragment(MoreFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the runtime type of the value and ignores variableId. A null value matches no
     * branch and returns false, so it cannot clear a variable through this path; the typed setters
     * must be used for that.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variable instanceof MoreFragment) {
            setFragment((MoreFragment) variable);
        } else if (variable instanceof MainViewModel) {
            setMainViewModel((MainViewModel) variable);
        } else if (variable instanceof MoreViewModel) {
            setHomeViewModel((MoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The order button's frame (bindings[41], the LinearLayout holding the include). */
    @Override
    public final ViewBinding getBottomLayout() {
        // The parent is looked up on each call, and the returned ViewBinding's getRoot always
        // gives that frame, not the included root.
        View frame = (View) orderButtonBinding.getRoot().getParent();
        return () -> frame;
    }

    /**
     * Each case reads the current fragment and does nothing when it is null. Ids 4 and 5 lead to
     * the same shortcut. Id 12 needs both the fragment and the more view model, and opens a web
     * page with a fixed title and the current value of activityBadgeUrl. Ids 25 to 29 take both
     * title and URL from string resources. Unknown ids are ignored.
     */
    @Override
    public final void onItemClick(int id) {
        // Click Callback
        switch (id) {
            // Id 1 comes from clickListener7 on contentView.
            case 1: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Alarm);
                }
                break;
            }
            case 2: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Setting);
                    return;
                }
                break;
            }
            case 3: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.SettingNickName);
                    return;
                }
                break;
            }
            // Ids 4 and 5 come from cardTerms and cardTerms2 and both lead to SettingProfileImage.
            case 4: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.SettingProfileImage);
                    return;
                }
                break;
            }
            case 5: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.SettingProfileImage);
                    return;
                }
                break;
            }
            case 6: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.BanaLog);
                    return;
                }
                break;
            }
            case 7: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Story);
                    return;
                }
                break;
            }
            case 8: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Ranking);
                    return;
                }
                break;
            }
            case 9: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Qna);
                    return;
                }
                break;
            }
            case 10: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.PeachGrown);
                    return;
                }
                break;
            }
            case 11: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.FranchiseEstimate);
                    return;
                }
                break;
            }
            // Id 12 comes from cardProfile. The URL is read from the flow at click time, not from
            // a value cached during binding.
            case 12: {
                MoreFragment fragment = mFragment;
                MoreViewModel viewModel = mMoreViewModel;
                if (fragment != null && viewModel != null) {
                    StateFlow activityBadgeUrl = viewModel.activityBadgeUrl;
                    if (activityBadgeUrl != null) {
                        fragment.openWebPage("\ud65c\ub3d9 \ubc30\uc9c0", (String) activityBadgeUrl.getValue());
                        return;
                    }
                }
                break;
            }
            case 13: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.CardManage);
                    return;
                }
                break;
            }
            case 14: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Gift);
                    return;
                }
                break;
            }
            case 15: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.PointRegistration);
                    return;
                }
                break;
            }
            case 16: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Charge);
                    return;
                }
                break;
            }
            case 17: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Instagram);
                    return;
                }
                break;
            }
            case 18: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.PickupHallOrder);
                    return;
                }
                break;
            }
            case 19: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.DeliveryOrder);
                    return;
                }
                break;
            }
            case 20: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.SimpleOrder);
                    return;
                }
                break;
            }
            case 21: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.OrderHistory);
                    return;
                }
                break;
            }
            case 22: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.NewsEvent);
                    return;
                }
                break;
            }
            case 23: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Faq);
                    return;
                }
                break;
            }
            case 24: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.Terms);
                    return;
                }
                break;
            }
            // Ids 25 to 29 come from menuText7 to menuText11. The tapped text view is used only as
            // a source of Resources for the title and URL strings.
            case 25: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    View view = this.menuText7;
                    fragment.openWebPage(view.getResources().getString(R.string.word_service_access_terms),
                            view.getResources().getString(R.string.service_access_terms_url));
                    return;
                }
                break;
            }
            case 26: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    View view = this.menuText8;
                    fragment.openWebPage(view.getResources().getString(R.string.word_privacy_statements),
                            view.getResources().getString(R.string.privacy_statements_url));
                    return;
                }
                break;
            }
            case 27: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    View view = this.menuText9;
                    fragment.openWebPage(view.getResources().getString(R.string.word_location_access_terms),
                            view.getResources().getString(R.string.location_access_terms_url));
                    return;
                }
                break;
            }
            case 28: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    View view = this.menuText10;
                    fragment.openWebPage(view.getResources().getString(R.string.word_charge_point_terms),
                            view.getResources().getString(R.string.charge_point_terms_url));
                    return;
                }
                break;
            }
            case 29: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    View view = this.menuText11;
                    fragment.openWebPage(view.getResources().getString(R.string.word_change_point_terms),
                            view.getResources().getString(R.string.changes_point_terms_url));
                    return;
                }
                break;
            }
            case 30: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.MemberStoreInquiry);
                    return;
                }
                break;
            }
            case 31: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.DirectStoreInquiry);
                    return;
                }
                break;
            }
            case 32: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.DirectStoreRentInquiry);
                    return;
                }
                break;
            }
            case 33: {
                MoreFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.handleShortcut(MoreMenuItem.GroupCompanyPurchasingInquiry);
                    return;
                }
                break;
            }
            // Every id from 1 to 33 has a case above, so this branch is reached only for an id no
            // listener in this class was built with.
            default:
                break;
        }
    }
}
