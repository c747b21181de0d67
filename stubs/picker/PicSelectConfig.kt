// Stand-in for the framework's picture picker options (picker.PicSelectConfig).
package picker

/**
 * Options of PicSelector. The system picker used here offers neither cropping nor a camera entry,
 * so [crop] and [camera] change nothing; [single] and [maxCount] limit what comes back.
 */
data class PicSelectConfig(
    val single: Boolean,
    val maxCount: Int,
    val crop: Boolean,
    val camera: Boolean,
    val images: Boolean,
    val gif: Boolean
)
