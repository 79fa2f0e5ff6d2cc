package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import java.util.NavigableMap

/**
 * Generates a fake [NavigableMap] with the given [size] and whose key-value pairs are generated with the given [key]
 * and [value].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Map].
 */
fun <K, V> FakeContext.navigableMap(
    size: Int = int(config(FiktionConfig.Map.size)),
    key: FakeContext.() -> K,
    value: FakeContext.() -> V
): NavigableMap<K, V> = treeMap(size, key, value)

/**
 * Generates a fake [NavigableMap].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Map].
 */
fun TypeFamilyGenerationContext.navigableMap(): NavigableMap<Any, Any> = treeMap()
