/*
 * Creates a new RetainedLifecycleImpl on each get call; SingletonComponent wraps it in DoubleCheck
 * so that one instance is shared.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class FactoryProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
