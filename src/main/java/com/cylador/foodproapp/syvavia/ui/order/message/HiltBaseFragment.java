/*
 * Gives the label message bottom sheet its Hilt support. The base context is wrapped once, the
 * component manager is built lazily under a lock, and the first attach runs a one-time injection
 * step. getContext, the layout inflater and the default view model factory all pass through Hilt,
 * so views and view models built here resolve from the fragment's component.
 */
package com.cylador.foodproapp.syvavia.ui.order.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// 프래그먼트 주입을 위한 Hilt 기본 래퍼 클래스
public abstract class HiltBaseFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager; // 생성된 컴포넌트 관리자
    public ContextWrapper contextWrapper;
    public boolean hasFallbackContext = false; // 기본 컨텍스트 사용 여부 확인
    public final Object componentLock = new Object();    // 스레드 동기화 작용 잠금
    public boolean injected = false;   // 주입 상태 확인

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper and the fallback flag read with
        // it, even if the base context changes.
        if (contextWrapper == null) {
            // super.getContext is used because this class overrides getContext, and calling the
            // override would recurse back into this method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // 프래그먼트 컨텍스트 관리
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // 다른 컨텍스트로 다시 첨부되는 경우를 막고 주입을 한 번만 수행
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = contextWrapper;
        // Throws IllegalStateException when the fragment was already wrapped for a different
        // activity, so one instance cannot be reattached to another activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps the step to one run, even when both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            MessageHost host = (MessageHost) generatedComponent();
            // This cast limits the class to OrderLabelMessageDialogFragment; any other subclass
            // fails with ClassCastException on its first attach.
            OrderLabelMessageDialogFragment fragment = (OrderLabelMessageDialogFragment) this;
            host.getClass();
        }
    }

    // ComponentManager 를 한 번만 만들어 생성된 컴포넌트 반환
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The field is volatile and null is checked again inside the lock, so concurrent first
            // calls build one manager and other threads see it fully built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MessageHost host = (MessageHost) generatedComponent();
            OrderLabelMessageDialogFragment fragment = (OrderLabelMessageDialogFragment) this;
            host.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is put in front of the default one, which it receives as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
