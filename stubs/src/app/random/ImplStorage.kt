// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package app.random

import java.util.Random

class ImplStorage {
    fun get(): Random = Random()
}
