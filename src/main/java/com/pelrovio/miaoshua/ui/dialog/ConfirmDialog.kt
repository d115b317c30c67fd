/*
 * Single-button notice dialog. Callers chain setters for the title, body, label, scrolling and
 * whether confirm closes the dialog, then show it. convertView reads those fields once the view is
 * bound, lays out the text and wires only tv_confirm. dismiss and onDetach clear the confirm
 * callback.
 */
package com.pelrovio.miaoshua.ui.dialog

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog
import com.yunhe.wzjs.R
import java.lang.ref.WeakReference
import unnamed.DialogViewHolder

class ConfirmDialog(): BaseNiceDialog() {



    private var title: String? = null
    private var content: CharSequence? = null
    private var confirmText: String? = null
    private var titleScrollable = false
    private var contentScrollable = false
    private var gravity = Gravity.CENTER
    private var confirmListener: (() -> Unit)? = null
    private var dismissOnConfirm = true
    private var showCancel = true


    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun convertView(holder: DialogViewHolder, dialog: BaseNiceDialog) {
        title?.let { holder.setText(R.id.tv_title, it) }
        val contentTv = holder.getView(R.id.tv_content) as TextView
        val titleTv = holder.getView(R.id.tv_title) as TextView
        val confirmTv = holder.getView(R.id.tv_confirm) as TextView
        // Title and body appear separately only when both are non-empty. A missing or empty title,
        // or empty content, merges everything into tv_title and hides tv_content.
        title?.takeIf { it.isNotEmpty() && content?.isNotEmpty() == true }?.let {
            contentTv.visibility = View.VISIBLE
            titleTv.visibility = View.VISIBLE
            titleTv.text = title ?: ""
            // content is known to be non-empty here, so the body gets it as is, with no HTML
            // handling.
            content.let { contentTv.text = it }
        } ?: run {
            contentTv.visibility = View.GONE
            titleTv.visibility = View.VISIBLE
            titleTv.text = (title ?: "") + (content ?: "")
        }
        // Gravity is applied to tv_content even when it is hidden, so it matters only in the split
        // layout.
        contentTv.gravity = gravity
        if (titleScrollable) {
            (holder.getView(R.id.tv_title) as TextView?)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // ScrollingMovementMethod lets the body text scroll inside its view when
        // setContentScrollable(true) was called.
        if (contentScrollable) {
            (holder.getView(R.id.tv_content) as TextView?)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        confirmTv.apply {
            alpha = 1f
            isEnabled = true
        }
        confirmText?.let { holder.setText(R.id.tv_confirm, it) }

        // Only tv_confirm gets a click handler in this dialog.
        holder.setOnClickListener(R.id.tv_confirm) {
            confirmListener?.invoke()
            // After setDismissOnConfirm(false) the dialog stays open, and the listener can run
            // again on the next tap.
            if (dismissOnConfirm) dismiss()
        }
    }

    override fun dismiss() {
        confirmListener = null
        // Uses dismissAllowingStateLoss, so closing after the host saved its state does not throw.
        super.dismissAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        confirmListener = null
    }

    fun setTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence): ConfirmDialog {
        this.content = content
        return this
    }

    fun setContentScrollable(contentScrollable: Boolean): ConfirmDialog {
        this.contentScrollable = contentScrollable
        return this
    }

    fun setGravity(gravity: Int): ConfirmDialog {
        this.gravity = gravity
        return this
    }

    fun setConfirmText(confirm: String): ConfirmDialog {
        this.confirmText = confirm
        return this
    }

    fun setShowCancel(showCancel: Boolean): ConfirmDialog {
        this.showCancel = showCancel
        return this
    }

    fun setConfirmListener(listener: (() -> Unit)): ConfirmDialog {
        this.confirmListener = WeakReference(listener).get()
        return this
    }

    /**
     * 点击确定按钮后是否自动关闭dialog
     */
    fun setDismissOnConfirm(dismissOnConfirm: Boolean): ConfirmDialog {
        this.dismissOnConfirm = dismissOnConfirm
        return this
    }
}
