/*
 * Stand-in for f4.Preferences, an obfuscated SDK-internal type download.TaskInfo names in its unused
 * storage constructors: a preferences holder whose values TaskInfo.update writes.
 */
package f4

class Preferences {
    val values: MutableMap<String?, String?> = mutableMapOf()
}
