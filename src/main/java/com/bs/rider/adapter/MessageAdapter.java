package com.bs.rider.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.MessageListVO;
import com.bs.rider.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import q.rorbin.badgeview.QBadgeView;

public class MessageAdapter extends BaseQuickAdapter<MessageListVO.DataBean.ListBean, BaseViewHolder> {

    private final int badgeColor = Color.parseColor("#FF0000");

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListVO.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.time_text)
                .setText(R.id.tv_content, item.new_msg_content);

        ImageView avatar = (ImageView) helper.getView(R.id.iv_icon);

        // Load errors are printed and swallowed so the row still binds. Glide shows the default
        // avatar on failure or when photo is null.
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.default_head_kefu)
                    .placeholder(R.mipmap.default_head_kefu)
                    .fallback(R.mipmap.default_head_kefu)
                    .centerCrop();
            // This replaces the earlier centerCrop with CenterCrop plus 4dp rounded corners.
            requestOptions.transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)));
            requestOptions.dontAnimate();
            Glide.with(mContext)
                    .load(item.photo)
                    .apply(requestOptions)
                    .into(avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The badge is created once per item view and kept in its tag. Rebinding a recycled row
        // reuses that badge instead of binding another one to the avatar.
        QBadgeView badge;
        if (helper.getConvertView().getTag() != null) {
            badge = (QBadgeView) helper.getConvertView().getTag();
        } else {
            badge = new QBadgeView(mContext);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeTextSize(12, true)
                    .setBadgeBackgroundColor(badgeColor);
            badge.bindTarget(avatar);
            helper.getConvertView().setTag(badge);
        }

        // An empty count, or any value of 0 or below, hides the badge. Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        String unreadNum = item.unread_num;
        if (!TextUtils.isEmpty(unreadNum)) {
            int i = Integer.parseInt(unreadNum);
            if (i > 0) {
                badge.setBadgeNumber(i);
            } else {
                badge.setBadgeNumber(0);
            }
        } else {
            badge.setBadgeNumber(0);
        }

        TextView tvAt = helper.getView(R.id.tv_at);
        // The @ label inserts the last sender's name through the at_you format string. Visibility
        // is reset in both branches for recycled rows.
        boolean isAt = item.is_at;
        if (isAt) {
            tvAt.setVisibility(View.VISIBLE);
            String newMsgUserName = item.new_msg_user_name;
            tvAt.setText(String.format(mContext.getString(R.string.at_you), newMsgUserName));
        } else {
            tvAt.setVisibility(View.GONE);
        }
    }
}
