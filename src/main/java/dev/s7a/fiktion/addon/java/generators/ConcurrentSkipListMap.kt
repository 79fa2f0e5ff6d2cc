/*
 * Builds ConcurrentSkipListMap instances ordered by the string form of their keys, filled either
 * from caller generators or from type-family keys and values per index.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.map
import java.util.concurrent.ConcurrentSkipListMap

public fun <K, V> FakeContext.concurrentSkipListMap(
    size: Int = int(config(FiktionConfig.Map.size)),
    key: (FakeContext) -> K,
    value: (FakeContext) -> V,
): ConcurrentSkipListMap<K, V> {
    // Keys are compared by toString, so 10 sorts before 9 because "10" < "9". Keys with equal
    // strings count as the same key, and the later value overwrites the earlier one.
    return ConcurrentSkipListMap<K, V> { a, b -> a.toString().compareTo(b.toString()) }
        .apply { putAll(map(size, key, value)) }
}

public fun TypeFamilyGenerationContext.concurrentSkipListMap(): ConcurrentSkipListMap<Any, Any> {
    return ConcurrentSkipListMap<Any, Any> { a, b -> a.toString().compareTo(b.toString()) }
        .apply {
            // Entries with a null key or a null value are skipped because a skip-list map cannot
            // hold nulls. The map can therefore end up smaller than the drawn size.
            map(
                size = int(config(FiktionConfig.Map.size)),
                key = { fakeKey(index) },
                value = { fakeValue(index) },
            ).forEach { (key, value) ->
                if (key != null && value != null) {
                    this[key] = value
                }
            }
        }
}
