package com.renbera.modules.factsfamily.gradebook.view.screens

import com.renbera.modules.factsfamily.api.model.Term

// Term selection handler for the preview; does nothing
internal val IgnoreTermSelection: (Term) -> Unit = {}
