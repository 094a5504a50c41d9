/*
 * Declares an empty class with no members or conversion methods.
 */
package com.tordara.lib_room.entity

class Converters {
}
