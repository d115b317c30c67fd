// Stand-in for the voice-ad SDK's app-info request bean: which ad (ad id, log id, tag id) and from
// which page the user went to buy.
package com.meltara.speech.voicereadsdk.bean.req;

public class BaseAppInfo {
    private String adId;
    private String logId;
    private String tagId;
    private String fromPage;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public String toString() {
        return "BaseAppInfo{adId=" + adId + ", logId=" + logId + ", tagId=" + tagId + ", fromPage=" + fromPage + "}";
    }
}
