/*
 * A plain enum with four constants and no properties or behavior.
 */
package app.drarovan.ext

enum class NamePart {
    Prefix, Term, Delimiter, Suffix
}
