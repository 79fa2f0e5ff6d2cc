package dev.s7a.fiktion.generators

import dev.s7a.fiktion.FakeContext
import kotlin.random.nextInt

/**
 * Generates a fake [Int] in the given [range].
 */
public fun FakeContext.int(range: IntRange): Int = random.nextInt(range)
