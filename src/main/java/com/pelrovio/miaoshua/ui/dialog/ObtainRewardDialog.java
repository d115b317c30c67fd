/*
 * Shows a reward result dialog with a money amount, a coin amount and an HTML tip. Its receive
 * button reports both amounts to a listener and then dismisses the dialog. The constructor copies
 * the three values into the fragment arguments and onCreate reads them back, so the values survive
 * the framework re-creating the dialog through the no-argument constructor. Alongside this, it can
 * load native feed ads through the mediation SDK: the config callback starts loadFeedAd, whose
 * load callback appends every returned ad to adList and the first ad of each batch to loadedAds.
 * onResume resumes every ad in adList, and onDestroy destroys them all and clears the static
 * adCount.
 */
package com.pelrovio.miaoshua.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.l;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.pelrovio.miaoshua.adapter.MyAdapter;
import com.pelrovio.miaoshua.databinding.DialogObtainRewardBinding;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.yunhe.wzjs.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.DialogViewHolder;
import unnamed.MoneyFormatter;
import unnamed.ScreenUtils;

public class ObtainRewardDialog extends BaseNiceDialog {

    /**
     * Static, so all instances share it: it is set to the size of loadedAds after each successful
     * load and put back to 0 in onDestroy.
     */
    public static int adCount = 0;
    private DialogObtainRewardBinding binding;
    private OnRewardReceiveListener rewardListener;
    private double rewardMoney;
    private int rewardCoins;
    private String tipText;
    private String adSlotId;
    private GMUnifiedNativeAd nativeAd;
    private MyAdapter adapter;
    private List<GMNativeAd> loadedAds;
    /**
     * Holds every ad from every successful batch, shown or not, so all of them can be resumed and
     * destroyed; it is set to null in onDestroy, and the null checks elsewhere rely on that.
     */
    private List<GMNativeAd> adList = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The three argument keys written here must match the ones read in onCreate.
     */
    public ObtainRewardDialog(double rewardMoney, int rewardCoins, String tipText) {
        this.rewardMoney = rewardMoney;
        this.rewardCoins = rewardCoins;
        this.tipText = tipText;
        Bundle args = new Bundle();
        args.putDouble("rewardMoney", rewardMoney);
        args.putInt("rewardCoins", rewardCoins);
        args.putString("tipText", tipText);
        setArguments(args);
    }

    /**
     * For the fragment framework, which restores the dialog with the arguments the other
     * constructor sets.
     */
    public ObtainRewardDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values from the arguments replace the fields, so a dialog re-created by the framework
        // gets what the first constructor stored; requireArguments throws if the dialog was
        // created without arguments.
        rewardMoney = requireArguments().getDouble("rewardMoney");
        rewardCoins = requireArguments().getInt("rewardCoins");
        tipText = requireArguments().getString("tipText");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_obtain_reward;
    }

    /**
     * Runs loadFeedAd once the mediation SDK reports its config loaded; onDestroy unregisters this
     * callback.
     */
    @SuppressLint("LongLogTag")
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // 在config 回调中加载广告
            l.j("load ad 在config 回调中加载广告");
            loadFeedAd();
        }
    };

    private void loadFeedAd() {
        nativeAd = new GMUnifiedNativeAd(requireContext(), adSlotId);

        //设置广点通平台的logo位置
        FrameLayout.LayoutParams gdtLogoLayoutParams = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(40.0F), DensityUtils.dp2px(13.0F), Gravity.TOP | Gravity.RIGHT);

        // The logo area is 40 by 13 dp, converted to pixels and pinned to the top right corner.
        GMAdSlotGDTOption.Builder optionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption()
                .setNativeAdLogoParams(gdtLogoLayoutParams);
        // Asks for up to 3 ads in one request, with the image width set to the screen width and
        // the height set to 340.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(optionBuilder.build())  //设置广点通平台logo位置
                .setAdStyleType(2)    //设置模板广告样式类型
                .setImageAdSize(ScreenUtils.getScreenWidth(), 340)
                .setAdCount(3)
                .build();
        nativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty result is only logged, and the lists and adCount stay as they
                // were.
                if (ads == null || ads.isEmpty()) {
                    l.m("on FeedAdLoaded: ad is null!");
                    return;
                }

                // adList is null once onDestroy has run, so a batch that arrives after destruction
                // is not kept for resume or destroy.
                if (adList != null) {
                    adList.addAll(ads);
                }

                l.j("onAdLoaded feed adCount=" + ads.size());
                // Only the first ad of each batch goes into loadedAds: a batch of 3 grows adList
                // by 3 but loadedAds by 1, and adCount follows loadedAds.
                loadedAds.add(ads.get(0));
                adCount = loadedAds.size();
                adapter.notifyDataSetChanged();
                if (nativeAd != null) {
                    l.j("feed adLoadInfos: " + nativeAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // A failure is only logged; no retry is made.
                l.j("load feed ad error : " + adError.code + ", " + adError.message);
                if (nativeAd != null) {
                    l.j("feed adLoadInfos: " + nativeAd.getAdLoadInfoList().toString());
                }
            }
        });
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseNiceDialog baseNiceDialog) {
        binding = DialogObtainRewardBinding.bind(holder.getConvertView());

        // Each amount is shown only when it is positive; at 0 or below, the view keeps its layout
        // visibility.
        if (rewardMoney > 0) {
            String money = MoneyFormatter.format(rewardMoney);
            binding.tvRedValue.setText("+" + money + "元");
            binding.tvRedValue.setVisibility(View.VISIBLE);
        }
        if (rewardCoins > 0) {
            binding.tvCoinValue.setText("+" + rewardCoins);
            binding.tvCoinValue.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(tipText)) {
            // tipText is read as HTML markup, so any tags in it are rendered rather than shown as
            // text.
            binding.tvTip.setText(Html.fromHtml(tipText));
        }

        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, but the dialog is dismissed either way.
                if (rewardListener != null) {
                    rewardListener.onReceive(rewardMoney, rewardCoins);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops the SDK from calling loadFeedAd on a destroyed dialog.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);

        // Every ad ever loaded is destroyed, and then the list is dropped so that onResume and
        // late load callbacks skip it.
        if (adList != null) {
            for(GMNativeAd ad : adList) {
                ad.destroy();
            }
        }

        adList = null;
        TToast.reset();
        // Drops anything still queued on the main-thread handler.
        handler.removeCallbacksAndMessages(null);
        adCount = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adList != null) {
            for(GMNativeAd ad : adList) {
                ad.resume();
            }
        }
    }

    public ObtainRewardDialog setRewardListener(OnRewardReceiveListener rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }

    public interface OnRewardReceiveListener {
        void onReceive(double amount, int coin);
    }
}
