package com.renbera.modules.factsfamily.gradebook.view.screens

// Default key selector for the gradebook lazy list items: no key
val GradebookItemNoKey: (Any?) -> Any? = {
    null
}
