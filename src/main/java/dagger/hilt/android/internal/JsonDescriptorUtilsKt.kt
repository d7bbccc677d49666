package dagger.hilt.android.internal

import kotlin.reflect.jvm.internal.impl.builtins.j
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.f1
import kotlin.reflect.jvm.internal.impl.descriptors.impl.t0
import kotlin.reflect.jvm.internal.impl.descriptors.u
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i0
import kotlin.reflect.jvm.internal.impl.resolve.i
import kotlin.reflect.jvm.internal.impl.types.c0
import kotlinx.serialization.json.internal.m

internal var thread: Thread? = null

/**
 * Returns the token class for [c] from the lookup table, or 0 for
 * characters outside the table.
 */
internal fun tokenClassOf(c: Char): Byte {
    // '~' and every character above it get class 0, so the table needs entries only for codes
    // below 126.
    return if (c < '~') m.b[c.code] else 0
}

/**
 * Builds new value parameters owned by [newOwner], pairing each type in this
 * list with the old parameter at the same position.
 */
internal fun ArrayList<c0>.copyValueParameters(
    oldValueParameters: Collection<f1>,
    newOwner: u,
): ArrayList<t0> {
    // assert runs only with assertions enabled. Without it, zip stops at the shorter list and
    // drops the extra items.
    assert(this.size == oldValueParameters.size)
    // Index, annotations, name and flags come from the old parameter. Only the owner and the type
    // change.
    return this.zip(oldValueParameters).mapTo(ArrayList()) { (type, oldParameter) ->
        t0(
            newOwner,
            null,
            oldParameter.index,
            oldParameter.annotations,
            oldParameter.name,
            type,
            oldParameter.N(),
            oldParameter.s0(),
            oldParameter.q0(),
            if (oldParameter.w0() != null) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.b.j(newOwner).l().f(type) else null,
            oldParameter.e(),
        )
    }
}

/**
 * Walks up the supertypes to the first class or enum class and returns its
 * scope when that is an [i0]; otherwise continues with that superclass.
 * Returns null when no such superclass exists.
 */
internal fun ClassDescriptor.findSuperclassScope(): i0? {
    var superclass: ClassDescriptor? = null
    // Takes the first supertype that is a class or enum class and skips the rest. Supertypes for
    // which j.w holds are skipped first.
    for (supertype in p().H0().e()) {
        if (j.w(supertype)) continue
        val declarationDescriptor = supertype.H0().c()
        if (i.n(declarationDescriptor, ClassKind.CLASS) ||
            i.n(declarationDescriptor, ClassKind.ENUM_CLASS)) {
            superclass = declarationDescriptor as ClassDescriptor
            break
        }
    }
    if (superclass == null)
    {
        return null
    }
    val superclassScope = superclass.n0()
    if (superclassScope is i0) {
        return superclassScope
    }
    // Climbs one superclass per call and ends when a class has no class or enum-class supertype.
    return superclass.findSuperclassScope()
}

/**
 * Human-readable description of a token class.
 */
internal fun describeToken(token: Byte): String = when (token.toInt()) {
    // Codes without a case, such as 3 and the 0 that tokenClassOf returns, give "valid token".
    1 -> """quotation mark '"'"""
    2 -> """string escape sequence '\'"""
    4 -> "comma ','"
    5 -> "colon ':'"
    6 -> "start of the object '{'"
    7 -> "end of the object '}'"
    8 -> "start of the array '['"
    9 -> "end of the array ']'"
    10 -> "end of the input"
    127 -> "invalid token"
    else -> "valid token"
}
