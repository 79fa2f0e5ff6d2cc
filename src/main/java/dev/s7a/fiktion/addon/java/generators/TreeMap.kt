package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.map
import java.util.TreeMap

/**
 * Generates a fake [TreeMap] with the given [size] and whose key-value pairs are generated with the given [key] and
 * [value]. Keys are ordered by their string representation, so keys with equal text collapse into one entry.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Map].
 */
public fun <K, V> FakeContext.treeMap(
    size: Int = int(config(FiktionConfig.Map.size)),
    key: FakeContext.() -> K,
    value: FakeContext.() -> V,
): TreeMap<K, V> = TreeMap<K, V> { a, b -> a.toString().compareTo(b.toString()) }.apply { putAll(map(size, key, value)) }

/**
 * Generates a fake [TreeMap] in the same order as [concurrentSkipListMap], whose null keys and values are skipped.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Map].
 */
public fun TypeFamilyGenerationContext.treeMap(): TreeMap<Any, Any> = TreeMap(concurrentSkipListMap())
