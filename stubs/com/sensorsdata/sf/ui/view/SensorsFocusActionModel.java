// Stand-in for the analytics SDK's popup action (com.sensorsdata.sf): what a popup button does,
// with its value (e.g. the link) and extra data.
package com.sensorsdata.sf.ui.view;

import org.json.JSONObject;

public enum SensorsFocusActionModel {
    OPEN_LINK, COPY, CLOSE, CUSTOMIZE;

    private String value;
    private JSONObject extra;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public JSONObject getExtra() { return extra; }
    public void setExtra(JSONObject extra) { this.extra = extra; }
}
