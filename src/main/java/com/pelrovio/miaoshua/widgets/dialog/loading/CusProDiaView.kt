/*
 * Compound view used by the loading dialog. It inflates view_dialog_loading into itself and keeps
 * its tv_load label, whose text and visibility the two setters change. The only constructor takes
 * attributes, so it is built from XML.
 */
package com.pelrovio.miaoshua.widgets.dialog.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yunhe.wzjs.R

class CusProDiaView : ConstraintLayout {

    private lateinit var tvText: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_dialog_loading, this)
        bindViews()
    }

    private fun bindViews() {
        this.tvText = this.findViewById<TextView>(R.id.tv_load)!!
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setLoadTxt(txt: String) {
        this.tvText.text = txt
    }

    fun setOnlyProgress(isOnlyProgress: Boolean) {
        // Only hides; passing false never shows the label again.
        if (isOnlyProgress) {
            this.tvText.visibility = View.GONE
        }
    }
}
