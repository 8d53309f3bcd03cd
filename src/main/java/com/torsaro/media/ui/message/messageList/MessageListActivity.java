/*
 * Shows a paged list of messages of one type, taken from the launching intent, and lets the user
 * select and delete messages in bulk. The activity hands list requests to the presenter, and the
 * presenter reports back through getMessagePageSuccess and deleteMessagesSuccess. listBeans and
 * isSelect are shared with the adapter and must stay the same length, so index i of one matches
 * row i of the other. isChooseAll keeps the select-all checkbox and the enabled state of the
 * delete button in step with the adapter's selection.
 */
package com.torsaro.media.ui.message.messageList;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leon.android.common.utils.CustomToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.message.dto.RspGetMessagePage;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.material.list.MaterialListItemDecoration;
import com.torsaro.media.widget.EmptView;
import com.torsaro.media.widget.NotifyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 消息列表
 */
public class MessageListActivity extends BaseActivity implements MessageListContract.View, MessageListAdapter.OnItemClickListener{

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tvBatchDel)
	TextView tvBatchDel;
	@BindView(R.id.rvMessage)
	RecyclerView rvMessage;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.flBatchDel)
	FrameLayout flBatchDel;
	@BindView(R.id.ivChooseAll)
	ImageView ivChooseAll;
	@BindView(R.id.btnBatchDel)
	Button btnBatchDel;
	@BindView(R.id.emptyView)
	EmptView emptyView;

	/**
	 * Built in initView, so it stays null when initView returns early.
	 */
	private MessageListAdapter adapter;
	/**
	 * The adapter gets this same list object, so changes here reach it once notifyDataSetChanged
	 * is called.
	 */
	private List<RspGetMessagePage.ListBean> listBeans = new ArrayList<>();
	/**
	 * One flag per row of listBeans, kept at the same index.
	 */
	private List<Boolean> isSelect = new ArrayList<>();

	private MessageListContract.Presenter presenter;
	private String messageType;
	private int isChooseAll;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_message_list;
	}

	@Override
	protected void start() {
		// Created before initView, because initView calls the presenter.
		presenter = new MessageListPresenter(this);
		initView();
	}

	private void initView(){
		// The type extra is stored into messageType inside this test. When it is empty or missing,
		// setup stops here with no adapter and no request.
		if (getIntent() != null && TextUtils.isEmpty(messageType = getIntent().getStringExtra("type"))) {
			return;
		}

		isChooseAll = 0;

		// The adapter gets the shared lists, not copies.
		adapter = new MessageListAdapter(listBeans, isSelect, messageType, this);
		adapter.setOnItemClickListener(this);
		rvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rvMessage.setAdapter(adapter);
		rvMessage.addItemDecoration(new MaterialListItemDecoration(
				RecyclerView.VERTICAL, 12));

		initRefreshView();

		Intent intent = getIntent();
		tv_title.setText(intent.getStringExtra("title"));
		presenter.getMessagePage(getIntent().getStringExtra("type"));
	}

	private void initRefreshView() {
		// A pull-to-refresh clears the no-more-data flag and resets the select-all state, because
		// the reloaded rows start unselected.
		refreshLayout.setOnRefreshListener(refreshLayout-> {
			Log.i(TAG, "initRefreshView: ");
			refreshLayout.setNoMoreData(false);
			presenter.onRefresh(messageType);
			isChooseAll = 0;
			btnBatchDel.setEnabled(false);
			ivChooseAll.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_checkbox_none));
		});

		refreshLayout.setOnLoadMoreListener(refreshLayout -> {
			Log.i(TAG, "initRefreshView: ");
			presenter.onLoadMore(messageType);
		});
	}

	@OnClick(R.id.tvBatchDel)
	void batchDel(){
		// The label is read before it is changed: the "edit" label turns batch mode on, and any
		// other label turns it off. setText has to come last, because the three checks before it
		// read the old label.
		adapter.setBatchDel(tvBatchDel.getText().toString().equals(getString(R.string.message_batch_del_edit)));
		adapter.notifyDataSetChanged();
		flBatchDel.setVisibility(tvBatchDel.getText().toString().equals(getString(R.string.message_batch_del_edit))?View.VISIBLE:View.GONE);
		tvBatchDel.setText(tvBatchDel.getText().toString().equals(getString(R.string.message_batch_del_edit))?R.string.message_batch_del_finish:R.string.message_batch_del_edit);
		btnBatchDel.setEnabled(isChooseAll != 0);
	}

	@OnClick(R.id.ivChooseAll)
	void chooseAll() {
		// The state toggles between 2 and 0, so a partial selection (1) becomes 2 on the first
		// tap.
		isChooseAll = isChooseAll == 2?0:2;
		// 2: 全选   1 部分选择  0:取消全选
		if (isChooseAll == 2) {
			ivChooseAll.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_checkbox_all));
		} else {
			ivChooseAll.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_checkbox_none));
		}

		adapter.setChooseAll(isChooseAll == 2);
		adapter.notifyDataSetChanged();

		btnBatchDel.setEnabled(isChooseAll != 0);
	}

	@OnClick(R.id.btnBatchDel)
	void batchDelConfirm(){
		StringBuilder stringBuilder = new StringBuilder();
		// Collects the ids of the selected rows as a comma list. For example, rows with ids 5 and
		// 9 give "5,9,", which is trimmed to "5,9".
		for (int i = 0; i < isSelect.size(); i++) {
			if (isSelect.get(i)) {
				stringBuilder.append(listBeans.get(i).getId());
				stringBuilder.append(",");
			}
		}
		// With nothing selected, no dialog is shown.
		if (stringBuilder.length() == 0) {
			return;
		}
		String str = stringBuilder.substring(0, stringBuilder.length() - 1);

		NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
		dialog.setTitle(getString(R.string.notify_title))
				.setMessage(getString(R.string.notify_message_batch_del_msg))
				.setBtnCancel(getString(R.string.notify_recharge_note_cancel))
				.setBtnConfirm(getString(R.string.message_batch_del));
		Log.e(TAG, "batchDelConfirm: " + str);
		// The delete request is sent only when the user confirms the dialog.
		dialog.setOnConfirmClickListener(()->{
			presenter.deleteMessages(str);

		});
		dialog.show();
	}

	@Override
	public void setPresenter(MessageListContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void getMessagePageSuccess(RspGetMessagePage page) {
		// An empty page only counts as the end when rows are already shown. An empty first page
		// leaves loading enabled.
		if (page.getList().isEmpty() && !listBeans.isEmpty()) {
			refreshLayout.setNoMoreData(true);
		} else {
			refreshLayout.setNoMoreData(false);
		}
		// During a pull-to-refresh, the old rows and flags are cleared first, so the new page
		// replaces them. During load-more, the page is appended instead.
		if (refreshLayout.getState() == RefreshState.Refreshing) {
			refreshLayout.finishRefresh();
			listBeans.clear();
			isSelect.clear();
		}
		if (refreshLayout.getState() == RefreshState.Loading) {
			refreshLayout.finishLoadMore();
		}
		listBeans.addAll(page.getList());
		if(listBeans == null || listBeans.size() == 0){
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setTvColor();
			refreshLayout.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.VISIBLE);
		}

		// Adds one flag per new row. While select-all is on, new rows arrive already selected.
		for (int i = 0; i < page.getList().size(); i++) {
			isSelect.add(isChooseAll == 2);
		}
		adapter.notifyDataSetChanged();
		// type "30": mark the unread messages of this page as read
		if (messageType.equals("30")) {
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < page.getList().size(); i++) {
				if (page.getList().get(i).isRead() == 0) {
					stringBuilder.append(page.getList().get(i).getId());
					stringBuilder.append(',');
				}
			}
			if (!TextUtils.isEmpty(stringBuilder.toString())) {
				String ids = stringBuilder.substring(0, stringBuilder.length() - 1);
				presenter.viewMessages(ids);
			}
		}
	}

	@Override
	public void deleteMessagesSuccess(boolean isAll) {
		// Resets the checkbox and disables the delete button before the list reloads.
		onChooseClick(0);
		CustomToast.showToast(isAll? "批量删除成功" : "删除成功", 0);
		adapter.setBatchDel(false);
		adapter.notifyDataSetChanged();
		flBatchDel.setVisibility(View.GONE);
		tvBatchDel.setText(R.string.message_batch_del_edit);
		// The rows are cleared here because onRefresh is called directly rather than through the
		// refresh layout. This way the reloaded page is appended to an empty list.
		if (listBeans != null) {
			listBeans.clear();
			isSelect.clear();
		}
		presenter.onRefresh(messageType);
	}

	@Override
	public void onChooseClick(int position) {
		// The parameter holds a selection state (0, 1 or 2), not a row index.
		isChooseAll = position;
		// 2: 全选   1 部分选择  0:取消全选
		if (isChooseAll == 2) {
			ivChooseAll.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_checkbox_all));
		} else if  (isChooseAll == 0) {
			ivChooseAll.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_checkbox_none));
		} else {
			ivChooseAll.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_checkbox_part));
		}
		btnBatchDel.setEnabled(isChooseAll != 0);
	}

	@Override
	public void onReadClick(int position) {
		// Marks one message as read, using the id of the row at that position.
		presenter.viewMessages(String.valueOf(listBeans.get(position).getId()));
	}
}
