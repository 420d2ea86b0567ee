package com.yidui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.yidui.R;

/**
 * A check mark drawn as an image: the checked or unchecked box, as set by {@link #setIsCheck}.
 */
public class CheckImageView extends ImageView {
    private boolean checked;

    public CheckImageView(Context context) {
        this(context, null);
    }

    public CheckImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIsCheck(false);
    }

    public void setIsCheck(boolean check) {
        checked = check;
        setImageResource(check ? R.drawable.v5_4x_checkbox_checked : R.drawable.v5_4x_checkbox_unchecked);
    }

    public boolean isChecked() {
        return checked;
    }
}
