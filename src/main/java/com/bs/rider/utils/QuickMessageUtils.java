/*
 * Builds request maps from the non-empty arguments, posts them through HttpUtils and acts on each
 * reply. One reply fills a bottom sheet of quick messages; a pick there may send a message and
 * always opens the dialler. Another chooses a chat screen from the IM reply, and the call record
 * is posted with no callback. The two calls that use an activity drop their results once it is
 * finishing, and every request that has a callback shows the exception message as a toast when it
 * fails. The sheet hands the picked row back through OnQuickMessagePicked, so the request code
 * stays in getQuickMessageList and the view code stays in showQuickMessageSheet.
 */
package com.bs.rider.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.activity.ChatActivity;
import com.bs.rider.constant.UrlConsts;
import com.bs.rider.databinding.ItemQuickMessageBinding;
import com.bs.rider.databinding.PopupQuickMessageBinding;
import com.bs.rider.enums.InstanceType;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.QuickMessageVO;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contacting an order's merchant, customer or dispatcher: the quick-message sheet, the call
 * record, and the way into the IM chat.
 */
public class QuickMessageUtils {

    /**
     * Loads the quick messages for the contact (type "2" merchant, "3" customer) and shows them in
     * a bottom sheet. Picking an enabled one sends it through the server when its notice_type is
     * "1", then opens the dialler with the contact's number.
     */
    public static void getQuickMessageList(final Activity activity, final String type, final String uid, final String mobile,
                                           final String orderId, final String orderType, final String imUserId, final String userType) {
        Map<String, String> map = new HashMap<>();
        put(map, "uid", uid);
        put(map, "type", type);
        put(map, "order_id", orderId);
        put(map, "order_type", orderType);
        put(map, "user_type", userType);
        // The reply is parsed into QuickMessageVO; onStart, onFinish and onOtherStatus do nothing,
        // so a reply routed to onOtherStatus leaves the rider with no sheet and no message.
        HttpUtils.POST(UrlConsts.QUICK_MESSAGE_LIST, map, QuickMessageVO.class, new Callback<QuickMessageVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, QuickMessageVO vo) {
                // A missing level of the reply, or an activity that is already finishing, ends the
                // call here quietly; an empty list still passes and opens an empty sheet.
                if (vo == null || vo.data == null || vo.data.list == null || activity.isFinishing()) {
                    return;
                }
                // The server's IM user id wins and the caller's imUserId is only the fallback,
                // e.g. server "" and caller "u7" gives "u7".
                String imUser = TextUtils.isEmpty(vo.data.Im_user_id) ? imUserId : vo.data.Im_user_id;
                // This lambda runs only when an enabled row is tapped, after the sheet has been
                // dismissed.
                showQuickMessageSheet(activity, vo.data.list, item -> {
                    // Only notice_type "1" sends the message; every pick, sent or not, then opens
                    // the dialler.
                    if ("1".equals(item.notice_type)) {
                        Map<String, String> params = new HashMap<>();
                        put(params, "uid", uid);
                        put(params, "message_id", item.id);
                        put(params, "type", type);
                        put(params, "mobile", mobile);
                        put(params, "order_id", orderId);
                        put(params, "order_type", orderType);
                        put(params, "im_user_id", imUser);
                        put(params, "user_type", userType);
                        // The send does not wait for its reply: the dialler opens at once, and the
                        // send's own reply may later show its desc as a toast.
                        sendQuickSms(params);
                    }
                    // mobile is passed as it stands; an empty value still opens the dialler with a
                    // bare "tel:" URI.
                    CommentUtil.callPhoneTel(activity, mobile);
                });
            }

            @Override
            public void onFailed(Throwable e) {
                // On failure no sheet is shown and the dialler does not open.
                CommentUtil.showSingleToast(e.getMessage());
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }
        });
    }

    /**
     * Records that the rider called about the order after the quick message messageId.
     */
    public static void saveCallRecord(String messageId, String orderId, String orderType) {
        Map<String, String> map = new HashMap<>();
        put(map, "message_id", messageId);
        put(map, "order_id", orderId);
        put(map, "order_type", orderType);
        // No callback is passed, so neither success nor failure is seen here; the cast picks the
        // POST overload that takes a Callback.
        HttpUtils.POST(UrlConsts.SAVE_CALL_RECORD, map, (Callback) null);
    }

    /**
     * Asks the IM server for the chat with the contact (e.g. receiveType "dispatch" for the
     * dispatcher of the order) and opens it: data.chat_type "single" or "group", data.chat_id.
     */
    public static void getIMContact(final Activity activity, String uid, String receiveId, String receiveType,
                                    String groupId, String orderId, String content) {
        Map<String, String> map = new HashMap<>();
        put(map, "uid", uid);
        put(map, "receive_id", receiveId);
        put(map, "receive_type", receiveType);
        put(map, "group_id", groupId);
        put(map, "order_id", orderId);
        put(map, "content", content);
        // Unlike the other requests here, this one names InstanceType.IM_URL and asks for a String
        // result, so its fields are read from the raw JSON below.
        HttpUtils.POST(InstanceType.IM_URL, UrlConsts.IM_CONTACT, map, true, null, new Callback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, String result) {
                // Fields are read one level at a time: data from the reply, then chat_type and
                // chat_id from data.
                String data = JsonUtils.getSinglePara(json, "data");
                String chatType = JsonUtils.getSinglePara(data, "chat_type");
                String chatId = JsonUtils.getSinglePara(data, "chat_id");
                // With no chat id, or with the activity already finishing, no screen opens.
                if (TextUtils.isEmpty(chatId) || activity.isFinishing()) {
                    return;
                }
                // Only "group" opens a group chat; "single", an empty type and any unknown type
                // all open a single chat.
                if ("group".equals(chatType)) {
                    ChatActivity.startGroupChatActivity(activity, chatId, "", "");
                } else {
                    ChatActivity.startSingleChatActivity(activity, chatId);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                CommentUtil.showSingleToast(e.getMessage());
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }
        });
    }

    /**
     * Posts the prepared params and shows the server's desc as a toast when there is one; an empty
     * desc shows nothing.
     */
    private static void sendQuickSms(Map<String, String> params) {
        HttpUtils.POST(UrlConsts.SEND_QUICK_SMS, params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, BaseVO vo) {
                if (vo != null && !TextUtils.isEmpty(vo.desc)) {
                    CommentUtil.showSingleToast(vo.desc);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                CommentUtil.showSingleToast(e.getMessage());
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }
        });
    }

    /**
     * Retrofit rejects null fields, so absent values are left out (uid is then added from the
     * stored rider).
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Carries the picked row from the sheet back to the lambda in getQuickMessageList.
     */
    private interface OnQuickMessagePicked {
        void onPicked(QuickMessageVO.DataBean.ListBean item);
    }

    /**
     * Builds a bottom sheet with a close icon and a vertical list. The adapter reads the given
     * list directly and is never notified, so the list must not change while the sheet is open.
     */
    private static void showQuickMessageSheet(Activity activity, final List<QuickMessageVO.DataBean.ListBean> list,
                                              final OnQuickMessagePicked listener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        PopupQuickMessageBinding binding = PopupQuickMessageBinding.inflate(activity.getLayoutInflater());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.rvQuickMessage.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvQuickMessage.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are inflated against the parent without attaching, because RecyclerView
                // adds them itself.
                return new ItemHolder(ItemQuickMessageBinding.inflate(activity.getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                final QuickMessageVO.DataBean.ListBean item = list.get(position);
                // The row shows name, or template_content when name is empty.
                holder.binding.tvDate.setText(TextUtils.isEmpty(item.name) ? item.template_content : item.name);
                // Disabled entries stay visible but greyed and inert.
                holder.binding.llQuickMessageItem.setAlpha(item.enable ? 1f : 0.4f);
                // A null listener on disabled rows also clears a recycled holder that still
                // carries a listener from an enabled item.
                holder.binding.llQuickMessageItem.setOnClickListener(item.enable ? v -> {
                    // The sheet is dismissed before the callback, so it is already gone when the
                    // send or the dialler starts.
                    dialog.dismiss();
                    listener.onPicked(item);
                } : null);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the row's views without looking them up.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemQuickMessageBinding binding;

        ItemHolder(ItemQuickMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
