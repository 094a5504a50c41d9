/*
 * Lists the four visibility levels, from PUBLIC through PRIVATE.
 */
package declarations

enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
