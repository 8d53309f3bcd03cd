/*
 * Runs a countdown on a verification-code button. Each tick disables it and shows the whole
 * seconds left. When time runs out, the text is reset and the button is enabled again.
 */
package com.torsaro.media.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.torsaro.media.R;

public class CountDownTimerUtil extends CountDownTimer {


    private Button btn;

    public CountDownTimerUtil(long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        // Integer division drops the fraction, so 59800 ms left shows "59s".
        btn.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        btn.setText(R.string.user_get_verify_code);
        btn.setEnabled(true);
    }

}
