package dev.s7a.fiktion.generators

import dev.s7a.fiktion.FakeContext

/**
 * Generates a fake [List] of [size] elements, each generated with [element] in a context whose index is its position.
 */
public fun <T> FakeContext.list(
    size: Int,
    element: FakeContext.() -> T,
): List<T> = List(size) { FakeContext(random, configs, it).element() }
