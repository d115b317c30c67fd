// Stand-in for the voice-ad SDK's single-ad detail response: the ad's ids and its goods (passed
// between pages as the "data" extra).
package com.meltara.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

public class SingleAdDetailResult implements Serializable {
    public String logId;
    public String adId;
    public String tagId;
    public AdvertGoods advertGoods;
}
