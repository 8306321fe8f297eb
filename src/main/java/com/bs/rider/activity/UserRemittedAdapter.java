/*
 * Shows remittance records in a list, one row per record with amount, time, to and from fields.
 * The adapter owns the record list, which callers fill through getList. getView inflates a new row
 * or reuses a recycled one, and passes each row tap back to the listener given at construction, as
 * the row's position.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.UserRemittanceModel;

import java.util.ArrayList;
import java.util.List;

public class UserRemittedAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    /**
     * Starts empty, so getCount is zero until a caller adds records to the list returned by
     * getList.
     */
    private List<UserRemittanceModel.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private UserRemittanceAdapterListener listener;


    public UserRemittedAdapter(Context context, UserRemittanceAdapterListener listener) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run once per inflated row rather than on every bind.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view =  mInflater.inflate(R.layout.item_user_remitted, parent, false);

            holder.layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_to = (TextView) view.findViewById(R.id.tv_to);
            holder.tv_from = (TextView) view.findViewById(R.id.tv_from);

            view.setTag(holder);
        }

        // The listener is set again on every bind because a recycled row may now show a different
        // position; the final position captured here is the one reported to the listener.
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.adapterOnclick(position);
            }
        });

        holder.tv_money.setText(list.get(position).getOrder_money());
        holder.tv_time.setText(list.get(position).getCreate_time());
        holder.tv_to.setText(list.get(position).getTo());
        holder.tv_from.setText(list.get(position).getFrom());


        return view;
    }

    /**
     * 获取数据列表
     */
    public List<UserRemittanceModel.DataBean.ListBean> getList() {
        // Returns the adapter's own list, not a copy, so records added or removed through it are
        // what getCount and getView read.
        return list;
    }

    public interface UserRemittanceAdapterListener {
        void adapterOnclick(int position);
    }

    public class ViewHolder {
        LinearLayout layout_item;
        TextView tv_money;
        TextView tv_time;
        TextView tv_to;
        TextView tv_from;
    }
}
