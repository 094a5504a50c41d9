package app.ranges

/**
 * A range of values of type `Comparable` that brings its own check of two values.
 *
 * @param T the `Comparable` type of the range endpoints.
 */
interface OrderedRange<T : Comparable<T>> : RangeBounds<T> {

    /**
     * Compares two values of the range's type.
     */
    fun isInOrder(first: T, second: T): Boolean

    /**
     * Checks whether the range is empty.
     */
    fun isEmpty(): Boolean
}
