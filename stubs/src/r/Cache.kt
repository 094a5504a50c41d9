/*
 * Stand-in for r.Cache, an obfuscated SDK-internal type download.TaskInfo names in its unused
 * storage constructors: an in-memory cache whose values TaskInfo.update writes.
 */
package r

class Cache {
    val values: MutableMap<String?, Any?> = mutableMapOf()
}
