/*
 * Stores either three strings or storage, cache and preferences objects in the same three untyped
 * fields. update casts them back: it writes the value into the preferences map, the cached value
 * into the cache map when one is set, and then saves the storage.
 */
package download

import f4.Preferences
import g5.Storage
import r.Cache

/**
 * Holds either a download's url, directory and file name,
 * or a storage together with its cache and preferences.
 */
open class TaskInfo {
    var url: Any?

    var directory: Any?

    var fileName: Any?


    constructor(url: String?, directory: String?, fileName: String?) {
        this.url = url
        this.directory = directory
        this.fileName = fileName
    }

    constructor(storage: Storage?, prefs: Preferences?) {
        this.url = storage
        this.directory = null
        this.fileName = prefs
    }

    constructor(storage: Storage?, cache: Cache?, prefs: Preferences?) {
        this.url = storage
        this.directory = cache
        this.fileName = prefs
    }

    /**
     * Calling this on an instance built from strings fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun update(key: String?, value: String?, cachedValue: Any?) {
        ((fileName as Preferences).values as MutableMap<String?, String?>)[key] = value
        val cache = directory as Cache?
        if (cache != null) {
            (cache.values as MutableMap<String?, Any?>)[key] = cachedValue
        }
        (url as Storage).save()
    }
}
