// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package app.platform

import app.random.RandomBase
import app.random.ThreadLocalPlatformRandom
import java.util.function.Supplier

object PlatformRandomHolder {
    val instance: Supplier<RandomBase> = Supplier { ThreadLocalPlatformRandom() }
}
