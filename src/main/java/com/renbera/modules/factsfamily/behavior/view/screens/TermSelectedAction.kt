/*
 * Click handler for the term selector. It forwards the chosen term unchanged to
 * BehaviorViewModel.postSelectedTerm, without filtering or checks.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel

internal class TermSelectedAction(private val viewModel: BehaviorViewModel): (Term) -> Unit {
    override fun invoke(term: Term) {
        viewModel.postSelectedTerm(term)
    }
}
