package com.yidui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small member-info tag (age, location): a text with an optional leading icon on a background.
 */
public class InfoTagView extends TextView {

    public InfoTagView(Context context) {
        super(context);
    }

    public InfoTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInfoText(CharSequence text) {
        setText(text);
    }

    /** The icon drawn before the text; 0 removes it. */
    public void setInfoIcon(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setInfoBackground(int resId) {
        setBackgroundResource(resId);
    }
}
