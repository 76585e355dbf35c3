/*
 * Binds a web layout and its included loading layout to three observable values of a web view
 * model: a loading LiveData, a title StateFlow and a QR results LiveData. Change callbacks only
 * set bits 0x1, 0x2 or 0x4 in dirtyFlags under the object lock. executeBindings takes and clears
 * those bits, re-reads the matching sources and updates the views. The included loading binding is
 * kept in step with this one: it shares invalidation, pending-binding checks, the lifecycle owner
 * and each binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingutil.ViewAdapters;

import com.cylador.foodproapp.syvavia.R;

public final class WebSheetBinding extends ActivityWebBinding {

  /**
   * There are 9 binding slots; the loading layout is included under the root (slot 0) and its
   * binding lands in slot 4.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;
  static  {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(0, new String[]{"loading"}, new int[]{4}, new int[]{R.layout.loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_close, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
    sViewsWithIds.put(R.id.web, 7);
    sViewsWithIds.put(R.id.child_container, 8);
  }

  public final LoadingBinding loadingBinding;
  public long dirtyFlags = -1;
  public WebSheetBinding(View root) {
    // mapBindings fills slots 5 to 8 by id and the rest from binding tags and includedLayouts.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, includedLayouts, sViewsWithIds));
  }

  private WebSheetBinding(View root, Object[] bindings) {
    // bindings[6] is btn_close, [8] is child_container and [7] is the web view, as sViewsWithIds
    // places them; the other slots come from the layout's binding tags.
    super(null, root, (android.view.View) bindings[6], (android.widget.FrameLayout) bindings[8], (android.view.View) bindings[3], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.webkit.WebView) bindings[7]);
    this.mEmptyView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.loadingBinding = (LoadingBinding) bindings[4];
    if(loadingBinding != null) {
      // Registering the included binding as contained makes its rebind requests go through this
      // binding.
      setContainedBinding(loadingBinding);
    }
    this.mTitleText.setTag(null);
    this.mToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id; executeBindings reads mWebViewModel from the base class
    // instead.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // A pending pass in the included loading binding also counts, since this binding runs that
    // pass from executeBindings.
    if(loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is in every group mask, so the next pass refreshes all three sources; the
        // loading binding is invalidated as well.
        dirtyFlags = 16;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int changeId) {
    // Local ids match the registration calls in executeBindings: 0 is loading, 1 is title and 2 is
    // QR results.
    switch(localFieldId) {
        case 0 :
            return onChangeLoadingVisibility((androidx.lifecycle.LiveData) object , changeId);
        case 1 :
            return onChangeWebViewModelTitleState((kotlinx.coroutines.flow.StateFlow) object , changeId);
        case 2 :
            return onChangeWebViewModelQrResults((androidx.lifecycle.LiveData) object , changeId);
    }
    return false;
  }
  private boolean onChangeLoadingVisibility(androidx.lifecycle.LiveData LoadingVisibility, int fieldId) {
    // LiveData and StateFlow changes arrive with change id 0; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWebViewModelTitleState(kotlinx.coroutines.flow.StateFlow WebViewModelTitleState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWebViewModelQrResults(androidx.lifecycle.LiveData WebViewModelQrResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding's observations follow the same lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so a change arriving mid-pass stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData loadingVisibility = null;
    kotlinx.coroutines.flow.StateFlow webViewModelTitleState = null;
    java.lang.Boolean loadingVisibilityGetValue = null;
    com.cylador.foodproapp.syvavia.ui.web.WebViewModel webViewModel = mWebViewModel;
    java.lang.String  webViewModelTitleStateGetValueNullTitleText20Titl = null;
    androidx.lifecycle.LiveData webViewModelQrResults = null;
    java.lang.String webViewModelTitleStateGetValue = null;
    java.lang.Boolean webViewModelQrResultsEmpty = null;
    boolean webViewModelTitleStateGetValueNull = false;
    boolean webViewModelQrResultsEmptyViewGetValueViewBoolean20Gone = false;

    // 0x8 belongs to every group mask as well, so a pass carrying it refreshes all three sources
    // just as 0x10 does.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                if (webViewModel != null) {
                    // read webViewModel.loading
                    loadingVisibility = webViewModel.loading;
                }
                updateLiveDataRegistration(0, loadingVisibility);


                if (loadingVisibility != null) {
                    // read webViewModel.loading.getValue()
                    loadingVisibilityGetValue = (java.lang.Boolean) loadingVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (webViewModel != null) {
                    // read webViewModel.titleState
                    webViewModelTitleState = webViewModel.titleState;
                }
                // StateFlow sources register through ViewDataBindingKtx rather than
                // updateLiveDataRegistration; their changes return through onFieldChange as local
                // id 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, webViewModelTitleState);


                if (webViewModelTitleState != null) {
                    // read webViewModel.titleState.getValue()
                    webViewModelTitleStateGetValue = (java.lang.String) webViewModelTitleState.getValue();
                }


                webViewModelTitleStateGetValueNull = (webViewModelTitleStateGetValue) == (null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(webViewModelTitleStateGetValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read webViewModel.titleState.getValue() == null ? "" : webViewModel.titleState.getValue()
                webViewModelTitleStateGetValueNullTitleText20Titl = ((webViewModelTitleStateGetValueNull) ? ("") : (webViewModelTitleStateGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (webViewModel != null) {
                    // read webViewModel.qrResults
                    webViewModelQrResults = webViewModel.qrResults;
                }
                updateLiveDataRegistration(2, webViewModelQrResults);


                if (webViewModelQrResults != null) {
                    // read webViewModel.qrResults.getValue()
                    webViewModelQrResultsEmpty = (java.lang.Boolean) webViewModelQrResults.getValue();
                }


                // safeUnbox turns a null QR result into false. Example: true makes the empty view
                // and the toolbar visible together, while false or null passes false for both.
                webViewModelQrResultsEmptyViewGetValueViewBoolean20Gone = androidx.databinding.ViewDataBinding.safeUnbox(webViewModelQrResultsEmpty);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        ViewAdapters.setVisible(this.mEmptyView, webViewModelQrResultsEmptyViewGetValueViewBoolean20Gone);
        ViewAdapters.setVisible(this.mToolbar, webViewModelQrResultsEmptyViewGetValueViewBoolean20Gone);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The loading value goes to the included binding unconverted, so it may be null.
        this.loadingBinding.setChecked(loadingVisibilityGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.mTitleText, webViewModelTitleStateGetValueNullTitleText20Titl);
    }
    // Runs the included binding's own pass last, after it has received the loading value above, so
    // both update in the same pass.
    executeBindingsOn(this.loadingBinding);
  }
}
