package app.image.save

/**
 * save image info,
 * @param image accept in following two types
 * [Bitmap] native Bitmap object
 * [String] remote image url
 */
data class ImageInfo(
    val image: Any,
    val backgroundColor: Int? = null
)
