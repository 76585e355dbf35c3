/*
 * Holds the application component and one shared provider. DoubleCheck around FactoryProvider
 * makes every get on that provider return a single RetainedLifecycleImpl, created lazily on the
 * first call.
 */
package app.di;

import app.hilt.internal.ComponentFactory;
import app.hilt.internal.LifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponent implements ComponentFactory,
    LifecycleEntryPoint,
    GeneratedComponent {
  public final ApplicationComponent applicationComponent;

  public final SingletonComponent singletonComponent = this;

  public final Provider provider;

  public SingletonComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    // The wrapping is needed because the bare FactoryProvider returns a new instance on each get.
    this.provider = DoubleCheck.provider(new FactoryProvider());
  }
}
