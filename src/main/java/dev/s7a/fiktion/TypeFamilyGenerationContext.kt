package dev.s7a.fiktion

import dev.s7a.fiktion.generators.boolean
import dev.s7a.fiktion.generators.int
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * A [FakeContext] for one requested [type], whose type arguments give the generated values.
 *
 * Type arguments of [Boolean], [Int], [Long], [Double], [String] and enum classes are generated; a nullable one gives
 * null at times.
 */
public open class TypeFamilyGenerationContext(
    context: FakeContext,
    public val type: KType,
) : FakeContext(context.random, context.configs, context.index) {
    /**
     * Returns the type argument at [argumentIndex].
     *
     * @throws IllegalArgumentException if it is missing or a star.
     */
    public fun argumentType(argumentIndex: Int): KType =
        requireNotNull(type.arguments.getOrNull(argumentIndex)?.type) { "$type has no type argument $argumentIndex" }

    /**
     * Generates a value of the type argument at [argumentIndex] in a context whose index is [index].
     *
     * @throws IllegalArgumentException if the type argument is missing, a star or of a type that is not generated.
     */
    public fun fake(argumentIndex: Int, index: Int = this.index): Any? =
        FakeContext(random, configs, index).fake(argumentType(argumentIndex))

    /**
     * Generates the element at [index] from type argument 0.
     */
    public fun fakeElement(index: Int): Any? = fake(0, index)

    /**
     * Generates the key at [index] from type argument 0.
     */
    public fun fakeKey(index: Int): Any? = fake(0, index)

    /**
     * Generates the value at [index] from type argument 1.
     */
    public fun fakeValue(index: Int): Any? = fake(1, index)
}

private fun FakeContext.fake(type: KType): Any? {
    // The boolean is drawn before any value, so a nullable type gives null on about half of draws.
    if (type.isMarkedNullable && boolean()) return null
    // A classifier that is not a class, such as a type parameter, leaves kClass null and reaches
    // the error below.
    val kClass = type.classifier as? KClass<*>
    // Any class other than these five must be an enum; for others enumConstants is null and the
    // call throws with the type.
    return when (kClass) {
        Boolean::class -> boolean()
        Int::class -> random.nextInt()
        Long::class -> random.nextLong()
        Double::class -> random.nextDouble()
        // Strings hold 1 to 10 letters from a to z, so they are never empty.
        String::class -> String(CharArray(int(1..10)) { ('a'..'z').random(random) })
        else -> kClass?.java?.enumConstants?.random(random)
            ?: throw IllegalArgumentException("Cannot generate a value of $type")
    }
}
