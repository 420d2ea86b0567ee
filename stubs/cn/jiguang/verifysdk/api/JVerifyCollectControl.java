// Stand-in for the JiGuang verification SDK's data-collection switches.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    public final boolean imei;
    public final boolean mac;

    private JVerifyCollectControl(boolean imei, boolean mac) {
        this.imei = imei;
        this.mac = mac;
    }

    public static class Builder {
        private boolean imei = true;
        private boolean mac = true;

        public Builder imei(boolean enable) { imei = enable; return this; }
        public Builder mac(boolean enable) { mac = enable; return this; }
        public JVerifyCollectControl build() { return new JVerifyCollectControl(imei, mac); }
    }
}
