package app.remote

import app.model.EtiImage
import app.model.ProfileImage
import app.tlv.TlvBuffer
import com.lantevik.utils.LLog

/**
 * `bana_app_customer_profile_image_select` (named like the member's other selects; the tree holds no
 * request for it): the profile of member IN 0 (its ano): the image code kept with the back end
 * ("sImage", a picture's path or an ETI image's code), whether it is shown on the pickup screen
 * ("nShow"), the member's order count and badge level, and one row an ETI image ("sEtiFile",
 * "sEtiName", "nEtiCondition": the orders or badge level that open it, "nEtiType": 0 orders, 1
 * badge, "nEtiOpen"). Null when the call fails. Caller: FetchBatchLambda kind 15 (the profile screen).
 */
internal fun selectProfileImage(repository: ApiRepository): ProfileImage? {
    try {
        if (!repository.awaitReady()) return null
        val buffer = TlvBuffer("bana_app_customer_profile_image_select")
        buffer.writeIntField(repository.loginFlow.value.ano, "IN")
        if (buffer.execute(repository.settings)) {
            var image = ""
            var show = false
            var orderCount = 0
            var badgeLevel = 0
            val eties = ArrayList<EtiImage>()
            while (!buffer.getEndOfData()) {
                if (buffer.hasKey("sImage")) {
                    image = buffer.getStringByKey("sImage") ?: ""
                    show = buffer.getIntByKey("nShow") == 1
                    orderCount = buffer.getIntByKey("nOrderCount")
                    badgeLevel = buffer.getIntByKey("nBadgeLevel")
                    val file = buffer.getStringByKey("sEtiFile") ?: ""
                    if (file.isNotEmpty()) {
                        eties.add(EtiImage(file, buffer.getStringByKey("sEtiName") ?: "", buffer.getIntByKey("nEtiCondition"),
                            buffer.getIntByKey("nEtiOpen") == 1, buffer.getIntByKey("nEtiType")))
                    }
                }
                buffer.parseFields()
            }
            return ProfileImage(image, eties.any { it.file == image }, show, orderCount, badgeLevel, eties)
        }
    } catch (e: Throwable) {
        LLog.e(e)
    }
    return null
}
