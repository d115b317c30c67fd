/*
 * Singleton that shows and dismisses one CusProgress loading dialog. showInContext stores the
 * context, creates the dialog if the weak reference is empty and, for an AppCompatActivity only,
 * configures and shows it. dismissProgress dismisses it while the activity is alive and resets
 * text and cancelability. setProgress ignores null, so the same CusProgress is reused while it
 * stays reachable.
 */
package com.pelrovio.miaoshua.widgets.dialog.loading

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.yunhe.wzjs.R
import java.lang.ref.WeakReference

class ProgressDialog private constructor() {

    private var context: Context? = null
    /**
     * Held weakly so the singleton does not keep the fragment alive on its own.
     */
    private var progress: WeakReference<CusProgress?>? = null
    private var contentText: String? = null
    private var onlyProgress = false

    private var cancelable = true

    private fun getProgress(): CusProgress? {
        return progress?.get()
    }

    private fun setProgress(progress: CusProgress?) {
        progress ?: return
        this.progress = WeakReference<CusProgress?>(progress)
    }

    fun dismissProgress() {
        // An empty text makes the next show fall back to the widget_loading string.
        contentText = ""
        cancelable = true
        if (getProgress() != null) {
            val activity = context as? Activity
            // Skipped when the context is not an Activity or is finishing.
            if (activity != null && !activity.isFinishing) {
                getProgress()?.dismissAllowingStateLoss()
            }
        }
        context = null
        setProgress(null)
    }

    fun setCancelable(cancelable: Boolean): ProgressDialog {
        this.cancelable = cancelable
        return this
    }

    fun show(context: Context?) {
        context?.run { showInContext(this) }
    }

    fun showInContext(context: Context) {
        this.context = context
        if (getProgress() == null) {
            setProgress(CusProgress())
        }
        // Other contexts are stored but nothing is shown.
        if (context is AppCompatActivity) {
            val fragmentManager = context.supportFragmentManager
            // Flushes pending transactions so isAdded reflects a show committed just before,
            // preventing a second add on back-to-back calls.
            fragmentManager.executePendingTransactions()
            getProgress()?.also {
                if (!it.isAdded && !it.isVisible && !it.isRemoving) {
                    if (TextUtils.isEmpty(contentText)) {
                        it.setContent(context.getString(R.string.widget_loading))
                    } else {
                        it.setContent(contentText!!)
                    }
                    it.setOnlyProgressFlag(onlyProgress)
                    it.setOutsideCancelable(cancelable)
                    it.show(fragmentManager, getProgress()?.tag)
                }
            }
        }
    }

    companion object {
        val instance: ProgressDialog by lazy { ProgressDialog() }
    }
}
