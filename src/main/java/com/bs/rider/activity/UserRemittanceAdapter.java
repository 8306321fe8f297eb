/*
 * Binds receipt records to list rows that each have a tick box, and reports every toggle to the
 * owning screen. The activity fills and clears the list directly through getList and then calls
 * notifyDataSetChanged. The adapter writes each row's checked state back into its record, so
 * recycled views show the right state. Each toggle passes the listener the row's amount, prefixed
 * with a minus sign when unticking, together with +1 or -1 for the count.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.UserRemittanceModel;

import java.util.ArrayList;
import java.util.List;

public class UserRemittanceAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private UserRemittanceAdapterListener listener;

    public UserRemittanceAdapter(Context context, UserRemittanceAdapterListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Backing list shared with callers through getList, which returns this same instance.
     */
    private List<UserRemittanceModel.DataBean.ListBean> list = new ArrayList<>();

    public List<UserRemittanceModel.DataBean.ListBean> getList() {
        return list;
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

    /**
     * mm is the row amount as a string, with a leading minus when the row is unticked; num is +1
     * or -1.
     */
    public interface UserRemittanceAdapterListener {
        void adapterOnclick(String mm, int num);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A reused row carries its ViewHolder as a tag, so view lookups happen only when a row is
        // first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_user_remittance, parent, false);
            holder.layout_item = convertView.findViewById(R.id.layout_item);
            holder.checkBox = convertView.findViewById(R.id.checkBox);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_to = convertView.findViewById(R.id.tv_to);
            holder.tv_from = convertView.findViewById(R.id.tv_from);
            convertView.setTag(holder);
        }
        // The checked state comes from the record, not from the recycled view.
        holder.checkBox.setChecked(list.get(position).isCheck());
        // Listeners are set again on every bind because the holder may now serve another position;
        // each one captures this call's final position.
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row body does not toggle the box, so the current state is read and
                // flipped by hand.
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);
                    listener.adapterOnclick("-" + list.get(position).getOrder_money(),-1);
                } else {
                    holder.checkBox.setChecked(true);
                    listener.adapterOnclick(list.get(position).getOrder_money(),1);
                }
                // Saving the state in the record keeps it when this view is reused for another
                // row.
                list.get(position).setCheck(holder.checkBox.isChecked());
                notifyDataSetChanged();
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this runs, the box has already toggled itself, so isChecked gives
                // the new state and the setChecked calls leave it unchanged.
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(true);
                    listener.adapterOnclick(list.get(position).getOrder_money(),1);
                } else {
                    holder.checkBox.setChecked(false);
                    listener.adapterOnclick("-" + list.get(position).getOrder_money(),-1);
                }
                list.get(position).setCheck(holder.checkBox.isChecked());
                notifyDataSetChanged();
            }
        });
        holder.tv_money.setText(list.get(position).getOrder_money());
        holder.tv_time.setText(list.get(position).getCreate_time());
        holder.tv_to.setText(list.get(position).getTo());
        holder.tv_from.setText(list.get(position).getFrom());
        return convertView;
    }

    public class ViewHolder {
        LinearLayout layout_item;
        CheckBox checkBox;
        TextView tv_money;
        TextView tv_time;
        TextView tv_to;
        TextView tv_from;
    }

}
