// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package platform

import app.random.RandomBase

open class PlatformProviderBase {
    open fun defaultRandom(): RandomBase = RandomBase
}
