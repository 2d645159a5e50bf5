package engine.flow

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

// Waits for an event whose changes all pass the check and returns its first change.
private suspend fun AwaitPointerEventScope.awaitResult(): PointerInputChange {
    // Loops until an event passes the check.
    while (true) {
        val r = awaitPointerEvent()
        if (r.buttons.isSecondaryPressed && r.changes.all { it.changedToDown() }) return r.changes[0]
    }
}

suspend fun executeWithScope(h: PointerInputScope, o: (Offset) -> Unit) {
    h.awaitEachGesture {
        val s = awaitResult()
        s.consume()

        o.invoke(s.position)

        // A null result is skipped; otherwise it is consumed after the callback.
        var next = waitForUpOrCancellation()

        next?.consume()
    }
}
