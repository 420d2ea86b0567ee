/*
 * Gives a message attachment a JSON form by letting Gson serialize the object's own fields, so
 * fields a subclass adds appear in the output too.
 */
package im.attachment;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class GsonAttachment implements Serializable, MsgAttachment {

    private static final long serialVersionUID = 1L;

    public String toJson() {
        String json = "";
        try {
            json = new Gson().toJson(this);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson(false);
    }

    /**
     * Ignores its flag and repeats toJson(). On any serialization exception it prints the trace
     * and returns an empty string.
     */
    @Override
    public String toJson(boolean unused) {
        String json = "";
        try {
            json = new Gson().toJson(this);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return json;

    }

}
