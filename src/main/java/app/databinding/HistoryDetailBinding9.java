/*
 * Binds an included history-detail block: a container, an alarm label, a checkable alarm icon, an
 * HTML text and a recycler. Four view-model values (notice, items, rcp, html) are observed through
 * onFieldChange slots 0 to 3. A fragment or view model set marks bit 0x10 or 0x20, and 0x40 asks
 * for a full rebind. executeBindings derives the container's visibility from the items and notice,
 * the alarm label and checked state from the rcp, and the HTML text. A click on the alarm icon is
 * routed through onItemClick, which starts a coroutine on the fragment for the current rcp.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.order.Rcp;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailLoader;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import lifecycle.ObservableValue;

import java.util.List;

public final class HistoryDetailBinding9 extends IncludeHistoryDetailMakingBinding implements ItemClickCallback {

    /**
     * Only recycler_making is mapped by id (slot 4). Slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final CheckableImageView ivAlarm;
    public final TextView tvText;
    public final ItemClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.recycler_making, 4);
    }

    public HistoryDetailBinding9(View root) {
        // Five slots and no included layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private HistoryDetailBinding9(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivAlarm = (CheckableImageView) bindings[2];
        this.ivAlarm.setTag(null);
        this.tvText = (TextView) bindings[3];
        this.tvText.setTag(null);
        setRootTag(root);
        // Routes clicks on ivAlarm (attached in executeBindings) back to onItemClick.
        mCallback5 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        HistoryDetailFragment fragment = this.fragment;
        HistoryDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ObservableValue viewModelRcpState = viewModel.rcpState;
            if (viewModelRcpState != null) {
                Rcp viewModelRcpStateGetValue = (Rcp) viewModelRcpState.getValue();
                if (viewModelRcpStateGetValue != null && fragment != null) {
                    // Cancel a pending toggle before starting a new one.
                    Job preMakingAlarmJob = fragment.preMakingAlarmJob;
                    if (preMakingAlarmJob != null) {
                        preMakingAlarmJob.cancel(null);
                    }
                    // The coroutine runs in the fragment's lifecycle scope and is cancelled with
                    // it. The job is kept so the next click can cancel it first.
                    fragment.preMakingAlarmJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new HistoryDetailLoader(fragment, viewModelRcpStateGetValue, null, 1));
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. 0x40 is part of every view-model mask and also attaches
            // the click listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setFragment(HistoryDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(HistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableValue viewModelNoticeState = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                ObservableValue viewModelItemsState = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                ObservableValue viewModelRcpState = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                ObservableValue viewModelHtmlState = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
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
        // The flags are taken and cleared together under the lock, so later changes start a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        boolean visibleDefault = true;
        boolean isVisible = false;
        List viewModelItemsStateGetValue;
        int itemsStateNotNull;
        Rcp rcpState;
        int rcpStateNull;
        String htmlStateGetValue;
        if ((0x6fL & dirtyFlags) != 0L) {
            // 0x63 includes the notice bit 0x1 as well as items 0x2, because the visibility
            // computed below depends on both values.
            long itemsStateDirty = dirtyFlags & 0x63L;
            if (itemsStateDirty != 0L) {
                ObservableValue viewModelItemsState;
                if (viewModel != null) {
                    viewModelItemsState = viewModel.itemsState;
                } else {
                    viewModelItemsState = null;
                }
                updateLiveDataRegistration(1, viewModelItemsState);
                if (viewModelItemsState != null) {
                    viewModelItemsStateGetValue = (List) viewModelItemsState.getValue();
                } else {
                    viewModelItemsStateGetValue = null;
                }
                if (viewModelItemsStateGetValue != null) {
                    itemsStateNotNull = 1;
                } else {
                    itemsStateNotNull = 0;
                }
                // 0x100 (list present) and 0x80 (list null) are internal bits valid only in this
                // pass.
                if (itemsStateDirty != 0L) {
                    if (itemsStateNotNull != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                itemsStateNotNull = 0;
                viewModelItemsStateGetValue = null;
            }
            long rcpStateDirty = dirtyFlags & 0x64L;
            if (rcpStateDirty != 0L) {
                ObservableValue viewModelRcpState;
                if (viewModel != null) {
                    viewModelRcpState = viewModel.rcpState;
                } else {
                    viewModelRcpState = null;
                }
                updateLiveDataRegistration(2, viewModelRcpState);
                if (viewModelRcpState != null) {
                    rcpState = (Rcp) viewModelRcpState.getValue();
                } else {
                    rcpState = null;
                }
                if (rcpState == null) {
                    rcpStateNull = 1;
                } else {
                    rcpStateNull = 0;
                }
                // A null rcp sets 0x10400 and a present one 0x8200. Only the present case passes
                // the 0x8200 test below, so receivePreMakeFcm is never read from null.
                if (rcpStateDirty != 0L) {
                    if (rcpStateNull != 0) {
                        dirtyFlags |= 0x10400L;
                    } else {
                        dirtyFlags |= 0x8200L;
                    }
                }
            } else {
                rcpStateNull = 0;
                rcpState = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableValue viewModelHtmlState;
                if (viewModel != null) {
                    viewModelHtmlState = viewModel.htmlState;
                } else {
                    viewModelHtmlState = null;
                }
                updateLiveDataRegistration(3, viewModelHtmlState);
                if (viewModelHtmlState != null) {
                    htmlStateGetValue = (String) viewModelHtmlState.getValue();
                } else {
                    htmlStateGetValue = null;
                }
            } else {
                htmlStateGetValue = null;
            }
        } else {
            itemsStateNotNull = 0;
            rcpStateNull = 0;
            htmlStateGetValue = null;
            viewModelItemsStateGetValue = null;
            rcpState = null;
        }
        int itemsStateNotEmpty;
        if ((dirtyFlags & 0x100L) != 0L
                && (viewModelItemsStateGetValue != null ? viewModelItemsStateGetValue.size() : 0) > 0) {
            itemsStateNotEmpty = 1;
        } else {
            itemsStateNotEmpty = 0;
        }
        boolean rcpStateReceivePreMakeFcm;
        String alarmText;
        if ((dirtyFlags & 0x8200L) != 0L) {
            if (rcpState != null) {
                rcpStateReceivePreMakeFcm = rcpState.receivePreMakeFcm;
            } else {
                rcpStateReceivePreMakeFcm = false;
            }
            long alarmTextDirty = 0x8000L & dirtyFlags;
            if (alarmTextDirty != 0L) {
                int alarmEnabled;
                if (rcpStateReceivePreMakeFcm) {
                    alarmEnabled = 1;
                } else {
                    alarmEnabled = 0;
                }
                if (alarmTextDirty != 0L) {
                    // 0x4000 or 0x2000 records which label was chosen. Nothing later in this pass
                    // reads them.
                    dirtyFlags |= alarmEnabled != 0 ? 16384L : 8192L;
                }
                // receivePreMakeFcm true selects the label ending in OFF, and false the one ending
                // in ON.
                alarmText = alarmEnabled != 0 ? "알림 OFF" : "알림 ON";
            } else {
                alarmText = null;
            }
        } else {
            rcpStateReceivePreMakeFcm = false;
            alarmText = null;
        }
        long itemsDirty = dirtyFlags & 0x63L;
        if (itemsDirty != 0L) {
            // A null list counts as not non-empty. 0x1000 then marks a list with entries, and
            // 0x800 a list that is null or empty.
            if (itemsStateNotNull == 0) {
                itemsStateNotEmpty = 0;
            }
            if (itemsDirty != 0L) {
                if (itemsStateNotEmpty != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            itemsStateNotEmpty = 0;
        }
        long rcpDirty = dirtyFlags & 0x64L;
        if (rcpDirty != 0L) {
            // A null rcp shows an unchecked icon and an empty label, which overrides the values
            // computed above.
            if (rcpStateNull != 0) {
                rcpStateReceivePreMakeFcm = false;
            }
            if (rcpStateNull != 0) {
                alarmText = "";
            }
        } else {
            rcpStateReceivePreMakeFcm = false;
            alarmText = null;
        }
        boolean noticeStateNotEmpty;
        // The notice is read and observed only when the list is null or empty, because only then
        // does it decide visibility.
        if ((dirtyFlags & 0x800L) != 0L) {
            ObservableValue viewModelNoticeState;
            if (viewModel != null) {
                viewModelNoticeState = viewModel.noticeState;
            } else {
                viewModelNoticeState = null;
            }
            updateLiveDataRegistration(0, viewModelNoticeState);
            noticeStateNotEmpty = !TextUtils.isEmpty(viewModelNoticeState != null ? (String) viewModelNoticeState.getValue() : null);
        } else {
            noticeStateNotEmpty = false;
        }
        long visibilityDirty = dirtyFlags & 0x63L;
        if (visibilityDirty != 0L) {
            // Entries present make the block visible. Otherwise it is visible only when the notice
            // text isn't empty. Examples: two entries give visible; an empty list with notice "x"
            // gives visible; a null list with a null notice gives hidden.
            isVisible = itemsStateNotEmpty == 0 ? noticeStateNotEmpty : visibleDefault;
        }
        if (visibilityDirty != 0L) {
            BindingAdaptersKt.setVisible(this.mboundView0, isVisible);
        }
        if (rcpDirty != 0L) {
            BindingAdapters.setText(this.mboundView1, alarmText);
            this.ivAlarm.setChecked(rcpStateReceivePreMakeFcm);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.ivAlarm.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The string may be null when there is no view model or value, and it is passed to the
            // adapter as is.
            BindingAdaptersKt.setHtmlText(this.tvText, htmlStateGetValue);
        }
    }

    // Bits 0-3 track observed view-model fields; 0x40 requests a full rebind.
    public long mDirtyFlags = -1L;

    // The variables the page hands its include (fragment 55, view model 100).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 55) {
            setFragment((HistoryDetailFragment) variable);
            return true;
        }
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
