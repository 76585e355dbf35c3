package databinding

/** ActivityPointReceiptBinding as PointReceiptActivity imports it: the class the build holds as app.databinding.PointReceiptBinding. */
typealias ActivityPointReceiptBinding = app.databinding.PointReceiptBinding
