/*
 * Integer term codes: buildTermsSpannable opens a web page only for code 1.
 */
package app.drarovan.ext

enum class TermType(val type: Int) {
    WEBVIEW(1),
    POPUP(0);
}
