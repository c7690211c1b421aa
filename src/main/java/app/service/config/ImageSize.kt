/*
 * Lists image variants, each with a code string and a pixel size.
 */
package app.service.config

enum class ImageSize(val code: String, val width: Int, val height: Int) {
    HOME("svc_home", 222, 140),
    /**
     * The HOME variants scale 222x140 by 1.5, 2 and 3, e.g. 222*1.5 = 333.
     */
    HOMEHDPI("svc_home@hdpi", 333, 210),
    HOME2X("svc_home@2x", 444, 280),
    HOME3X("svc_home@3x", 666, 420),
    MAINHDPI("svc_main@hdpi", 432, 273),
    LIST("svc_list", 136, 86),
    LIST2X("svc_list@2x", 272, 172),
    COVER2X("cover@2x", 828, 445);
}
