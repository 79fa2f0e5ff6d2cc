/*
 * Builds EnumMap instances, either typed through a reified enum key or with the key enum class
 * resolved at runtime from the type family's first argument. Entries are staged in an ordinary map
 * before being copied into the EnumMap.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.map
import java.util.EnumMap
import java.util.LinkedHashMap
import kotlin.reflect.KClass

public inline fun <reified K : Enum<K>, V> FakeContext.enumMap(
    size: Int = int(config(FiktionConfig.Map.size)),
    key: (FakeContext) -> K,
    value: (FakeContext) -> V,
): EnumMap<K, V> {
    // EnumMap needs the enum Class token, which the reified K supplies.
    return EnumMap<K, V>(K::class.java).apply {
        repeat(size) {
            // Repeated keys overwrite earlier entries, so a three-constant enum with size 5 yields
            // at most 3 entries.
            this[key(this@enumMap)] = value(this@enumMap)
        }
    }
}

public fun TypeFamilyGenerationContext.enumMap(): EnumMap<*, *> {
    // Argument 0 is the key type. enumClass fails with IllegalArgumentException if that type is
    // not an enum.
    val enumClass = enumClass(0)
    val values = LinkedHashMap<Enum<*>, Any?>()
    map(
        size = int(config(FiktionConfig.Map.size)),
        key = { fakeKey(index) },
        value = { fakeValue(index) },
    ).forEach { (key, value) ->
        if (key != null) {
            // The cast throws ClassCastException if fakeKey returns something that is not an
            // instance of enumClass. Null values are kept, since EnumMap allows them.
            values[enumClass.cast(key)] = value
        }
    }
    return enumMap(
        enumClass = enumClass,
        values = values,
    )
}

private fun enumMap(enumClass: Class<out Enum<*>>, values: Map<Enum<*>, Any?>): EnumMap<*, *> {
    @Suppress("UNCHECKED_CAST")
    return EnumMap<Nothing, Any?>(enumClass as Class<Nothing>).apply {
        putAll(values as Map<Nothing, Any?>)
    }
}

/**
 * The Java class of the type argument at [argumentIndex], which must be an enum.
 */
private fun TypeFamilyGenerationContext.enumClass(argumentIndex: Int): Class<out Enum<*>> {
    val type = argumentType(argumentIndex)
    // A classifier that is not a KClass, such as a type parameter, yields null and fails the
    // require below.
    val javaClass = (type.classifier as? KClass<*>)?.java
    require(javaClass != null && javaClass.isEnum) { "$type is not an enum" }
    @Suppress("UNCHECKED_CAST")
    return javaClass as Class<out Enum<*>>
}
