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
private suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
    // Loops until an event passes the check.
    while (true) {
        val event = awaitPointerEvent()
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) return event.changes[0]
    }
}

suspend fun detectSecondaryPress(pointerScope: PointerInputScope, onPress: (Offset) -> Unit) {
    pointerScope.awaitEachGesture {
        val down = awaitSecondaryDown()
        down.consume()

        onPress.invoke(down.position)

        // A null result is skipped; otherwise it is consumed after the callback.
        val next = waitForUpOrCancellation()

        next?.consume()
    }
}
