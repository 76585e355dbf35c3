package app.barcode.callbacks;

/**
 * The activity component's name for the barcode scanner's entry point (BarcodeScannerActivity, in the
 * component's order of the screens' class names), cast to as BarcodeScanListener by ActivityMemberInjector
 * kind 21.
 */
public interface BarcodeCallback extends BarcodeScanListener {
}
