package dev.s7a.fiktion.generators

import dev.s7a.fiktion.FakeContext
import kotlin.random.nextLong

/**
 * Generates a fake [Long] in the given [range].
 */
public fun FakeContext.long(range: LongRange): Long = random.nextLong(range)
