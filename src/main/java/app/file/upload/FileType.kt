/*
 * Lists the upload file kinds, each holding a bare extension string.
 */
package app.file.upload

enum class FileType(val type: String) {
    PNG("png"),
    TXT("txt")
}
