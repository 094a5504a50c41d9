package app.random

import java.util.Random

/**
 * Random that draws its values from the [Random] returned by [implGet].
 */
abstract class AbstractRandom : RandomBase() {

    abstract fun implGet(): Random

    override fun nextInt(): Int {
        return implGet().nextInt()
    }

    override fun nextBits(bitCount: Int): Int {
        // This keeps the top bitCount bits. The mask is zero only when bitCount is 0, so 0 comes
        // back rather than a whole Int.
        return (implGet().nextInt() ushr (Int.SIZE_BITS - bitCount)) and (-bitCount shr 31)
    }
}
