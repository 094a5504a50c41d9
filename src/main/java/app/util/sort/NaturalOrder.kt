/*
 * Compares by the values' own compareTo; reversing yields the ReverseOrder singleton.
 */
package app.util.sort

object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
