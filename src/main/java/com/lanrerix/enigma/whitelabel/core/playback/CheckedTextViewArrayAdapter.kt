/*
 * Base list adapter that draws each item as a platform single-choice row and leaves only the label
 * text to subclasses. getView inflates a row once, caches its CheckedTextView in a ViewHolder
 * stored as the view's tag, reads that holder back when a row is recycled, and then sets the text
 * from getTextForItem.
 */
package com.lanrerix.enigma.whitelabel.core.playback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

/**
 * Resource id 0 is passed because getView inflates its own row layout.
 */
abstract class CheckedTextViewArrayAdapter<T>(context: Context) : ArrayAdapter<T>(context, 0) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var theConvertView = convertView
        val viewHolder: ViewHolder
        if (theConvertView == null) {
            theConvertView = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
            viewHolder = ViewHolder()
            viewHolder.checkedTextView =
                theConvertView?.findViewById<CheckedTextView>(android.R.id.text1) as CheckedTextView
            theConvertView.tag = viewHolder
        } else {
            // A recycled row must carry the ViewHolder tag set above, or this cast throws.
            viewHolder = theConvertView.tag as ViewHolder
        }
        val item = getItem(position)
        viewHolder.checkedTextView?.text = getTextForItem(item)
        return theConvertView!!
    }

    class ViewHolder {
        var checkedTextView: CheckedTextView? = null
    }

    abstract fun getTextForItem(item: T?): String
}
