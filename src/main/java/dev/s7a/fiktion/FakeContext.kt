package dev.s7a.fiktion

import kotlin.random.Random

/**
 * The context every generator runs in: the [random] source, the [configs] that replace the keys'
 * defaults, and the [index] of the item being generated within its collection or map.
 */
public open class FakeContext(
    public val random: Random = Random.Default,
    public val configs: Map<FiktionConfig<*>, Any?> = emptyMap(),
    public val index: Int = 0,
) {
    /**
     * Returns the value given for [key] in [configs], else the key's default.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T> config(key: FiktionConfig<T>): T = if (key in configs) configs[key] as T else key.default
}
