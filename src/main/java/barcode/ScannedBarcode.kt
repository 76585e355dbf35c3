package barcode

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * One code the barcode scanner read (from the camera or a picked image), as the scanner screen
 * hands it to its observer, which returns it as the screen's result. The class is not in the
 * decompile; the scanner's callbacks read its barcode (source).
 */
class ScannedBarcode(@JvmField val source: Barcode)
