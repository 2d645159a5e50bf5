/*
 * Flow collector for step values: receiving 2 sets the diffusing flag to false, and any other
 * value leaves it unchanged.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StepCollector(
    private val isDiffusing: MutableState<Boolean>
) : FlowCollector<Int> {
    suspend fun handleStep(step: Int) {
        if (step == 2) isDiffusing.value = false
    }

    override suspend fun emit(value: Int) {
        handleStep(value)
    }
}
