package app.ranges

/**
 * Represents a range of values (for example, integer numbers from a specific interval).
 *
 * @param T the type of range bound.
 */
interface RangeBounds<T : Comparable<T>> {

    /** The minimum value in the range. */
    val start: T

    /** The maximum value in the range (inclusive). */
    val endInclusive: T
}
