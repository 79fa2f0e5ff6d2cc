/*
 * Exposes ConcurrentMap generators by delegating to concurrentHashMap, forwarding size and the key
 * and value generators unchanged.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import java.util.concurrent.ConcurrentMap

/**
 * When size is omitted, it is drawn by int from the configured map size on each call.
 */
public fun <K, V> FakeContext.concurrentMap(
    size: Int = int(config(FiktionConfig.Map.size)),
    key: (FakeContext) -> K,
    value: (FakeContext) -> V,
): ConcurrentMap<K, V> = concurrentHashMap(size, key, value)

/**
 * The type-family variant forwards to the argument-free concurrentHashMap.
 */
public fun TypeFamilyGenerationContext.concurrentMap(): ConcurrentMap<Any, Any> = concurrentHashMap()
