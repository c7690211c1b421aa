/*
 * One downloadable package; its name and version build its cache-relative paths.
 */
package app.webview.download

data class DownloadZipFile(val url:String,val name:String,val version:String,val md5:String){
    val downloadUrl get() = "$name/download"
    val relativePath get() = "$name/$version"
}
