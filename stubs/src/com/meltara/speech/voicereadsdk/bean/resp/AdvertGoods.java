// Stand-in for the voice-ad SDK's goods bean inside SingleAdDetailResult: the buy link and the
// settings of the goods video page (seconds before skip shows, buy button animation, play type,
// landing page type, whether the video keeps playing under the landing page).
package com.meltara.speech.voicereadsdk.bean.resp;

import java.io.Serializable;
import java.util.List;

public class AdvertGoods implements Serializable {
    public int videoJumpShowTime;
    public int buyBtnAnimatorType;
    public int playType;
    public int landingPlayVideo;
    public int pageType;
    public int buyUrlType;
    public String buyUrl;
    public List<String> packageNames;
    public String unInstallTips;

    public int getVideoJumpShowTime() {
        return videoJumpShowTime;
    }

    public int getBuyBtnAnimatorType() {
        return buyBtnAnimatorType;
    }

    public int getPlayType() {
        return playType;
    }

    public int getLandingPlayVideo() {
        return landingPlayVideo;
    }

    public int getPageType() {
        return pageType;
    }

    public int getBuyUrlType() {
        return buyUrlType;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public List<String> getPackageNames() {
        return packageNames;
    }

    public String getUnInstallTips() {
        return unInstallTips;
    }
}
