// Stand-in for the WeChat SDK's share message (com.tencent.mm.opensdk).
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public class WXMediaMessage {
    public interface IMediaObject {}

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {}

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /**
     * A null bitmap throws here, whereas the WeChat SDK catches and logs a failed compression.
     */
    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
