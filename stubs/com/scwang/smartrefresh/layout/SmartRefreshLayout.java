// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (pull-to-refresh container), which the
// registry does not serve: a plain FrameLayout around the refreshable content.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
