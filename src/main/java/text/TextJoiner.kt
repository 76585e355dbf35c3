package text

/** TextJoiner as ImageUploadService and CouponMenuCoroutine import it: the class the build holds as app.core2.TextJoiner. */
typealias TextJoiner = app.core2.TextJoiner
