package engine.flow

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset as e_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as b_2
import androidx.compose.ui.input.pointer.PointerInputChange as A_2
import androidx.compose.ui.input.pointer.PointerInputScope as H_2
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

// Waits for an event whose changes all pass the check and returns its first change.
private suspend fun b_2.awaitResult(): A_2 {
    // Loops until an event passes the check.
    while (true) {
        val r = awaitPointerEvent()
        if (r.buttons.isSecondaryPressed && r.changes.all { it.changedToDown() }) return r.changes[0]
    }
}

suspend fun executeWithScope(h: H_2, o: (e_2) -> Unit) {
    h.awaitEachGesture {
        val s = awaitResult()
        s.consume()

        o.invoke(s.position)

        // A null result is skipped; otherwise it is consumed after the callback.
        var next = waitForUpOrCancellation()

        next?.consume()
    }
}
