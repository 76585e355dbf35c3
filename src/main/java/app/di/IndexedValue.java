/*
 * Pairs a SwitchingProvider with an int index; both are fixed at construction.
 */
package app.di;

public final class IndexedValue {
  public final SwitchingProvider value;

  public final int index;

  public IndexedValue(SwitchingProvider value, int index) {
    this.value = value;
    this.index = index;
  }
}
