package com.yidui.ui.pay.bean;

/**
 * Product settings of the pay pages: whether the user has paid, and the first-pay offer.
 */
public class ProductConfig {
    public boolean paid;
    private FirstPayV2 first_pay_v2;

    public FirstPayV2 getFirst_pay_v2() {
        return first_pay_v2;
    }

    public void setFirst_pay_v2(FirstPayV2 first_pay_v2) {
        this.first_pay_v2 = first_pay_v2;
    }

    /** The first-pay offer: bubble text, icon and banner page. */
    public static class FirstPayV2 {
        public String first_pay_air;
        private String first_pay_icon;
        private String banner_url;

        public String getFirst_pay_icon() {
            return first_pay_icon;
        }

        public String getBanner_url() {
            return banner_url;
        }
    }
}
