package callbacks

/**
 * ResultCallback as BarcodeScannerActivity imports it: the scan failure's callback (kind 16), the class the build
 * holds as app.dispatch5.MultiTaskCallback.
 */
typealias ResultCallback = app.dispatch5.MultiTaskCallback
