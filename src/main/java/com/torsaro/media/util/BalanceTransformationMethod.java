/*
 * Masks a balance by always showing exactly four asterisks, whatever the length of the real text.
 * getTransformation wraps the source in PasswordCharSequence, whose charAt ignores the index and
 * whose length is fixed at four.
 */
package com.torsaro.media.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 星号安全服务密码显示
 */

public class BalanceTransformationMethod extends PasswordTransformationMethod {

    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence {

        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        /**
         * subSequence still returns the real text from the source.
         */
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }

        public char charAt(int index) {
            return '*';
        }

        public int length() {
            return 4;
        }


    }
}
