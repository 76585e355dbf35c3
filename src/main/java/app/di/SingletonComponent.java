package app.di;

/**
 * One instance per application component. It is the parent of activity components, which receive
 * it when they are constructed.
 */
public final class SingletonComponent implements bi.a_2,
    bi.e_2,
    di.a_2 {
  public final ApplicationComponent applicationComponent;

  public final SingletonComponent singletonComponent = this;

  public final ei.c_2 provider;

  /**
   * The provider is wrapped once here, so every component that shares this instance also shares
   * what the provider holds.
   */
  public SingletonComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    this.provider = ei.a_2.a(new FactoryProvider());
  }
}
