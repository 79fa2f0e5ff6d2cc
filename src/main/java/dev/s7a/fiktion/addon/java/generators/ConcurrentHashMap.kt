package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.map
import java.util.concurrent.ConcurrentHashMap

/**
 * Generates a fake [ConcurrentHashMap] with the given [size] and whose key-value pairs are generated with the given
 * [key] and [value]. ConcurrentHashMap rejects null keys and values.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Map].
 */
public fun <K, V> FakeContext.concurrentHashMap(
    size: Int = int(config(FiktionConfig.Map.size)),
    key: FakeContext.() -> K,
    value: FakeContext.() -> V,
): ConcurrentHashMap<K, V> = ConcurrentHashMap(map(size, key, value))

/**
 * Generates a fake [ConcurrentHashMap]. Null keys and values are skipped.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Map].
 */
public fun TypeFamilyGenerationContext.concurrentHashMap(): ConcurrentHashMap<Any, Any> =
    ConcurrentHashMap(concurrentSkipListMap())
