// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package modernrandom

import app.random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ModernRandom : AbstractRandom() {
    override fun implGet(): Random = ThreadLocalRandom.current()
}
