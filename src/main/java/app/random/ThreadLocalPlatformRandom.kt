package app.random

import java.util.Random

/**
 * Random whose generator is taken from [implStorage].
 */
public class ThreadLocalPlatformRandom : AbstractRandom() {

    private val implStorage = ThreadLocal.withInitial { Random() }

    /**
     * Every draw goes through implStorage.get(); implStorage is created once per instance.
     */
    override fun implGet(): Random {
        return implStorage.get()
    }
}
