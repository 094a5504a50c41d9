/*
 * Iterates an Int progression from first toward last by step, and ends when the value equal to
 * last has been returned.
 */
package app.ranges

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

class IntProgressionIterator(first: Int, val last: Int, val step: Int) :
    IntIterator() {
    private var hasMore = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first else last

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        // With first=1, last=5 and step=2 it yields 1, 3, 5, then throws on the next call.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
