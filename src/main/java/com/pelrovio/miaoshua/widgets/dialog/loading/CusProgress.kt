package com.pelrovio.miaoshua.widgets.dialog.loading

import android.app.Activity
import android.os.Bundle
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog
import com.yunhe.wzjs.R
import unnamed.DialogViewHolder

class CusProgress : BaseNiceDialog() {

    private var content: String? = null
    private var onlyProgress: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_cus_loading
    }

    /**
     * When content is null, the text from the layout is left as it is.
     */
    override fun convertView(holder: DialogViewHolder, dialog: BaseNiceDialog) {
        val cusProDiaView = holder.getView(R.id.cusProDiaView) as CusProDiaView?
        if (content != null && cusProDiaView != null) {
            cusProDiaView.setLoadTxt(content!!)
        }
        cusProDiaView?.setOnlyProgress(this.onlyProgress)
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setOnlyProgressFlag(onlyProgress: Boolean) {
        this.onlyProgress = onlyProgress
    }

    override fun dismiss() {
        this.content = null
        // Dismisses while the dialog is showing, or while its show is still pending (the dialog not
        // built yet), unless the host Activity is finishing. Allowing state loss lets it run after
        // the state has been saved.
        if ((this.dialog?.isShowing ?: (fragmentManager != null)) && (context as Activity?)?.isFinishing != true) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set in onCreate so it is in place before the dialog is built.
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.LoadingDialog
        )
    }
}
