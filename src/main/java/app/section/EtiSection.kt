package app.section

import app.model.EtiImage

/**
 * One section of the profile's ETI images (CoroutineTask case 26): its [title] (HTML, the condition
 * that opens its images: orders placed or an activity badge's level) and the [images] it opens.
 */
data class EtiSection(val title: String, val images: List<EtiImage>)
