/*
 * Shows a web page given by URL, with a title, both passed in the launching Intent through the
 * webUrl and webTitle extension properties that start fills in. initUI calls loadIntentData, which
 * first configures the WebView in initView and then loads the URL and sets the action bar title.
 * UrlLoadingClient keeps every link navigation inside the same WebView, and onDestroy tears the
 * WebView down.
 */
package com.pelrovio.miaoshua.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.pelrovio.miaoshua.base.BaseActivity
import com.pelrovio.miaoshua.databinding.ActivityWebDefBinding
import unnamed.webTitle
import unnamed.webUrl

class WebDefActivity : BaseActivity<ActivityWebDefBinding>() {

    companion object {
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebDefActivity::class.java).also {
                it.webUrl = url
                it.webTitle = title
            }
            context.startActivity(intent)
        }
    }

    /**
     * Reloads each requested URL in the held WebView and returns true, so links never leave the
     * app; a null URL becomes an empty string.
     */
    class UrlLoadingClient(private val webView: WebView) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            webView.loadUrl(url.orEmpty())
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadIntentData() {
        // Must precede loadUrl so the client and settings already apply to the first page load.
        initView()
        val url = intent.webUrl as String
        val title = intent.webTitle
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
        binding.cusActionBar.setTitleText(title)
    }

    override fun initUI() {
        loadIntentData()
    }

    fun initView() {
        val mWebView = binding.webView
        mWebView.webChromeClient = WebChromeClient()
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        mWebView.isFocusable = false
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.webViewClient = UrlLoadingClient(mWebView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; stops loading, detaches child views, stops cookie sync and
        // destroys the WebView, printing rather than propagating any throwable.
        try {
            binding.webView.stopLoading()
            binding.webView.removeAllViewsInLayout()
            binding.webView.removeAllViews()
            CookieSyncManager.getInstance().stopSync()
            binding.webView.destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun getBindingClass(): Class<out ViewBinding> {
        return ActivityWebDefBinding::class.java
    }
}
