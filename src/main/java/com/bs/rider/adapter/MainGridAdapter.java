/*
 * Classic ListView/GridView adapter over operation entries. Each entry is drawn as a TextView with
 * its name on a rounded background in the entry's colour. Callers fill the live backing list
 * through getList() and then call notifyDataSetChanged themselves. getView reuses inflated rows
 * through the ViewHolder kept in the view's tag.
 */
package com.bs.rider.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.utils.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class MainGridAdapter extends BaseAdapter {

    private Context context;
    private List<NewMainPageModel.DataBean.ListBean.OperationsBean> list = new ArrayList<>();

    public MainGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null, so callers read entries from getList() by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_grid, parent, false);
            holder.textView = convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.textView.setText(list.get(position).getName());
        GradientDrawable drawable = new GradientDrawable();
        // Each bind builds a fresh drawable with 5 dp corners. Color.parseColor accepts forms such
        // as "#RRGGBB" and throws IllegalArgumentException otherwise, so every bgcolor must be
        // such a string.
        drawable.setColor(Color.parseColor(list.get(position).getBgcolor()));
        drawable.setCornerRadius(CommentUtil.dpToPx(5));
        holder.textView.setBackground(drawable);

        return convertView;
    }

    public List<NewMainPageModel.DataBean.ListBean.OperationsBean> getList() {
        return list;
    }

    public class ViewHolder {
        TextView textView;
    }
}
