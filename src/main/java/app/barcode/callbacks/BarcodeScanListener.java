package app.barcode.callbacks;

/**
 * Hilt's entry point of the barcode scanner (BarcodeScannerActivity): ActivityMemberInjector kind 21 casts
 * the screen's component to it. Empty: the screen has no injected members.
 */
public interface BarcodeScanListener {
}
