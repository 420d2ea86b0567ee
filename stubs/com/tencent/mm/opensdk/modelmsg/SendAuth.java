// Stand-in for the WeChat SDK's login request and its answer, the login code (com.tencent.mm.opensdk).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {
    public static final int COMMAND_SENDAUTH = 1;

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override public int getType() { return COMMAND_SENDAUTH; }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        @Override public int getType() { return COMMAND_SENDAUTH; }
    }
}
