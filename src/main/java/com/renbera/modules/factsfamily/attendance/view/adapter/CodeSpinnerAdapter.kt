package com.renbera.modules.factsfamily.attendance.view.adapter

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/**
 * The names of the code options of the attendance filters.
 */
class CodeSpinnerAdapter(context: Context, @LayoutRes resource: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, items)
