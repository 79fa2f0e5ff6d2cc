package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.addon.java.JavaFiktionConfig
import dev.s7a.fiktion.generators.long
import java.time.LocalDate

/**
 * Generates a fake [LocalDate].
 *
 * You can configure the epoch days with [dev.s7a.fiktion.addon.java.JavaFiktionConfig.LocalDate].
 *
 * @see LocalDate.ofEpochDay
 */
fun FakeContext.localDate(): LocalDate =
    LocalDate.ofEpochDay(long(config(JavaFiktionConfig.LocalDate.epochDays)))
