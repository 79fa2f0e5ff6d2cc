package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.addon.java.JavaFiktionConfig
import dev.s7a.fiktion.generators.long
import java.time.LocalTime

/**
 * Generates a fake [LocalTime].
 *
 * You can configure the nanosecond of day with [dev.s7a.fiktion.addon.java.JavaFiktionConfig.LocalTime].
 *
 * @see LocalTime.ofNanoOfDay
 */
fun FakeContext.localTime(): LocalTime =
    LocalTime.ofNanoOfDay(long(config(JavaFiktionConfig.LocalTime.nanosecondsOfDay)))
