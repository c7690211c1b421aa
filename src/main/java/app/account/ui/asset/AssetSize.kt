/*
 * Each variant pairs an asset code with a pixel width and height.
 */
package app.account.ui.asset

enum class AssetSize(val code: String, val width: Int, val height: Int) {
    MAIN2X("main@2x", 378, 600),
    DORMANT2X("dormant@2x", 151, 240);
}
