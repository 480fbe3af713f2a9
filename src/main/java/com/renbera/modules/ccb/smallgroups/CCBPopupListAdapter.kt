/*
 * Supplies the rows of a list of small groups for the query picker popup. The list is set with
 * setData and the owning popup with setDialogFragment. Tapping a row hands that row's group to the
 * popup, which applies it and closes. setData does not refresh the list by itself.
 */
package com.renbera.modules.ccb.smallgroups

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renbera.general.R
import com.renbera.modules.ccb.model.smallgroups.SmallGroup

class CCBPopupListAdapter(context: Context) : BaseAdapter() {
    private var dialogFragment: DialogFragment? = null
    private var items: List<SmallGroup>? = null
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun setData(details: List<SmallGroup>?) {
        items = details
    }

    override fun getCount(): Int {
        // With no list set, the adapter reports zero rows rather than failing.
        return items?.size ?: 0
    }

    override fun getItem(position: Int): SmallGroup? {
        // Returns null when no list is set; a position outside the list throws.
        return items?.get(position)
    }

    /**
     * Row ids are the positions themselves, so they do not stay fixed across data changes.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var dayView: View? = convertView
        if (dayView == null) {
            val inflater = inflater
            dayView = inflater.inflate(R.layout.ccb_querypicker_item, parent, false)!!
        }
        // Bind on every call so recycled rows show the item at this position
        val detail: SmallGroup? = items?.get(position)
        val queryText: TextView = dayView.findViewById(R.id.query_item)
        queryText.text = detail?.name
        // Hides the row's left-hand compound drawable, if the layout sets one.
        queryText.compoundDrawables[0]?.setVisible(false, false)
        dayView.setOnClickListener {
            (dialogFragment as CCBQueryItemPopupFragment?)?.updateQueryItem(detail)
            notifyDataSetChanged()
        }
        return dayView
    }

    fun setDialogFragment(dialogFragment: DialogFragment?) {
        this.dialogFragment = dialogFragment
    }
}
