/*
 * Turns the text into a tree of Evaluator closures by recursive descent, and the tree is evaluated
 * later against a property, a Scope and a state. Precedence goes from statements, to + and -, to *
 * / %, to unary minus, brackets, literals and names. All helpers share the cursor pos. Syntax
 * errors are thrown while parsing; unknown names and non-numbers fail only during evaluation.
 */
package script.scope

import player.LiteralEvaluator

/**
 * Parses a small expression language: `var`/`let`/`const` declarations, assignments, numbers,
 * `+ - * / %`, parentheses, list literals, identifiers, `value` (the property's own value) and
 * `time`. Statements are split by `;` or new lines; the result of the last one is returned.
 */
internal class ExpressionParser(private val expr: String, private val scope: Scope) {
    private var pos = 0

    fun parse(): Evaluator {
        val statements = mutableListOf<Evaluator>()
        while (true) {
            while (peek() == ';' || peek() == '\n') pos++
            if (peek() == null) break
            statements += statement()
            // Each statement must end at a separator or at the end of the text, so "1 2" fails
            // with Unexpected '2'.
            if (peek() != null && peek() != ';' && peek() != '\n') error("Unexpected '${peek()}' at $pos")
        }
        return Evaluator { property, context, state ->
            var last: Any? = NoValue
            for (s in statements) last = s.evaluate(property, context, state)
            last
        }
    }

    private fun statement(): Evaluator {
        val start = pos
        val word = identifier()
        val kind = DeclKind.entries.firstOrNull { it.name.lowercase() == word }
        if (kind != null) {
            val name = identifier() ?: error("Name expected at $pos")
            // Without '=', the variable is declared as NoValue; the declaration itself yields
            // NoValue.
            val init = if (take('=')) expression() else null
            return Evaluator { property, context, state ->
                context.declare(name, init?.evaluate(property, context, state) ?: NoValue, kind)
                NoValue
            }
        }
        // "x = 3" is an assignment: declare is called with a null kind, and the assigned value is
        // the statement's result.
        if (word != null && take('=')) {
            val value = expression()
            return Evaluator { property, context, state ->
                value.evaluate(property, context, state).also { context.declare(word, it ?: NoValue, null) }
            }
        }
        // Neither a declaration nor an assignment: rewind so the word is read again as the start
        // of an expression, as in "x + 1".
        pos = start
        return expression()
    }

    private fun expression(): Evaluator = binary(::term, "+-")

    private fun term(): Evaluator = binary(::unary, "*/%")

    /**
     * Folds operators from left to right, so "8-3-2" gives (8-3)-2 = 3. All arithmetic is on
     * doubles, so 1/0 gives Infinity rather than an error.
     */
    private fun binary(operand: () -> Evaluator, operators: String): Evaluator {
        var left = operand()
        while (true) {
            val op = peek()?.takeIf { it in operators } ?: return left
            pos++
            val l = left
            val r = operand()
            left = Evaluator { property, context, state ->
                val a = number(l.evaluate(property, context, state))
                val b = number(r.evaluate(property, context, state))
                when (op) {
                    '+' -> a + b
                    '-' -> a - b
                    '*' -> a * b
                    '/' -> a / b
                    else -> a % b
                }
            }
        }
    }

    private fun unary(): Evaluator {
        if (take('-')) {
            val operand = unary()
            return Evaluator { property, context, state -> -number(operand.evaluate(property, context, state)) }
        }
        if (take('(')) return expression().also { expect(')') }
        // A list literal; "[]" gives an empty list, and items are kept as they evaluate, not
        // turned into numbers.
        if (take('[')) {
            val items = mutableListOf<Evaluator>()
            if (!take(']')) {
                do items += expression() while (take(','))
                expect(']')
            }
            return Evaluator { property, context, state -> items.map { it.evaluate(property, context, state) } }
        }
        val c = peek() ?: error("Unexpected end of expression")
        if (c.isDigit() || c == '.') {
            val start = pos
            while (peek()?.let { it.isDigit() || it == '.' } == true) pos++
            val number = expr.substring(start, pos).toDouble()
            return Evaluator { _, _, _ -> number }
        }
        // Names other than value and time are looked up at each evaluation, so they see variables
        // set by earlier statements.
        return when (val name = identifier() ?: error("Unexpected '$c' at $pos")) {
            "value" -> Evaluator { property, _, state -> property.fallback(state) }
            "time" -> LiteralEvaluator
            else -> Evaluator { _, context, _ -> context.lookup(name) ?: error("ReferenceError: '$name' is not defined") }
        }
    }

    private fun number(value: Any?): Double =
        (value?.unwrap() as? Number)?.toDouble() ?: error("Not a number: $value")

    private fun identifier(): String? {
        peek()
        val start = pos
        // Reads letters, digits, '$' and '_'. A run that is empty or starts with a digit is not a
        // name, and pos is set back.
        while (pos < expr.length && (expr[pos].isLetterOrDigit() || expr[pos] == '$' || expr[pos] == '_')) pos++
        if (start == pos || expr[start].isDigit()) return null.also { pos = start }
        return expr.substring(start, pos)
    }

    private fun take(c: Char): Boolean = (peek() == c).also { if (it) pos++ }

    private fun expect(c: Char) {
        if (!take(c)) error("'$c' expected at $pos")
    }

    /** The next character that is not a blank (a new line ends a statement, so it stays). */
    private fun peek(): Char? {
        while (pos < expr.length && expr[pos] != '\n' && expr[pos].isWhitespace()) pos++
        return expr.getOrNull(pos)
    }
}
