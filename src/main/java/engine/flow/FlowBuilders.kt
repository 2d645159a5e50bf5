package engine.flow

import A0.e_2
import N0.A_2
import N0.H_2
import N0.b_2
import N0.o_2
import N0.s_2
import z.J_2
import z.z0_2

// Waits for an event whose changes all pass the check and returns its first change.
private suspend fun b_2.awaitResult(): A_2 {
    // Loops until an event passes the check.
    while (true) {
        val r = b1()
        if (s_2.c(r.b()) && r.c().all { o_2.a(it) }) return r.c()[0]
    }
}

suspend fun executeWithScope(h: H_2, o: (e_2) -> Unit) {
    J_2.d(h) { flow ->
        val s = flow.awaitResult()
        s.a()

        o.invoke(s.h())

        // A null result is skipped; otherwise its a() runs after the callback.
        var next = z0_2.t(flow)

        next?.a()
    }
}
