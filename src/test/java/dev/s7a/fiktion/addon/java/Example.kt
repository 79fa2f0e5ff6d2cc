/*
 * Prints sample output of several java addon generators from one seeded context whose collection
 * size is pinned to 3, using both the lambda overloads and the type-driven ones.
 */
package dev.s7a.fiktion.addon.java

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.addon.java.generators.enumMap
import dev.s7a.fiktion.addon.java.generators.linkedList
import dev.s7a.fiktion.addon.java.generators.localDate
import dev.s7a.fiktion.addon.java.generators.optional
import dev.s7a.fiktion.addon.java.generators.sortedMap
import dev.s7a.fiktion.generators.int
import java.time.DayOfWeek
import java.util.EnumMap
import java.util.LinkedList
import java.util.Optional
import kotlin.random.Random
import kotlin.reflect.typeOf

fun main() {
    // Seed 42 makes every run print the same values, and the range 3..3 fixes the collection size
    // at exactly 3.
    val context = FakeContext(Random(42), mapOf(FiktionConfig.Collection.size to 3..3))
    println(context.linkedList { int(0..99) })
    // Keys come from each pair's position index.
    println(context.sortedMap(key = { index }, value = { int(0..9) }))
    println(context.localDate())
    // The nullable String argument lets some elements print as null.
    println(TypeFamilyGenerationContext(context, typeOf<LinkedList<String?>>()).linkedList())
    println(TypeFamilyGenerationContext(context, typeOf<EnumMap<DayOfWeek, Long>>()).enumMap())
    println(TypeFamilyGenerationContext(context, typeOf<Optional<Double>>()).optional())
}
