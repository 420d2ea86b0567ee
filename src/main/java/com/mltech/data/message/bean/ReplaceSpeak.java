package com.mltech.data.message.bean;

import java.io.Serializable;

/** Content of a "ReplaceSpeak" message: a medal gift the receiver may claim. */
public class ReplaceSpeak implements Serializable {
    private String desc;
    private String img;
    private String button_name;

    public String getDesc() { return desc; }

    public String getImg() { return img; }

    public String getButton_name() { return button_name; }

    @Override
    public String toString() {
        return "ReplaceSpeak{desc=" + desc + ", img=" + img + ", button_name=" + button_name + "}";
    }
}
