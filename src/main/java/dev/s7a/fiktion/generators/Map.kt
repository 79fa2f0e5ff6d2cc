package dev.s7a.fiktion.generators

import dev.s7a.fiktion.FakeContext

/**
 * Generates a fake [Map] from [size] key-value pairs, each generated with [key] and [value] in a context whose index
 * is its position. A key drawn twice keeps one entry, so the map may hold fewer than [size].
 */
public fun <K, V> FakeContext.map(
    size: Int,
    key: FakeContext.() -> K,
    value: FakeContext.() -> V,
): Map<K, V> = (0 until size).associate { FakeContext(random, configs, it).run { key() to value() } }
