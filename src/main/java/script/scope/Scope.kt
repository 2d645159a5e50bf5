package script.scope

/** Where an expression's variables live. */
interface Scope {
    val random: RandomSource

    /** Declares [name] with [kind], or assigns it when [kind] is null. */
    fun declare(name: String, value: Any, kind: DeclKind?)

    fun lookup(name: String): Any?

    fun runWithVariables(extraVariables: Map<String, Pair<DeclKind, Any>>, block: (Scope) -> Any?): Any?
}

/**
 * A null kind in declare means plain assignment, so assignment has no entry of its own here.
 */
enum class DeclKind { Var, Let, Const }

/** The random source that a scope and its children share. */
class RandomSource

/** The value of a declared variable that was never given one. */
object NoValue

/** Gives a property's value at a frame. */
interface Resolver {
    fun resolve(property: player.Property, state: player.State): Any?
}

/** The plain value behind a script value: null for [NoValue]. */
fun Any.unwrap(): Any? = if (this === NoValue) null else this
