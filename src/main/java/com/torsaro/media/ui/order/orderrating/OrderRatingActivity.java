/*
 * Lets the user score an order from one to five stars, write a review, and submit both through the
 * presenter. The presenter is created in start with the launching intent. It is asked to load any
 * saved rating on each onResume and answers through showRate and showReviews. Leaving by the back
 * key or the title bar goes through backNotice: with an empty review it sends a cancel error for
 * the intent's callId at once, otherwise it asks for confirmation first. After a successful
 * submit, a two-second timer sends a success result and closes the page; onDestroy disposes it.
 */
package com.torsaro.media.ui.order.orderrating;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.widget.NotifyDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OrderRatingActivity extends BaseActivity implements OrderRatingContract.View {
    @BindView(R.id.tbTitle)
    TitleBar tbTitle;
    @BindView(R.id.ivRatingShow)
    ImageView ivRatingShow;
    /**
     * Stars in id order, so index i is star i+1; setRating's loop relies on this order.
     */
    @BindViews({R.id.ivRating1, R.id.ivRating2, R.id.ivRating3, R.id.ivRating4, R.id.ivRating5})
    ImageView[] ivRatings;
    @BindView(R.id.etReviews)
    EditText etReviews;
    @BindView(R.id.tvMaxText)
    TextView tvMaxText;
    OrderRatingContract.Presenter presenter;
    /**
     * Kept so onDestroy can cancel the pending close if the activity is destroyed before the timer
     * fires.
     */
    private Disposable submitTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_rating;
    }
    @Override
    protected void start() {
        presenter = new OrderRatingPresenter(this);
        // Must come after construction and before onResume's presenter.start, which reads the
        // order id taken from the intent.
        presenter.setIntent(getIntent());
        etReviews.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: "+etReviews.getText().toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "onTextChanged: "+etReviews.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged: "+etReviews.getText().toString().length());
                // Updates the counter to the review's character count after each edit, including
                // text filled in by showReviews.
                tvMaxText.setText(""+etReviews.getText().toString().length());
            }
        });
        tbTitle.setBacklistener(() -> {
            backNotice();
        });
    }

    private void backNotice() {
        // With no text entered, the page closes at once without a dialog.
        if (etReviews.getText().toString().length() == 0) {
            // Reports cancellation to the caller identified by the intent's callId before
            // finishing.
            CC.sendCCResult(getIntent().getStringExtra("callId"), CCResult.error("取消反馈"));
            setResult(0);
            finish();
            return;
        }
        NotifyDialog notifyDialog = NotifyDialog.newInstance(getSupportFragmentManager());
        notifyDialog.setTitle("温馨提示")
                .setMessage("当前正在编辑评价，是否要退出当前页面")
                .setOnConfirmClickListener(() -> {
                    CC.sendCCResult(getIntent().getStringExtra("callId"), CCResult.error("取消反馈"));
                    setResult(0);
                    finish();
                });
        notifyDialog.show();
    }

    @Override
    public void onBackPressed() {
        backNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the saved rate and review are fetched again each time the page
        // returns.
        presenter.start();
    }

    @Override
    public void showRate(int rating) {
        // Draws the stars the same way a tap does but skips clickRate, because the presenter
        // already stored the rate it loaded.
        setRating(rating);
        setIvRatingShow(rating);
    }

    @Override
    public void showReviews(String reviews) {
        etReviews.setText(reviews);
    }

    @Override
    public void submitSuccess() {
        // Closes the page two seconds after success. The Disposable lets onDestroy cancel this if
        // the activity goes away first.
        submitTimer = Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong -> {
            CC.sendCCResult(getIntent().getStringExtra("callId"), CCResult.success());
            setResult(0);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (submitTimer != null) {
            submitTimer.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        NotifyDialog notifyDialog = NotifyDialog.newInstance(getSupportFragmentManager());
        notifyDialog.setTitle("温馨提示")
                .setMessage("您正在尝试提交评价，确定提交？")
                .setBtnCancel("继续编辑")
                .setOnConfirmClickListener(() -> {
                    // The presenter refuses the submit with a toast while no star has been picked.
                    presenter.submitReviews(etReviews.getText().toString());
                });
        notifyDialog.show();
    }
    @OnClick({R.id.ivRating1,R.id.ivRating2,R.id.ivRating3,R.id.ivRating4,R.id.ivRating5,})
    void onClick(View v) {
        // If the id matches no star, rating stays 0: no star is drawn and the level image is
        // hidden.
        int rating = 0;
        switch (v.getId()) {
            case R.id.ivRating1: {
                rating = 1;
                break;
            }
            case R.id.ivRating2: {
                rating = 2;
                break;
            }
            case R.id.ivRating3: {
                rating = 3;
                break;
            }
            case R.id.ivRating4: {
                rating = 4;
                break;
            }
            case R.id.ivRating5: {
                rating = 5;
                break;
            }
        }
        // The presenter does not call back on a tap, so the stars are redrawn here right after the
        // rate is stored.
        presenter.clickRate(rating);
        setRating(rating);
        setIvRatingShow(rating);
    }

    /**
     * Resets all five stars, then paints the first rating of them. Scores 1–2 use the low
     * drawable, 3–4 the mid one and 5 the high one. Example: rating 4 paints stars 1 to 4 with the
     * mid drawable and leaves star 5 disabled.
     */
    private void setRating(int rating) {
        clearRating();
        // Mid stays as the default for values outside the cases below; for 0 the loop paints
        // nothing anyway.
        int bg = R.drawable.order_rating_mid;
        switch (rating) {
            case 1:
            case 2:{
                bg = R.drawable.order_rating_low;
                break;
            }
            case 3:
            case 4: {
                bg = R.drawable.order_rating_mid;
                break;
            }
            case 5:{
                bg = R.drawable.order_rating_high;
                break;
            }
        }
        for (int i = 0; i < rating; i++) {
            ivRatings[i].setImageResource(bg);
        }
    }
    private void clearRating() {
        for (int i = 0; i < ivRatings.length; i++) {
            ivRatings[i].setImageResource(R.drawable.order_rating_disable);
        }
    }
    /**
     * Hides the image for 0. Otherwise the level-list drawable shows the picture whose level range
     * contains the rating.
     */
    private void setIvRatingShow(int rating) {
        if (rating == 0) {
            ivRatingShow.setVisibility(View.GONE);
        } else {
            ivRatingShow.setVisibility(View.VISIBLE);
        }
        ivRatingShow.setImageResource(R.drawable.order_rating_level_list);
        ivRatingShow.setImageLevel(rating);
    }
}
