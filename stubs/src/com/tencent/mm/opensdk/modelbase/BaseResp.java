// Stand-in for the WeChat open SDK's BaseResp: the answer WeChat gives the app (errCode 0 = OK).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;

    public abstract int getType();
}
