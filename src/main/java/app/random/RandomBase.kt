package app.random

import app.platform.PlatformRandomHolder
import java.io.Serializable

/**
 * Base class for random number generators.
 */
public abstract class RandomBase {

    /**
     * Returns a random Int number.
     */
    abstract fun nextInt(): Int

    /**
     * Returns an Int number with some bits cleared to turn the number in the
     * given bit width. For example, passing 32 bits as [bitCount] means the
     * entire Int value is returned, and passing 2 bits would return 0 to 3
     * inclusive.
     *
     * @param bitCount The number of lower bits allowed to be set; all other bits are cleared.
     * @return An Int value with up to `bitCount` lower bits set.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns an Int number from a given non-empty [from] (inclusive) to [until] (exclusive) range.
     */
    open fun nextIntInRange(from: Int, until: Int): Int {
        // Both an empty range and a reversed range are rejected.
        if (until <= from) {
            throw IllegalArgumentException("Random range is empty: [$from, $until).")
        }
        // This can overflow: [Int.MIN_VALUE, 0) gives Int.MIN_VALUE, and wider spans come out
        // negative.
        val range = until - from
        if (range > 0 || range == Int.MIN_VALUE) {
            // if range is power of 2, there's no modulo bias and we can return without modulo
            val rnd = if ((range and -range) == range) {
                // For range 8 there are 28 leading zeros, so bitCount is 3 and values run 0..7.
                val bitCount = Int.SIZE_BITS - 1 - range.countLeadingZeroBits()
                nextBits(bitCount)
            } else {
                // reject values from the incomplete last block to avoid modulo bias
                var bits: Int
                var value: Int
                do {
                    // The unsigned shift keeps bits in 0..Int.MAX_VALUE.
                    bits = nextInt() ushr 1
                    value = bits % range
                } while (range - 1 + (bits - value) < 0)
                value
            }
            return from + rnd
        }
        // the range does not fit in an Int: draw until the value falls inside it
        while (true) {
            val rnd = nextInt()
            if (from <= rnd && rnd < until) {
                return rnd
            }
        }
    }

    public companion object Default : RandomBase(), Serializable {
        /**
         * Read once when the class is initialized; every call on the companion goes to it.
         */
        private val PLATFORM = PlatformRandomHolder.instance.get()

        // Serialized as a marker that resolves back to this singleton
        private fun writeReplace(): Any = SerializedDefault

        override fun nextBits(bitCount: Int): Int = PLATFORM.nextBits(bitCount)

        /** Returns a random Int number. */
        override fun nextInt(): Int = PLATFORM.nextInt()

        /** Returns an Int number from [from] (inclusive) to [until] (exclusive) range. */
        override fun nextIntInRange(from: Int, until: Int) = PLATFORM.nextIntInRange(from, until)

        private object SerializedDefault : Serializable {
            private const val serialVersionUID = 0L

            // Deserializing gives back the companion itself, not a new instance.
            private fun readResolve(): Any = RandomBase
        }
    }
}
