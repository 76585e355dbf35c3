package app.di;

/**
 * Each get call builds a new instance. This only acts once per scope because the caller wraps it.
 */
public final class FactoryProvider implements ei.c_2 {
  @Override
  public final Object get() {
    return new ai.g_2();
  }
}
