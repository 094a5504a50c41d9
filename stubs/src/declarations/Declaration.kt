// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package declarations

interface Declaration
