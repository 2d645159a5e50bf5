/*
 * Fetches evaluators from a list by position or by name, unwrapping any NamedEvaluator.
 */
package script.scope

import player.NamedEvaluator

fun List<Evaluator>.getEvaluator(i: Int) =
    when (val f = this[i]) {
        is NamedEvaluator -> f.unwrap()
        else -> f
    }

fun List<Evaluator>.getEvaluatorOrNull(i: Int) =
    when (val f = getOrNull(i)) {
        is NamedEvaluator -> f.unwrap()
        else -> f
    }

/**
 * The first named match anywhere in the list wins, and index i is used only when no name matches.
 */
fun List<Evaluator>.getEvaluatorByName(i: Int, vararg name: String): Evaluator? {
    for(f in this) {
        if(f is NamedEvaluator) {
            for(n in name) {
                if(f.name == n) {
                    return f.unwrap()
                }
            }
        }
    }

    return getEvaluatorOrNull(i)
}
