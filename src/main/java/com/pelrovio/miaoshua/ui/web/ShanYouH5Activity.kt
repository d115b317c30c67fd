/*
 * Hosts a WebView. The page's title becomes the action bar title, and the page's file inputs are
 * answered with an image picked from the gallery. onShowFileChooser stores the WebView's callback
 * in filePathCallback and calls selectAlbum, which starts an ACTION_PICK with request code 1234.
 * onActivityResult turns the returned URI into one the resolver can read, calling getUri when
 * needed, then passes it to the stored callback and clears it. initUI must run first so the chrome
 * client and settings are in place.
 */
package com.pelrovio.miaoshua.ui.web

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.pelrovio.miaoshua.base.BaseActivity
import com.pelrovio.miaoshua.databinding.ActivityWebDefBinding

class ShanYouH5Activity : BaseActivity<ActivityWebDefBinding>() {

    /**
     * Set by onShowFileChooser and consumed by onActivityResult; it is nulled after every
     * delivery, so each chooser request gets exactly one answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Resolved on first use, so binding is only read once initUI or the chrome client touches it.
     */
    val webView by lazy { binding.webView }

    val titleTv by lazy { binding.cusActionBar.title }

    inner class ChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title leaves the action bar text empty.
            titleTv.text = title
        }

        //网页选择文件时打开相册，并保存回调
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true tells the WebView the app handles the chooser, so the saved callback
            // must later receive either URIs or null.
            this@ShanYouH5Activity.filePathCallback = filePathCallback
            selectAlbum()
            return true
        }

    }

    //获得图库URI的方法
    fun getUri(context: Context, intent: Intent): Uri? {
        var uri = intent.data
        val type = intent.type
        if (uri!!.scheme == "file" && type!!.contains("image/")) {
            val path = uri.encodedPath
            if (path != null) {
                // The DATA column holds plain paths while encodedPath keeps escapes, e.g.
                // "/sdcard/My%20Pic.jpg" becomes "/sdcard/My Pic.jpg".
                val decodedPath = Uri.decode(path)
                val cr = context.contentResolver
                val buff = StringBuffer()
                // Builds the selection "(_data=?)", with the path bound as an argument rather than
                // pasted into the SQL.
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?")
                    .append(")")
                val cur: Cursor? = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.ImageColumns._ID),
                    buff.toString(),
                    arrayOf(decodedPath),
                    null
                )
                var index = 0
                if (cur != null) {
                    cur.moveToFirst()
                    // Walks every row, so index ends as the last matching _ID, or stays 0 when
                    // none matched.
                    while (!cur.isAfterLast) {
                        index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                        cur.moveToNext()
                    }
                    cur.close()
                }
                if (index != 0) {
                    val uri_temp = Uri
                        .parse("content://media/external/images/media/$index")
                    if (uri_temp != null) {
                        uri = uri_temp
                        Log.i("urishi", uri.toString())
                    }
                }
            }
        }
        return uri
    }

    override fun initUI() {
        webView.webChromeClient = ChromeClient()
        initWebviewSet()
    }

    fun initWebviewSet() {
        val setting = webView.settings

        setting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        setting.javaScriptEnabled = true
        setting.loadsImagesAutomatically = true
        setting.defaultTextEncodingName = "utf-8"
        setting.setAppCacheEnabled(false)
        setting.domStorageEnabled = true
        setting.useWideViewPort = true
        setting.allowFileAccess = true
        setting.setSupportZoom(false)
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        setting.blockNetworkImage = false
        setting.pluginState = WebSettings.PluginState.ON

        setting.loadWithOverviewMode = true
        setting.blockNetworkImage = false
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // 允许https页面加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs after the earlier assignment, so on these versions compatibility mode is what
            // stays in effect.
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1234 pairs with selectAlbum; a cancelled pick or other request code falls to the else
        // branch.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            data ?: return
            var result: Uri? = data.data
            val cr: ContentResolver = contentResolver
            // A non-null cursor shows the resolver can read the URI as it is; the cursor is closed
            // at once since only its presence matters, and a null one sends the URI through
            // getUri.
            if (cr.query(
                    result!!,
                    arrayOf(MediaStore.Images.Media.DATA), null, null, null
                )?.apply { close() } == null
            ) {
                result = getUri(this, data)
            }
            val uris = arrayOf(result!!)
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        } else {
            // Answering null releases the WebView's pending chooser so the page can open it again.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    fun selectAlbum() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, 1234)
    }

    override fun getBindingClass(): Class<out ViewBinding> {
        return ActivityWebDefBinding::class.java
    }

}
