/*
 * Stand-in for g5.Storage, an obfuscated SDK-internal type download.TaskInfo names in its unused
 * storage constructors: a store that TaskInfo.update saves.
 */
package g5

class Storage {
    fun save() {}
}
