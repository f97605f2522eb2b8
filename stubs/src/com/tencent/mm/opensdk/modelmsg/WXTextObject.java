// Stand-in for the WeChat open SDK's WXTextObject: a text as message content.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
