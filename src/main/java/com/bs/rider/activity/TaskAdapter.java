/*
 * Binds the daily task rows to the list, reusing row views through a holder kept in each view's
 * tag. The activity fills the list returned by getList and then calls notifyDataSetChanged, so
 * this adapter and its caller share one list. Each row shows the date, money and working days,
 * with working days hidden when hideWD is set. It also shows two counts that open the order list
 * for that row's period when they are above zero.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.TaskDetailModel;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Created here and filled by the caller through getList, so getCount always reflects what the
     * activity has added.
     */
    private List<TaskDetailModel.DataBean.ListBean> list = new ArrayList<>();
    private boolean hideWD;

    public TaskAdapter(Context mContext, boolean hideWD) {
        mInflater = LayoutInflater.from(mContext);
        context = mContext;
        this.hideWD = hideWD;
    }

    @Override
    public int getCount() {
        return this.list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag. A new view is inflated without
        // attaching it, because the list attaches the returned view itself.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_task,
                    parent, false);
            holder.tv_done = (TextView) convertView.findViewById(R.id.tv_done);
            holder.tv_u_done = (TextView) convertView.findViewById(R.id.tv_u_done);
            holder.tv_grand_total = (TextView) convertView.findViewById(R.id.tv_grand_total);
            holder.tv_working = (TextView) convertView.findViewById(R.id.tv_working);
            holder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            holder.layout_item = (LinearLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        }

        // Kept final so the click listeners capture this row's period. Each listener is replaced
        // on every bind, so a recycled view never opens an older row.
        final TaskDetailModel.DataBean.ListBean listBean = list.get(position);
        holder.tv_day.setText(listBean.getStastic_date());
        holder.tv_grand_total.setText(listBean.getOrder_q_money());
        holder.tv_working.setText(listBean.getWorking_days());
        // Set on every bind, because a recycled view would otherwise keep whatever visibility it
        // had before.
        holder.tv_working.setVisibility(hideWD ? View.GONE : View.VISIBLE);
        holder.tv_done.setText(listBean.getOrder_q_count());
        // Enabled only when the count is non-empty and parses above zero. For example "0" leaves
        // the cell disabled, so tapping it does not open the list, while "5" enables it.
        holder.tv_done.setEnabled(!TextUtils.isEmpty(listBean.getOrder_q_count()) && Integer.parseInt(listBean.getOrder_q_count()) > 0);
        holder.tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cell passes "1" as the last argument, and the other count cell below passes
                // "2".
                MyOrderListActivity.start(context, listBean.getCircle_start(), listBean.getCircle_end(), "1");
            }
        });
        holder.tv_u_done.setText(listBean.getOrder_u_count());
        // The same non-empty and above-zero rule applies to the second count.
        holder.tv_u_done.setEnabled(!TextUtils.isEmpty(listBean.getOrder_u_count()) && Integer.parseInt(listBean.getOrder_u_count()) > 0);
        holder.tv_u_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderListActivity.start(context, listBean.getCircle_start(), listBean.getCircle_end(), "2");
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView tv_day;
        TextView tv_grand_total;
        TextView tv_working;
        TextView tv_done;
        TextView tv_u_done;
        LinearLayout layout_item;
    }

    /**
     * Returns the live backing list rather than a copy, so changes show after
     * notifyDataSetChanged.
     */
    public List<TaskDetailModel.DataBean.ListBean> getList() {
        return list;
    }
}
