package callbacks

/**
 * The barcode scanner's task listeners (BarcodeScannerActivity.handleUri: kind 15 hands the codes
 * to its callback, kind 16 logs a failure and closes the scanner): the decompiled name of
 * the R8-merged app.dispatch5.MultiTaskCallback, whose deliverValue and onError they run.
 */
typealias ResultCallback = app.dispatch5.MultiTaskCallback
