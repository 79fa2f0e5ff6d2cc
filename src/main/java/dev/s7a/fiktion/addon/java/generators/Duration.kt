/*
 * Creates a Duration whose length in milliseconds is a long drawn from the configured
 * JavaFiktionConfig.Duration.millis setting.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.addon.java.JavaFiktionConfig
import dev.s7a.fiktion.generators.long
import java.time.Duration

public fun FakeContext.duration(): Duration = Duration.ofMillis(long(config(JavaFiktionConfig.Duration.millis)))
