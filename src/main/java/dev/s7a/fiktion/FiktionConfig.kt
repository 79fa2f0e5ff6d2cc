package dev.s7a.fiktion

/**
 * A config key whose value is [default] unless the [FakeContext] was given another.
 */
public class FiktionConfig<T>(public val default: T) {
    /**
     * Collection and Map have separate size keys, so setting one leaves the other at its 0..5
     * default.
     */
    public object Collection {
        /**
         * The range a collection's size is drawn from.
         */
        public val size: FiktionConfig<IntRange> = FiktionConfig(0..5)
    }

    public object Map {
        /**
         * The range a map's size is drawn from.
         */
        public val size: FiktionConfig<IntRange> = FiktionConfig(0..5)
    }
}
