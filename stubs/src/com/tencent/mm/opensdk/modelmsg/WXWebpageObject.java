// Stand-in for the WeChat open SDK's WXWebpageObject: a web page link as message content.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
