/*
 * Two-valued upload flag: either not uploaded or uploaded.
 */
package app.account.uploadlog

enum class UploadStatus
{
    UNUPLOAD,
    UPLOADED
}
