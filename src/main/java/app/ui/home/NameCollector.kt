/*
 * Asks the view model for a name and stores it only when it is not blank.
 */
package app.ui.home

import viewmodel.DiffusionViewModel

class NameCollector(
    private val viewModel: DiffusionViewModel
) {
    suspend fun collect() {
        val name = viewModel.requestName()
        if(name.isNotBlank()){
            viewModel.setName(name)
        }
    }
}
