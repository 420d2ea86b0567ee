// Stand-in for the WeChat SDK's link payload (com.tencent.mm.opensdk).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
