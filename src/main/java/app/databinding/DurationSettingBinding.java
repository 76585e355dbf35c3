/*
 * Binds the duration dialog layout to a DurationViewModel and routes its clicks. Two StateFlows of
 * the view model, the maximum year and the current Duration, are observed under local field ids 0
 * and 1. A change sets a dirty bit, and executeBindings later reads the flows and writes the
 * notice text, the three option checkmarks and labels, and the from and to dates. Seven
 * ItemClickListener instances send handler ids 1 to 7 back to onItemClick, which either switches
 * the duration type on the view model or acts on the DurationDialogFragment held in
 * durationAdapter.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.duration.DurationDateSetListener;
import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.duration.DurationViewModel;
import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda;
import app.dialog.DialogHelper;

import java.util.Calendar;

public final class DurationSettingBinding extends DurationItemBinding implements ItemClickCallback {

  /**
   * Lists the views that carry an id but no binding expression, with their slots in the 13-entry
   * array that mapBindings fills; slots 0 to 8 hold the bound views read by the constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // bit 0x1: max year changed, bit 0x2: duration changed, bit 0x10: full rebind
  public long mDirtyFlags = -1L;

  public final ItemClickListener mCallback4;

  public final ItemClickListener mCallback2;

  public final ItemClickListener mCallback6;

  public final ItemClickListener mCallback3;

  public final ItemClickListener mCallback1;

  public final ItemClickListener mCallback7;

  public final CheckedTextView oneMonthOption;

  public final CheckedTextView oneYearOption;

  public final ItemClickListener mCallback5;

  public final CheckedTextView directOption;

  public final CheckedTextView fromOption;

  public final CheckedTextView toOption;

  public final TextView noticeText;

  static {
    viewIdMap.put(R.id.guide_duration_start, 9);
    viewIdMap.put(R.id.guide_duration_end, 10);
    viewIdMap.put(R.id.line_duration_start, 11);
    viewIdMap.put(R.id.line_duration_end, 12);
  }

  public DurationSettingBinding(View root) {
    // mapBindings walks the view tree under root and fills a 13-slot array, placing bound views by
    // their tag index and the viewIdMap views by id; the private constructor then unpacks that
    // array.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, viewIdMap));
  }

  private DurationSettingBinding(View root, Object[] bindings) {
    // The TextViews in slots 7 and 8 go to DurationItemBinding, which exposes them as startText
    // and endText for the tag clearing and listeners below.
    super(null, root, (TextView) bindings[7], (TextView) bindings[8]);

    // Clearing each bound view's tag removes the markers mapBindings relied on; only the root is
    // tagged again, by setRootTag.
    this.startText.setTag(null);
    this.endText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.oneMonthOption = (CheckedTextView) bindings[1];
    this.oneMonthOption.setTag(null);
    this.oneYearOption = (CheckedTextView) bindings[2];
    this.oneYearOption.setTag(null);
    this.directOption = (CheckedTextView) bindings[3];
    this.directOption.setTag(null);
    this.fromOption = (CheckedTextView) bindings[4];
    this.fromOption.setTag(null);
    this.toOption = (CheckedTextView) bindings[5];
    this.toOption.setTag(null);
    this.noticeText = (TextView) bindings[6];
    this.noticeText.setTag(null);

    setRootTag(root);
    // listeners
    mCallback4 = new ItemClickListener(this, 4);
    // Each listener reports its handler id to onItemClick, and executeBindings attaches them as
    // follows: 1 one month, 2 one year, 3 direct, 4 from date, 5 to date, 6 startText, 7 endText.
    mCallback2 = new ItemClickListener(this, 2);
    mCallback6 = new ItemClickListener(this, 6);
    mCallback3 = new ItemClickListener(this, 3);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback7 = new ItemClickListener(this, 7);
    mCallback5 = new ItemClickListener(this, 5);
    // The field initializer sets every bit, and this call then replaces that value with 0x10. Bit
    // 0x10 is what later attaches the click listeners, because executeBindings sets them only when
    // it is dirty. Bit 0x8 sits beside 0x10 in every mask there, so either bit refreshes both the
    // notice and the options.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DurationViewModel durationViewModel = this.durationViewModel;
    boolean oneMonthChecked = false;
    String oneMonthText = null;
    boolean directChecked;
    String directText;
    String oneYearText;
    String durationTo;
    boolean oneYearChecked;
    String durationFrom;
    String noticeMessage;
    // 0x1b is the union of the max-year mask 0x19 and the duration mask 0x1a; when neither
    // matches, every value keeps its default and no view below is touched.
    if ((dirtyFlags & 0x1bL) != 0L) {

        if ((dirtyFlags & 0x19L) != 0L) {
          kotlinx.coroutines.flow.StateFlow durationViewModelMaxYear;
          if (durationViewModel != null) {
            durationViewModelMaxYear = durationViewModel.maxYear;
          } else {
            durationViewModelMaxYear = null;
          }
          // Registering under local id 0 routes each later maxYear emission to onFieldChange with
          // that id, and from there to bit 0x1.
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, durationViewModelMaxYear);
          // A null view model or flow leaves maxYear null, and it is still passed as the format
          // argument of the notice string.
          Integer maxYear = durationViewModelMaxYear != null ? (Integer) durationViewModelMaxYear.getValue() : null;

          noticeMessage = noticeText.getResources().getString(R.string.message_notice_max_year_duration, maxYear);
        } else {
          noticeMessage = null;
        }
        long durationFlags = dirtyFlags & 0x1aL;
        if (durationFlags != 0L) {
          kotlinx.coroutines.flow.StateFlow durationViewModelDurationFlow;
          if (durationViewModel != null) {
            durationViewModelDurationFlow = durationViewModel.durationFlow;
          } else {
            durationViewModelDurationFlow = null;
          }
          // Local id 1 ties durationFlow emissions to onChangeDurationViewModelDurationFlow and
          // bit 0x2.
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, durationViewModelDurationFlow);
          Duration duration;
          if (durationViewModelDurationFlow != null) {
            duration = (Duration) durationViewModelDurationFlow.getValue();
          } else {
            duration = null;
          }
          int type;
          if (duration != null) {
            durationTo = duration.getTo();
            type = duration.getType();
            durationFrom = duration.getFrom();
          } else {
            // With no Duration the type falls back to 0, so the one-month option shows as checked
            // and both date texts are cleared.
            type = 0;
            durationTo = null;
            durationFrom = null;
          }
          // 0: one month, 10: one year, 100: direct setting
          directChecked = type == 100;
          oneMonthChecked = type == 0;
          oneYearChecked = type == 10;
          // These bits record which string each choice below takes; the later checks in this
          // method test only 0x10, 0x19 and 0x1a, so they do not change which views are written.
          if (durationFlags != 0L) {
            dirtyFlags |= directChecked ? 64L : 32L;
          }
          if ((dirtyFlags & 0x1aL) != 0L) {
            dirtyFlags |= oneMonthChecked ? 256L : 128L;
          }
          if ((dirtyFlags & 0x1aL) != 0L) {
            dirtyFlags |= oneYearChecked ? 1024L : 512L;
          }
          // Each label takes its bold string only when its option is the current type; for type
          // 10, only oneYearChecked is true, so the one-year label is bold and the month and
          // direct labels stay plain.
          directText = directOption.getResources()
                  .getString(directChecked ? R.string.word_direct_settings_bold : R.string.word_direct_settings);
          oneMonthText = oneMonthOption.getResources().getString(oneMonthChecked ? R.string.word_one_month_bold : R.string.word_one_month);
          oneYearText = oneYearOption.getResources().getString(oneYearChecked ? R.string.word_one_year_bold : R.string.word_one_year);
        } else {
          // Reached when only the max-year bits are dirty; none of these values is written,
          // because the 0x1a block below is skipped, and oneMonthChecked and oneMonthText keep
          // their initial false and null.
          oneYearChecked = false;
          directChecked = false;
          durationFrom = null;
          durationTo = null;
          directText = null;
          oneYearText = null;
        }
    } else {
      oneYearChecked = false;
      directChecked = false;
      durationFrom = null;
      durationTo = null;
      directText = null;
      noticeMessage = null;
      oneYearText = null;
    }
    if ((dirtyFlags & 0x10L) != 0L) {
      // Listeners are attached only on a full rebind; later maxYear or duration changes leave them
      // in place.
      this.startText.setOnClickListener(mCallback6);
      this.endText.setOnClickListener(mCallback7);
      this.oneMonthOption.setOnClickListener(mCallback1);
      this.oneYearOption.setOnClickListener(mCallback2);
      this.directOption.setOnClickListener(mCallback3);
      this.fromOption.setOnClickListener(mCallback4);
      this.toOption.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      this.oneMonthOption.setChecked(oneMonthChecked);
      BindingAdaptersKt.setHtmlText(this.oneMonthOption, oneMonthText);
      this.oneYearOption.setChecked(oneYearChecked);
      BindingAdaptersKt.setHtmlText(this.oneYearOption, oneYearText);
      this.directOption.setChecked(directChecked);
      BindingAdaptersKt.setHtmlText(this.directOption, directText);
      // fromOption and toOption share directChecked, so both dates appear checked only in the
      // direct-settings mode, type 100.
      this.fromOption.setChecked(directChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromOption, durationFrom);
      this.toOption.setChecked(directChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toOption, durationTo);
    }
    // The notice is rewritten only under the max-year mask, so a duration change alone leaves its
    // text as it was.
    if ((dirtyFlags & 0x19L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, noticeMessage);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the 0x10 left by invalidateAll before the first
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning the value replaces any other pending bits, but 0x10 is in every mask of
      // executeBindings, so the next pass recomputes everything anyway.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations in executeBindings: 0 is maxYear and 1 is durationFlow;
    // any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeDurationViewModelMaxYear((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 1 :
        return onChangeDurationViewModelDurationFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDurationViewModelMaxYear(kotlinx.coroutines.flow.StateFlow durationViewModelMaxYear,
      int fieldId) {
    // Only fieldId 0, the whole-value change, marks the binding dirty; returning true makes the
    // ViewDataBinding base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDurationViewModelDurationFlow(kotlinx.coroutines.flow.StateFlow durationViewModelDurationFlow,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int handler) {
    // Cases 1 to 3 read the current Duration and call updateDuration only when its type differs. A
    // tap on the option already selected does nothing, and so does any tap while the flow holds
    // null. Cases 4 to 7 need durationAdapter and do nothing when it is null.
    switch (handler) {
      case 1 : {
        DurationViewModel durationViewModel = this.durationViewModel;
        if (durationViewModel != null) {
          kotlinx.coroutines.flow.StateFlow durationViewModelDurationFlow = durationViewModel.durationFlow;
          if (durationViewModelDurationFlow != null) {
            Duration durationViewModelDurationFlowValue = (Duration) durationViewModelDurationFlow.getValue();
            // For example, with type 10 current, tapping one month calls updateDuration(0); with
            // type 0 already current the tap has no effect.
            if (durationViewModelDurationFlowValue != null
                && durationViewModelDurationFlowValue.getType() != 0) {
              durationViewModel.updateDuration(0);
            }
          }
        }
        break;
      }
      case 2 : {
        DurationViewModel durationViewModel = this.durationViewModel;
        if (durationViewModel != null) {
          kotlinx.coroutines.flow.StateFlow durationViewModelDurationFlow = durationViewModel.durationFlow;
          if (durationViewModelDurationFlow != null) {
            Duration durationViewModelDurationFlowValue = (Duration) durationViewModelDurationFlow.getValue();
            if (durationViewModelDurationFlowValue != null
                && durationViewModelDurationFlowValue.getType() != 10) {
              durationViewModel.updateDuration(10);
              return;
            }
          }
        }
        break;
      }
      case 3 : {
        DurationViewModel durationViewModel = this.durationViewModel;
        if (durationViewModel != null) {
          kotlinx.coroutines.flow.StateFlow durationViewModelDurationFlow = durationViewModel.durationFlow;
          if (durationViewModelDurationFlow != null) {
            Duration durationViewModelDurationFlowValue = (Duration) durationViewModelDurationFlow.getValue();
            if (durationViewModelDurationFlowValue != null
                && durationViewModelDurationFlowValue.getType() != 100) {
              durationViewModel.updateDuration(100);
              return;
            }
          }
        }
        break;
      }
      case 4 : {
        DurationDialogFragment durationAdapter = this.durationAdapter;
        if (durationAdapter != null) {
          // The picker opens on the current dateFrom, and the fragment's view model and duration
          // value must be non-null here, since nothing checks them before getDateFrom. The
          // listener's second argument is 0 for the from picker and 1 for the to picker in case 5.
          Context context = durationAdapter.requireContext();
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(durationAdapter.getViewModel().durationFlow.getValue().getDateFrom());
          DialogHelper.showDatePicker(context, calendar, new DurationDateSetListener(durationAdapter, 0));
          return;
        }
        break;
      }
      case 5 : {
        DurationDialogFragment durationAdapter = this.durationAdapter;
        if (durationAdapter != null) {
          Context context = durationAdapter.requireContext();
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(durationAdapter.getViewModel().durationFlow.getValue().getDateTo());
          DialogHelper.showDatePicker(context, calendar, new DurationDateSetListener(durationAdapter, 1));
          return;
        }
        break;
      }
      case 6 : {
        DurationDialogFragment durationAdapter = this.durationAdapter;
        if (durationAdapter != null) {
          // A click on startText closes the dialog.
          durationAdapter.dismiss();
          return;
        }
        break;
      }
      case 7 : {
        DurationDialogFragment durationAdapter = this.durationAdapter;
        if (durationAdapter != null) {
          // A click on endText starts SuspendTaskLambda in the fragment's lifecycle scope, so the
          // coroutine is cancelled when that lifecycle is destroyed.
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(durationAdapter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                  new SuspendTaskLambda(0, null, durationAdapter));
          return;
        }
        break;
      }
      default :
        break;
    }
  }
  /**
   * No variable id is accepted; durationViewModel and durationAdapter are inherited fields that
   * are assigned directly and read on each rebind or click.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
