// Stand-in for the voice-ad SDK's full goods landing page: shows the last video frame
// (EXTRA_BACKGROUND_FILE) behind the goods' buy button; the button opens the buy link.
package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meltara.speech.util.BuyUrlHelper;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoods;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class SpeechVoiceTiktokMallLandingActivity extends Activity {

    /** Where the buy button sits: the full page puts it at the bottom. */
    protected int buttonGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingleAdDetailResult detail = (SingleAdDetailResult) getIntent().getSerializableExtra("data");
        String backgroundFile = getIntent().getStringExtra("EXTRA_BACKGROUND_FILE");

        FrameLayout root = new FrameLayout(this);
        ImageView background = new ImageView(this);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (backgroundFile != null) {
            background.setImageBitmap(BitmapFactory.decodeFile(backgroundFile));
        }
        root.addView(background, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button buy = new Button(this);
        buy.setText("立即购买");
        buy.setOnClickListener(v -> {
            AdvertGoods goods = detail.advertGoods;
            BuyUrlHelper.openBuyUrl(this, detail.logId, goods.getBuyUrlType(), goods.getBuyUrl(),
                    goods.getPackageNames(), goods.getUnInstallTips());
        });
        root.addView(buy, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, buttonGravity()));
        setContentView(root);
    }
}
