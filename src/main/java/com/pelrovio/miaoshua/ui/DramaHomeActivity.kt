/*
 * Screen that hosts the SDK's drama home widget in fl_container, and builds it only when DPSdk
 * reports a successful start.
 */
package com.pelrovio.miaoshua.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPWidget
import com.yunhe.wzjs.R

class DramaHomeActivity : AppCompatActivity() {


    /**
     * Set once the widget's fragment is committed, so init adds the fragment at most once.
     */
    private var loaded = false


    private var widget: IDPWidget? = null

    private fun init() {
        if (loaded) return
        createWidget()
        widget?.apply {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
            loaded = true
        }
    }





    private fun createWidget() {
        widget = DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drama_home_frag_wrapper)
        // If the SDK has not started successfully, the container is left empty.
        if (DPSdk.isInitSuccess()) {
            init()
        }
    }
}
