package dev.s7a.fiktion.generators

import dev.s7a.fiktion.FakeContext

/**
 * Generates a fake [Boolean].
 */
public fun FakeContext.boolean(): Boolean = random.nextBoolean()
