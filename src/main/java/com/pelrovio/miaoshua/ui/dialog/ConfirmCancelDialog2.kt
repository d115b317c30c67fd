/*
 * Two-button confirm/cancel dialog whose button labels and both callbacks can be set by the
 * caller. The setters only store values and return the dialog for chaining. convertView reads
 * those values when the view is bound, fills the title and body and wires both buttons. Both
 * listeners are cleared on dismiss and on detach.
 */
package com.pelrovio.miaoshua.ui.dialog

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog
import com.yunhe.wzjs.R
import java.lang.ref.WeakReference
import unnamed.DialogViewHolder

class ConfirmCancelDialog2(): BaseNiceDialog() {




    private var contentIsHtml = false
    private var title: String? = null
    private var content: CharSequence? = null
    private var confirmText: String? = null
    private var cancelText : String? = null
    private var titleScrollable = false
    private var gravity = Gravity.CENTER
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var dismissOnConfirm = true

    override fun getLayoutId(): Int = R.layout.dialog_confirm_cancel2

    override fun convertView(holder: DialogViewHolder, dialog: BaseNiceDialog) {
        title?.let { holder.setText(R.id.tv_title, it) }
        val contentTv = holder.getView(R.id.tv_content) as TextView
        val titleTv = holder.getView(R.id.tv_title) as TextView
        val confirmTv = holder.getView(R.id.tv_confirm) as TextView
        // Title and body are shown separately only if both are non-empty. Otherwise the run branch
        // merges them into tv_title, so title "Exit" with content "" shows "Exit" and hides
        // tv_content.
        title?.takeIf { it.isNotEmpty() && content?.isNotEmpty() == true }?.let {
            contentTv.visibility = View.VISIBLE
            titleTv.visibility = View.VISIBLE
            titleTv.text = title ?: ""
            // Plain content keeps its spans, while the HTML path parses content.toString()
            // instead.
            if (!contentIsHtml) contentTv.text = content
            else contentTv.text = Html.fromHtml(content.toString())
        } ?: run {
            contentTv.visibility = View.GONE
            titleTv.visibility = View.VISIBLE
            titleTv.text = (title ?: "") + (content ?: "")
            // In the merged case the title text size is set to 18, which TextView reads as scaled
            // pixels.
            titleTv.textSize = 18f
        }
        contentTv.gravity = gravity
        if (titleScrollable) {
            (holder.getView(R.id.tv_title) as TextView?)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        confirmTv.apply {
            alpha = 1f
            isEnabled = true
        }
        confirmText?.let { holder.setText(R.id.tv_confirm, it) }
        // Labels left null keep whatever text the layout gives the buttons.
        cancelText?.let { holder.setText(R.id.tv_cancel, it) }


        holder.setOnClickListener(R.id.tv_confirm) {
            confirmListener?.invoke()
            // Confirm runs its callback and closes the dialog when dismissOnConfirm is true, while
            // cancel always closes it.
            if (dismissOnConfirm) dismiss()
        }
        holder.setOnClickListener(R.id.tv_cancel) {
            cancelListener?.invoke()
            dismiss()
        }
    }

    override fun dismiss() {
        confirmListener = null
        cancelListener = null
        // Closing uses dismissAllowingStateLoss, so calling this after the host saved its state
        // does not throw.
        super.dismissAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        confirmListener = null
        cancelListener = null
    }

    fun setTitle(title: String): ConfirmCancelDialog2 {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence): ConfirmCancelDialog2 {
        this.content = content
        return this
    }


    fun setGravity(gravity: Int): ConfirmCancelDialog2 {
        this.gravity = gravity
        return this
    }

    fun setConfirmText(confirm: String): ConfirmCancelDialog2 {
        this.confirmText = confirm
        return this
    }

    fun setCancelText(cancel: String): ConfirmCancelDialog2 {
        this.cancelText = cancel
        return this
    }

    fun setConfirmListener(listener: (() -> Unit)): ConfirmCancelDialog2 {
        this.confirmListener = WeakReference(listener).get()
        return this
    }

    /**
     * A later call replaces the previous cancel callback, and the callback runs before the dialog
     * closes.
     */
    fun setCancelListener(listener: (() -> Unit)): ConfirmCancelDialog2 {
        this.cancelListener = WeakReference(listener).get()
        return this
    }
}
