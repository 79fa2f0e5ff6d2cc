package dev.s7a.fiktion.addon.java

import dev.s7a.fiktion.FiktionConfig

/**
 * Config keys of the java.time generators.
 */
public object JavaFiktionConfig {
    /**
     * 86,400,000 ms is one day, and the range includes it.
     */
    public object Duration {
        /**
         * The range a duration's milliseconds are drawn from.
         */
        public val millis: FiktionConfig<LongRange> = FiktionConfig(0L..86_400_000L)
    }

    /**
     * Day 36,524 is 2069-12-31, so default dates span 100 years.
     */
    public object LocalDate {
        /**
         * The range the days since 1970-01-01 are drawn from.
         */
        public val epochDays: FiktionConfig<LongRange> = FiktionConfig(0L..36_524L)
    }

    /**
     * until leaves out 86,400,000,000,000, the nanoseconds in a whole day.
     */
    public object LocalTime {
        /**
         * The range the nanoseconds of the day are drawn from.
         */
        public val nanosecondsOfDay: FiktionConfig<LongRange> = FiktionConfig(0L until 86_400_000_000_000L)
    }
}
