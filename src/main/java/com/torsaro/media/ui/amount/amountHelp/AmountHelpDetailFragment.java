/*
 * Shows the title and body of one help question chosen by the type and position arguments. type
 * picks the group (0 for base, 1 for amount, matching the constants in AmountHelpFragment), and
 * position picks the entry within that group. Each content array must therefore line up index for
 * index with its issue array. One entry is rendered as styled HTML built from a separate string
 * array; the others are plain text.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AmountHelpDetailFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amount_help_detail;
    }

    @Override
    protected void initData() {
        // The arguments come from AmountHelpActivity.showDetail, which puts both keys.
        int position = getArguments().getInt("position");
        int type = getArguments().getInt("type");

        List<String[]> issueLists = new ArrayList<>();
        issueLists.add(getResources().getStringArray(R.array.help_base_issue));
        issueLists.add(getResources().getStringArray(R.array.help_amount_issue));
        String issueString = issueLists.get(type)[position];
        // The title drops everything up to the first period. For example, an entry "3.Question"
        // gives "Question"; with no period, indexOf returns -1 and the whole string is kept.
        tvTitle.setText(issueString.substring(issueString.indexOf(".") + 1));

        // Only the first base question gets rich formatting. Its array needs at least nine
        // entries, indices 0 to 8, and each is wrapped in its own style.
        if (type == 0 && position == 0) {
            String[] strings = getResources().getStringArray(R.array.help_base_content_1);
            String html = "<big><strong><font color='#ff282729'>" + strings[0] + "</font></big></strong><font color='#ff282729'>" + strings[1] + "</font><big><strong><font color='#ff282729'>" + strings[2] + "</font></big></strong><strong><font color='#ff282729'>" + strings[3] + "</font></strong><font color='#ff282729'>" +
                    strings[4] + "</font><strong><font color='#ff282729'>" + strings[5] + "</font></strong><font color='#ff282729'>" + strings[6] + "</font><strong><font color='#ff282729'>" + strings[7] + "</font></strong><font color='#ff282729'>"
                    + strings[8] + "</font>";
            // Newlines are turned into <br> because HTML parsing collapses plain line breaks.
            html = html.replace("\n", "<br>");
            tvContent.setText(Html.fromHtml(html));
        } else {
            List<String[]> contentLists = new ArrayList<>();
            contentLists.add(getResources().getStringArray(R.array.help_base_content));
            contentLists.add(getResources().getStringArray(R.array.help_amount_content));
            tvContent.setText(contentLists.get(type)[position]);
        }

    }
}
