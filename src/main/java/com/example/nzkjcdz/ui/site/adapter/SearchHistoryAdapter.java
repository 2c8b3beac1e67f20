/*
 * Lists SearchInfo keywords followed by one extra footer row, and both kinds of row use the
 * item_search_history_body layout with the body or footer section made visible. Clicks are posted
 * as SearchHistoryEvent on the default EventBus: type 0 carries the keyword when a body row is
 * tapped, type 1 carries the content from the clear button, and type 2 carries an empty string
 * from the footer.
 */
package com.example.nzkjcdz.ui.site.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.home.event.SearchHistoryEvent;
import com.example.nzkjcdz.ui.site.bean.search.SearchInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryAdapter  extends BaseAdapter{
    /**
     * Held by reference, so the caller's later edits appear once the adapter is notified.
     */
    List<SearchInfo> mList;
    public SearchHistoryAdapter(List<SearchInfo> list) {
        mList = list;
    }

    @Override
    public int getCount() {//多出的最后一项为底部
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The footer position returns null, so with three entries positions 0 to 2 give items and
        // position 3 gives null.
        return (position != mList.size())? mList.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder ;
        // Both row kinds share one layout, so any recycled view can serve either, and visibility
        // is set again on every bind.
        if (convertView == null) {
            view = View.inflate(parent.getContext(), R.layout.item_search_history_body, null);
            holder = new ViewHolder() ;
            holder.llBody = (LinearLayout) view.findViewById(R.id.ll_items_body);
            holder.llFoot = (LinearLayout) view.findViewById(R.id.ll_items_foot);
            holder.tvKey = (TextView) view.findViewById(R.id.tv_items_key);
            holder.btnClear = (Button) view.findViewById(R.id.btn_items_clear);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        if (position != mList.size()) {
            SearchInfo searchInfo = mList.get(position);
            holder.llBody.setVisibility(View.VISIBLE);
            holder.llFoot.setVisibility(View.GONE);
            final String content = searchInfo.getContent();
            boolean isRecommend = searchInfo.getIsRecommend();//true非历史记录
            // Recommended entries hide the clear button, so only non-recommended entries can post
            // event type 1.
            if (isRecommend == true) {
                holder.btnClear.setVisibility(View.GONE);
            }else {
                holder.btnClear.setVisibility(View.VISIBLE);
            }
            holder.tvKey.setText(content);
            // Listeners are replaced on every bind so that the captured content always matches the
            // row currently shown.
            holder.btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //发送事件总线
                    EventBus.getDefault().post(new SearchHistoryEvent(1,content));
                }
            });
        holder.llBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送事件总线
                String key = content;
                // Removes every "(推荐)" marker so that event 0 carries the bare keyword; "abc(推荐)"
                // becomes "abc".
                if(content.contains("(推荐)")){//(推荐)替换为空
                    key = content.replace("(推荐)","");
                }
                EventBus.getDefault().post(new SearchHistoryEvent(0,key));
            }
        });
        } else {//最后一个
            holder.llBody.setVisibility(View.GONE);
            holder.llFoot.setVisibility(View.VISIBLE);
        }

        // The footer listener is attached on every row, body rows included, where the footer is
        // hidden and cannot be tapped.
        holder.llFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送事件总线
                EventBus.getDefault().post(new SearchHistoryEvent(2,""));
            }
        });
        return view;
    }
    private class ViewHolder {
        public LinearLayout llBody;
        public LinearLayout llFoot;
        public TextView tvKey;
        public Button btnClear;

    }
}
