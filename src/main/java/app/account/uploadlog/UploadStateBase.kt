/*
 * Closed set of three upload states, each a singleton object.
 */
package app.account.uploadlog

sealed class UploadStateBase
{
    object PendingState : UploadStateBase()
    object ActiveState : UploadStateBase()
    object DoneState : UploadStateBase()
}
