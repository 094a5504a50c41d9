// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package app.ranges

open class IntProgression(start: Int, endInclusive: Int, val step: Int) {
    val first: Int = start
    /**
     * last keeps endInclusive as given, unlike Kotlin's IntProgression, which moves it to the last
     * value the step reaches (1..10 step 4 gives 9).
     */
    val last: Int = endInclusive

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
