/*
 * Binds a membership stamp screen to a StampViewModel and a StampFragment. The constructor
 * resolves 37 view slots, and invalidateAll schedules a first pass that wires the swipe-refresh
 * and the two click listeners and fills the fixed notice texts. Five LiveData sources (a title
 * string, the stamp list, a number for notice 03, the event list and a loading flag) are observed
 * in registration slots 0 to 4. onFieldChange turns a change in slot n into dirty bit 1<<n, and
 * executeBindings derives counts and visibility flags from those sources. Refresh and clicks
 * return through onRefresh and onItemClick, which act on the view model and the fragment.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment;
import com.cylador.foodproapp.syvavia.widget.NestedHorizontalScrollableHost;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.google.android.material.tabs.TabLayout;
import com.lantevik.utils.LLog;

import java.util.List;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.binding.refresh.RefreshListener;
import util.BindingUtils;

public final class MembershipStampBinding extends StampCardBaseBinding implements ActionCallback, ItemClickCallback {

    /**
     * Maps untagged view ids to slots 18 to 36 of the mapBindings array; tagged views fill slots 0
     * to 17.
     */
    public static final SparseIntArray viewIdIndexes;

    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final TextView countText;
    public final TextView textImportantNotice01, textImportantNotice02, textImportantNotice03, textImportantNotice04,
            textImportantNotice05, textImportantNotice06, textImportantNotice07;

    public final RefreshListener refreshListener;
    public final ItemClickListener historyClickListener;
    public final ItemClickListener expandClickListener;

    public long dirtyFlags = 0xffffffffffffffffL;
    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(R.id.scroll, 18);
        sparseintarray.put(R.id.layout_animation, 19);
        sparseintarray.put(R.id.layout_right_message, 20);
        sparseintarray.put(R.id.layout_nested_stamp, 21);
        sparseintarray.put(R.id.pager, 22);
        sparseintarray.put(R.id.barrier_pading_bottom, 23);
        sparseintarray.put(R.id.divider_stamp_history, 24);
        sparseintarray.put(R.id.text_dot_stamp_history_notice, 25);
        sparseintarray.put(R.id.text_stamp_history_notice, 26);
        sparseintarray.put(R.id.divider_header_bottom, 27);
        sparseintarray.put(R.id.divider_expandable_top, 28);
        sparseintarray.put(R.id.layout_expandable_important_notice, 29);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_01, 30);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_02, 31);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_03, 32);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_04, 33);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_05, 34);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_06, 35);
        sparseintarray.put(R.id.text_dot_stamp_important_notice_07, 36);
        viewIdIndexes = sparseintarray;
    }

    public MembershipStampBinding(View view) {
        // 37 is the size of the slot array, covering slots 0 to 36.
        this(view, ViewDataBinding.mapBindings(null, view, 37, null, viewIdIndexes));
    }

    private MembershipStampBinding(View view, Object[] aobj) {
        // The base class receives the views it exposes, among them the stamp layout from slot 9,
        // the toggle from slot 10, the expandable layout from 29, the pager from 22, the scroll
        // view from 18 and the tab layout from 6.
        super(null, view, (LinearLayout) aobj[9], (CheckedTextView) aobj[10], (ExpandableLayout) aobj[29], (ConstraintLayout) aobj[3], (LottieAnimationView) aobj[2], (View) aobj[8]
                , (View) aobj[7], (RecyclerView) aobj[22], (NestedScrollView) aobj[18], (TabLayout) aobj[6], (TextView) aobj[11], (TextView) aobj[12]
                , (TextView) aobj[13], (TextView) aobj[14], (TextView) aobj[15], (TextView) aobj[16], (TextView) aobj[17]);
        // the seven important notices are the tagged texts 11 to 17
        this.textImportantNotice01 = (TextView) aobj[11];
        this.textImportantNotice02 = (TextView) aobj[12];
        this.textImportantNotice03 = (TextView) aobj[13];
        this.textImportantNotice04 = (TextView) aobj[14];
        this.textImportantNotice05 = (TextView) aobj[15];
        this.textImportantNotice06 = (TextView) aobj[16];
        this.textImportantNotice07 = (TextView) aobj[17];
        ((ConstraintLayout) aobj[0]).setTag(null);
        // The tags used to find the views are cleared once the views are mapped.
        this.layoutStamp.setTag(null);
        this.toggleCheck.setTag(null);
        this.layoutGroupContent.setTag(null);
        this.animationView.setTag(null);
        // The refresh layout and the title and count texts are the only non-notice views this
        // class stores itself.
        this.swipeRefresh = (SwipeRefreshLayout) aobj[1];
        this.swipeRefresh.setTag(null);
        this.titleText = (TextView) aobj[4];
        this.titleText.setTag(null);
        this.countText = (TextView) aobj[5];
        this.countText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerFloor.setTag(null);
        this.tabLayout.setTag(null);
        this.textImportantNotice01.setTag(null);
        this.textImportantNotice02.setTag(null);
        this.textImportantNotice03.setTag(null);
        this.textImportantNotice04.setTag(null);
        this.textImportantNotice05.setTag(null);
        this.textImportantNotice06.setTag(null);
        this.textImportantNotice07.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 3 identify the callbacks: 1 drives onRefresh, and 2 and 3 are the cases
        // onItemClick switches on.
        this.refreshListener = new RefreshListener(this, 1);
        this.historyClickListener = new ItemClickListener(this, 2);
        this.expandClickListener = new ItemClickListener(this, 3);
        // Sets only bit 0x80; every update mask includes it, so the first pass computes all values
        // and wires the listeners.
        invalidateAll();
    }

    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {

        // Any id other than 2 or 3 is ignored.
        switch (i) {
            case 2: {
                // The field named stampDetailViewModel holds the fragment; a null fragment makes
                // either click do nothing.
                StampFragment fragment = this.stampDetailViewModel;
                if (fragment != null) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    // A new dialog instance is created on every click and shown on the fragment's
                    // child manager under a fixed tag.
                    StampHistoryFragment stampHistoryFragment = new StampHistoryFragment();
                    stampHistoryFragment.show(fragmentManager, "STAMP_HISTORY_DIALOG_FRAGMENT");
                }
                return;
            }
            case 3: {
                StampFragment fragment = this.stampDetailViewModel;
                if (fragment != null) {
                    StampCardBaseBinding binding = fragment.binding;
                    if (binding != null) {
                        // The toggle runs before isExpanded is read, so the check mark reflects
                        // the new state; the fragment's binding is read and null-checked again
                        // before the second use.
                        binding.expandableView.toggle();
                        StampCardBaseBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            binding2.toggleCheck.setChecked(binding2.expandableView.isExpanded());
                        } else {
                            // An unset lateinit binding makes the Kotlin helper throw
                            // UninitializedPropertyAccessException, so the following throw is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
        }
    }

    @Override // app.binding.callback.ActionCallback
    public final void onRefresh() {
        StampViewModel stampViewModel = this.stampViewModel;
        if (stampViewModel != null) {
            // The value just read is passed back as the expected value so the helper can detect a
            // change in between; expected and current come from the same read.
            kotlinx.coroutines.flow.MutableStateFlow lastTick = stampViewModel.getLastTickTime();
            Object expected;
            Object current;
            // retry until the counter is bumped without a concurrent change
            do {
                expected = current = lastTick.getValue();
            } while (!BindingUtils.compareAndIncrement((Number) current, lastTick, expected));
            // The loading flag is raised only after the tick has been bumped, and only when a view
            // model is present.
            stampViewModel.loadingState.setValue(Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean loaded;
        long j;
        // Flags are taken and cleared under the same lock that sets them, so changes made while
        // binding are kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean gone, community, isEmpty;
        List eventList;
        List list;
        boolean stampListProcess, eventListProcess;
        boolean stampCount;
        String message, sub01;
        final StampViewModel viewModel = this.stampViewModel;
        // 0xdf combines the five source bits 0x1 to 0x10 with 0x40 and the full-rebind bit 0x80;
        // each inner mask pairs one source bit with 0x40 and 0x80.
        if ((j & 0xdfL) != 0) {
            if ((j & 0xc1L) != 0) {
                androidx.lifecycle.LiveData sub = viewModel != null ? viewModel.sub01 : null;
                this.updateLiveDataRegistration(0, sub);
                if (sub != null) {
                    sub01 = (String) sub.getValue();
                } else {
                    sub01 = null;
                }
                // TextUtils.isEmpty treats null as empty, so the content group is shown only for a
                // non-empty title.
                stampCount = true ^ TextUtils.isEmpty(sub01);
            } else {
                stampCount = false;
                sub01 = null;
            }
            if ((j & 0xc2L) != 0) {
                androidx.lifecycle.LiveData items = viewModel != null ? viewModel.getStampItems() : null;
                this.updateLiveDataRegistration(1, items);
                if (items != null) {
                    list = (List) items.getValue();
                } else {
                    list = null;
                }
                // The extra bits record which branch later steps take: 0x2000 marks a null stamp
                // list, and 0x1000 marks a present one, which allows counting it.
                stampListProcess = list == null;
                if ((j & 0xc2L) != 0) {
                    if (stampListProcess) {
                        j |= 0x2000L;
                    } else {
                        j |= 0x1000L;
                    }
                }
            } else {
                list = null;
                stampListProcess = false;
            }
            if ((j & 0xc4L) != 0) {
                androidx.lifecycle.LiveData sub = viewModel != null ? viewModel.sub02 : null;
                this.updateLiveDataRegistration(2, sub);
                // Notice 03 is formatted with the Integer from the third source; a null LiveData
                // or a null value is passed as a null format argument.
                message = this.textImportantNotice03.getResources().getString(R.string.message_stamp_important_notice_03, sub != null ? (Integer) sub.getValue() : null);
            } else {
                message = null;
            }
            if ((j & 0xc8L) != 0) {
                androidx.lifecycle.LiveData events = viewModel != null ? viewModel.getEvents() : null;
                this.updateLiveDataRegistration(3, events);
                if (events != null) {
                    eventList = (List) events.getValue();
                } else {
                    eventList = null;
                }
                // For events, 0xa00 marks a null list and 0x500 a present one; bits 0x100 and
                // 0x400 within it let the counting below run.
                eventListProcess = eventList == null;
                if ((j & 0xc8L) != 0) {
                    if (eventListProcess) {
                        j |= 0xa00L;
                    } else {
                        j |= 0x500L;
                    }
                }
            } else {
                eventList = null;
                eventListProcess = false;
            }
            if ((j & 0xd0L) != 0) {
                androidx.lifecycle.LiveData loading = viewModel != null ? viewModel.getLoadingView() : null;
                this.updateLiveDataRegistration(4, loading);
                // safeUnbox turns a null Boolean into false, so the spinner stops when no loading
                // value exists.
                loaded = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                loaded = false;
            }
        } else {
            loaded = false;
            stampCount = false;
            sub01 = null;
            list = null;
            stampListProcess = false;
            message = null;
            eventList = null;
            eventListProcess = false;
        }
        // Counting needs a present event list: 0 events give isEmpty true, 1 event gives both
        // flags false, and 3 events give community true. Bits 0x100 and 0x400 are only set
        // together, so the two checks that follow keep these values.
        if ((j & 0x500L) != 0) {
            int eventListCount = eventList != null ? eventList.size() : 0;
            isEmpty = eventListCount == 0;
            community = eventListCount > 1;
            if ((j & 0x100L) == 0 || !isEmpty) {
                isEmpty = false;
            }
            if ((j & 0x400L) == 0 || !community) {
                community = false;
            }
        } else {
            isEmpty = false;
            community = false;
        }
        int stampListCountInt = 0;
        // The stamp count is read only when bit 0x1000 says the list is present.
        if ((j & 0x1000L) != 0 && list != null) {
            stampListCountInt = list.size();
        }
        long flag = j & 0xc8L;
        if (flag != 0) {
            // gone is true for a null or empty event list and is passed to the top divider.
            // community is true only for two or more events, drives the lower divider and the
            // tabs, and is forced false for a null list. For example, 2 events give gone false and
            // community true.
            gone = eventListProcess || isEmpty;
            community = eventListProcess ? false : community;
        } else {
            gone = false;
            community = false;
        }
        // A null stamp list counts as 0 stamps; a list of 4 formats the count string with 4 and
        // picks the animation for 4.
        int stampCountInt = stampListProcess ? 0 : stampListCountInt;
        String stampCountStr = ((j & 0xc2L) == 0) ? null : this.countText.getResources().getString(R.string.word_format_count, stampCountInt);
        // Runs only under 0x80: the listeners are attached and the six notices that take no
        // arguments are filled. Notice 03 is set separately because its text depends on the third
        // source.
        if ((j & 0x80L) != 0) {
            this.layoutStamp.setOnClickListener(this.historyClickListener);
            this.toggleCheck.setOnClickListener(this.expandClickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            BindingAdaptersKt.setHtmlText(this.textImportantNotice01, this.textImportantNotice01.getResources().getString(R.string.message_stamp_important_notice_01));
            BindingAdaptersKt.setHtmlText(this.textImportantNotice02, this.textImportantNotice02.getResources().getString(R.string.message_stamp_important_notice_02));
            BindingAdaptersKt.setHtmlText(this.textImportantNotice04, this.textImportantNotice04.getResources().getString(R.string.message_stamp_important_notice_04));
            BindingAdaptersKt.setHtmlText(this.textImportantNotice05, this.textImportantNotice05.getResources().getString(R.string.message_stamp_important_notice_05));
            BindingAdaptersKt.setHtmlText(this.textImportantNotice06, this.textImportantNotice06.getResources().getString(R.string.message_stamp_important_notice_06));
            BindingAdaptersKt.setHtmlText(this.textImportantNotice07, this.textImportantNotice07.getResources().getString(R.string.message_stamp_important_notice_07));
        }
        if ((j & 0xc1L) != 0) {
            BindingAdaptersKt.setVisible(this.layoutGroupContent, stampCount);
            TextViewBindingAdapter.setText(this.titleText, sub01);
        }
        // An animation that fails to load is logged instead of thrown, so the count text below is
        // still set.
        if ((j & 0xc2L) != 0) {
            LottieAnimationView animationView = this.animationView;
            Intrinsics.checkNotNullParameter(animationView, "image");
            try {
                Context context = animationView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                animationView.setAnimation(BindingAdaptersKt.pickStampLabel(context, stampCountInt));
            } catch (Throwable error) {
                LLog.e(error);
            }
            TextViewBindingAdapter.setText(this.countText, stampCountStr);
        }
        // The spinner shows while the loading value derived above is true.
        if ((j & 0xd0L) != 0) {
            this.swipeRefresh.setRefreshing(loaded);
        }
        // Both event-derived flags are applied under mask 0xc8, the same mask that computed them.
        if ((j & 0xc8L) != 0) {
            BindingAdaptersKt.setVisible(this.dividerTop, gone);
            BindingAdaptersKt.setVisible(this.dividerFloor, community);
            BindingAdaptersKt.setVisible(this.tabLayout, community);
        }
        if ((j & 0xc4L) != 0) {
            BindingAdaptersKt.setHtmlText(this.textImportantNotice03, message);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still awaits a pass.
            return (this.dirtyFlags != 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than ORing it in; no update is lost because 0x80 is in every
            // update mask.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        androidx.lifecycle.LiveData loadingView;
        androidx.lifecycle.LiveData membershipEvents;
        androidx.lifecycle.LiveData membershipSub02;
        androidx.lifecycle.LiveData membershipStampItems;
        androidx.lifecycle.LiveData membershipSub01;
        // Registration slot n maps to dirty bit 1<<n: 0 title, 1 stamp list, 2 notice-03 number, 3
        // events, 4 loading. Only type 0 counts as a change; true asks the base class to schedule
        // a rebind, and unknown slots or types return false without touching the flags.
        if (i != 0) {
            if (i == 1) {
                membershipStampItems = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            } else if (i == 2) {
                membershipSub02 = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            } else if (i == 3) {
                membershipEvents = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            } else if (i != 4) {
                return false;
            } else {
                loadingView = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
        } else {
            membershipSub01 = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * No variable id is accepted, so this method never sets stampViewModel or
     * stampDetailViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
