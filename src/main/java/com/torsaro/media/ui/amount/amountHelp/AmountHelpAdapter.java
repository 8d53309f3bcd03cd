/*
 * Shows an array of help question strings as rows and reports the index of a tapped row to a
 * listener. The listener is set after construction through setOnItemClickListener and is read at
 * click time, so it must be set before any row is tapped.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;

public class AmountHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] issues;
    private OnItemClickListener mOnItemClickListener = null;

    public AmountHelpAdapter(String[] issues) {
        this.issues = issues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.amount_help_recycle_item, viewGroup, false);
        return new ViewHolderAmountHelp(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolderAmountHelp viewHolderAmountHelp = (ViewHolderAmountHelp) viewHolder;
        viewHolderAmountHelp.tvIssue.setText(issues[i]);
        // The click reports the index i captured at bind time, which is an index into issues; the
        // detail screen uses the same index to pick the matching entry.
        viewHolderAmountHelp.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(i));
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows instead of failing.
        return issues == null ? 0 : issues.length;
    }

    public class ViewHolderAmountHelp extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIssue)
        TextView tvIssue;

        ViewHolderAmountHelp(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
