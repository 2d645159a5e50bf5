/*
 * Suspends while animating the list to its last item, the index one below the list size.
 */
package app.ui.home

import androidx.compose.foundation.lazy.LazyListState
import app.chat.ChatMessage

class ScrollToLastCoroutine(
    private val listState: LazyListState,
    private val items: List<ChatMessage>
) {
    suspend fun invoke() {
        listState.animateScrollToItem(items.lastIndex)
    }
}
