package types

/** The image urls of the store detail sheet's pages (ResumableTask case 20). */
object ImageUrls {
    /**
     * The url of the store image [name]: the store list holds its images joined to the admin url
     * already (BranchLoader, OrderRepository.buildImageUrl), so it is kept as it is; a missing
     * name, or the admin url alone (the join of an empty path), has none ("").
     */
    fun resolve(name: String?): String {
        if (name.isNullOrBlank()) return ""
        val path = if (name.contains("://")) name.substringAfter("://").substringAfter('/', "") else name
        return if (path.isEmpty()) "" else name
    }
}
