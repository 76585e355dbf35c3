/*
 * Gives the delivery payment bottom sheet its Hilt support. It wraps the base context once, builds
 * the component manager lazily with double-checked locking, and runs an injection step on the
 * first attach only. Context lookups, inflated views and default view models then resolve through
 * that component, and the casts allow DeliveryPayFragment as the only subclass.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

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

// Hilt 주입을 위한 기본 프래그먼트 클래스
public abstract class DeliveryHiltBaseFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager {

    // 생성된 컴포넌트 관리자
    public volatile FragmentComponentManager componentManager;
    // Hilt 컨텍스트 래퍼
    public ContextWrapper contextWrapper;
    // 기본 컨텍스트 사용 여부 확인
    public boolean hasFallbackContext = false;
    // 스레드 동기화 작용 잠금
    public final Object componentLock = new Object();
    // 주입 상태 확인
    public boolean injected = false;

    // 컨텍스트 래퍼를 한 번만 생성
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext avoids recursing into the override below, and hasFallbackContext is
            // read only here, so this class never updates it afterwards.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // 프래그먼트 컨텍스트 관리
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        // hilt 컨텍스트 use
        initContextWrapper();
        return contextWrapper;
    }

    // 다른 컨텍스트로 다시 첨부되는 경우를 막고 주입을 한 번만 수행
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // findActivity unwraps the stored wrapper, and if it belongs to another activity an
        // IllegalStateException stops the reattach.
        Preconditions.checkState(
                hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the component lookup, so even if the cast below throws, a later
        // attach does not repeat the step.
        if (!injected) {
            injected = true;
            DeliveryHost host = (DeliveryHost) generatedComponent();
            // Any subclass other than DeliveryPayFragment fails here with ClassCastException.
            DeliveryPayFragment fragment = (DeliveryPayFragment) this;
            host.getClass();
        }
    }

    // ComponentManager 를 한 번만 만들어 생성된 컴포넌트 반환
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The outer check skips the lock once the manager exists, and the inner check stops a
            // thread that waited on the lock from building a second one.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same once-only step as the Activity overload under the same flag, so whichever
        // overload runs first does the work.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            DeliveryHost host = (DeliveryHost) generatedComponent();
            DeliveryPayFragment fragment = (DeliveryPayFragment) this;
            host.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to Hilt as the fallback for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt wrapper gives views inflated by this fragment a context tied to its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
