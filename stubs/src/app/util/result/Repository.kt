// Stand-in for kotlinx-coroutines internals that the renamed copy builds on: compile-only, neutral bodies.
package app.util.result

interface Repository {
    fun accept(item: Any?)
}
