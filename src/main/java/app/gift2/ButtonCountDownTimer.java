/*
 * Drives a button from a countdown. While the timer ticks, the button cannot be clicked and shows
 * the whole seconds left; when it finishes, the button becomes clickable again with plain text and
 * another background. Nothing happens until start() is called.
 */
package app.gift2;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import me.yidui.R;

public class ButtonCountDownTimer extends CountDownTimer {
    public Button button;

    public ButtonCountDownTimer(Context context, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText("知道了");
        button.setBackgroundResource(R.drawable.A6);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division floors the value, so 2,999 ms left shows as "知道了（2 S）".
        button.setText("知道了（" + (millisUntilFinished / 1000) + " S）");
        button.setBackgroundResource(R.drawable.B6);
    }
}
