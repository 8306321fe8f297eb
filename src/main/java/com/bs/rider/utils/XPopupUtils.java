/*
 * Builds and shows the app's modal popups with the XPopup library: plain tips, one- or two-button
 * notices, an order-cancel prompt, an advert, a permission-denied prompt, a distance-range picker
 * and a date-range picker. Each static method creates an XPopup.Builder, sets how the popup may be
 * dismissed, and passes an anonymous CenterPopupView or BottomPopupView whose getImplLayoutId
 * picks the layout and whose onCreate finds the views, fills them from the arguments and wires the
 * clicks. Caller callbacks are captured by those anonymous classes and run on button taps, in most
 * buttons just before dismiss. The methods that return a BasePopupView hand back the popup so the
 * caller can close it later, and one of them returns it without showing it. The only state that
 * lives across taps is held in small local arrays inside a single popup; the class itself keeps no
 * fields.
 */
package com.bs.rider.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.R;
import com.bs.rider.adapter.CancelProAdapter;
import com.bs.rider.interfaces.OnRobConfigChangeListener;
import com.bs.rider.model.AdvBanner;
import com.bs.rider.model.CheckUpdateInfo;
import com.bs.rider.model.GrabbingSettingConfigDetail;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.model.RobConfig;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.XXPermissions;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Has no fields and only static methods, so each call builds a new, independent popup; calling a
 * method twice stacks two popups.
 */
public class XPopupUtils {

    /**
     * 通用提示弹窗
     *
     * @param context
     */
    public static void popTipAtCenter(Context context, String tip) {
        // Simple tip with one acknowledge button; a tap outside the popup also closes it because
        // dismissOnTouchOutside is true.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        // Reuses the generic confirm layout, which has two buttons and a center
                        // view between them; onCreate trims it to a single button.
                        return R.layout.popup_base_comfirm;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvComfirm = findViewById(R.id.tv_comfirm);
                        View centerView = findViewById(R.id.center_view);
                        // Hiding both the confirm button and the center view leaves tv_cancel as
                        // the only button, relabelled with R.string.ok below.
                        tvComfirm.setVisibility(View.GONE);
                        centerView.setVisibility(View.GONE);
                        tvTitle.setText(R.string.tip);
                        tvTip.setText(tip);
                        tvCancel.setText(R.string.ok);
                        // The single button only closes the popup; no caller callback is taken by
                        // this method.
                        tvCancel.setOnClickListener(v -> dismiss());
                    }
                })
                .show();
    }

    /**
     * 通用提示弹窗2
     *
     * @param context
     */
    public static void popTipAtCenter2(Context context, String tip) {
        // Same tip as popTipAtCenter but with popup_base_comfirm2, which this code treats as
        // holding only a title, a tip and one button, so nothing is hidden.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_comfirm2;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvCancel = findViewById(R.id.tv_cancel);

                        tvTitle.setText(R.string.tip);
                        tvTip.setText(tip);
                        tvCancel.setText(R.string.ok);
                        tvCancel.setOnClickListener(v -> dismiss());
                    }
                })
                .show();
    }

    /**
     * 待抢单查看问题
     *
     * @param context
     */
    public static void popShowCancelProAtBottom(Context context, List<NewMainPageModel.DataBean.ListBean.OrderLogList> list) {
        // Bottom sheet listing the entries of an order's log list through CancelProAdapter; no
        // dismiss flags are set, so the builder's defaults apply.
        new XPopup.Builder(context)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_show_cancel_pro;
                    }

                    @Override
                    protected void onCreate() {
                        // The close control is an ImageView even though its id is tv_cancel.
                        ImageView ivCancel = findViewById(R.id.tv_cancel);
                        RecyclerView rlData = findViewById(R.id.rl_data);
                        ivCancel.setOnClickListener(v -> {
                            // dismiss only runs when the popup's autoDismiss setting is on; with
                            // it off, the close icon does nothing.
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        CancelProAdapter adapter = new CancelProAdapter();
                        // The layout manager and adapter are attached before setNewData, so the
                        // list is handed to an adapter that is already bound to the RecyclerView.
                        rlData.setLayoutManager(new LinearLayoutManager(context));
                        rlData.setAdapter(adapter);
                        adapter.setNewData(list);
                    }
                })
                .show();
    }

    /**
     * 点击确定关闭当前弹窗通知弹窗
     *
     * @param context
     */
    public static BasePopupView popNoticeAtCenter(Context context, String title, String tip, View.OnClickListener onClickListener) {
        // Returns the shown popup so the caller can close it from code; with outside taps and back
        // presses disabled, the OK button is the only way for the user to close it.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_notice;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        // TextUtils.isEmpty is true for both null and "", so either hides the
                        // title row instead of showing a blank one.
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        tvTip.setText(tip);
                        // The button label is always R.string.yes; the caller cannot change it
                        // through this overload.
                        tvOk.setText(R.string.yes);
                        // The caller's listener runs first and dismiss second, so the listener
                        // still sees the popup on screen; a null listener just closes it.
                        tvOk.setOnClickListener(v -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();

    }


    /**
     * 点击我知道了关闭当前弹窗
     *
     * @param context
     */
    public static void popNextOrderAtCenter(Context context, String tip, View.OnClickListener onClickListener) {
        // Prompt with two buttons: tv_ok runs the caller's listener and closes, tv_cancel only
        // closes. Only the buttons can close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_next_order;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvOk = findViewById(R.id.tv_ok);
                        TextView tvCancel = findViewById(R.id.tv_cancel);

                        tvTip.setText(tip);
                        tvOk.setOnClickListener(v -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(v);
                            }
                            dismiss();
                        });
                        // Inside this anonymous view subclass the plain name OnClickListener
                        // resolves to View.OnClickListener, which the class inherits. This handler
                        // never calls onClickListener.
                        tvCancel.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                    }
                })
                .show();

    }

    /**
     * 点击我知道了关闭当前弹窗
     *
     * @param context
     */
    public static void popDetailAtCenter(Context context, String title, String tip, View.OnClickListener onClickListener) {
        // Detail popup whose only control is an image; only that control can close it, because
        // outside taps and back presses are disabled.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_detail;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        // The control under id tv_ok is an ImageView; it runs the optional
                        // listener and then dismisses.
                        ImageView ivOk = findViewById(R.id.tv_ok);

                        // An empty or null title hides the title row; otherwise it is shown and
                        // filled.
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        tvTip.setText(tip);
                        ivOk.setOnClickListener(v -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                })
                .show();

    }


    /**
     * 弹出取消订单弹窗
     *
     * @param context
     */
    public static void riderCancelOrderPop(Context context, String tip, String is_show_next_order, View.OnClickListener onDetailClickListener, View.OnClickListener onClickListener) {
        // Cancel-order notice that offers either one OK button or an OK plus a next-order button,
        // depending on is_show_next_order. Only its buttons can close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_cancel_order;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvDetail = findViewById(R.id.tv_detail);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        tvTip.setText(tip);
                        // tv_detail starts hidden and only the "1" branch shows it, but its click
                        // handler is attached in both cases; while hidden it cannot be tapped.
                        tvDetail.setVisibility(View.GONE);
                        tvDetail.setOnClickListener(v -> {
                            if (onDetailClickListener != null) {
                                onDetailClickListener.onClick(v);
                            }
                            dismiss();
                        });
                        // "1".equals(...) is false for null or any other value, so null, "0" or
                        // "yes" all take the single-button branch.
                        if ("1".equals(is_show_next_order)) {
                            tvDetail.setVisibility(View.VISIBLE);
                            // In the two-button case tv_detail is labelled OK and calls
                            // onDetailClickListener, while tv_ok is labelled as the next-order
                            // button and calls onClickListener; each then dismisses.
                            tvDetail.setText(context.getString(R.string.ok));
                            tvOk.setText(context.getString(R.string.btn_next_order));
                            tvOk.setOnClickListener(v -> {
                                if (onClickListener != null) {
                                    onClickListener.onClick(v);
                                }
                                dismiss();
                            });
                        } else {
                            // In the single-button case tv_ok only closes the popup; neither
                            // onClickListener nor onDetailClickListener is ever called.
                            tvOk.setText(context.getString(R.string.ok));
                            tvOk.setOnClickListener(v -> {dismiss();});
                        }

                    }
                })
                .show();
    }

    /**
     * 两个按钮或者一个按钮,只适用于普通的文字
     *
     * @param context     上下文
     * @param isDoubleClick   是否显示两个按钮
     * @param title       标题
     * @param tip         提示
     * @param leftText    左边按钮或者一个按钮的文字
     * @param rightText   右边按钮的文字
     * @param rightListener 右边按钮或者一个按钮的按钮监听
     */
    public static BasePopupView popNoticeAtCenter(Context context, boolean isDoubleClick, String title, String tip, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Plain-text notice with either two buttons (tv_no and tv_yes) or one (tv_ok), returned
        // after show() so the caller can close it from code. Only the buttons can close it.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_normal;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        // isDoubleClick picks the button set: true hides tv_ok; false hides tv_no
                        // and tv_yes. All three keep their click handlers.
                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        // An empty title or tip hides its row, so a notice can show just a title,
                        // just a tip, or both.
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }
                        // An empty leftText keeps whatever label the layout gives tv_no.
                        if (!TextUtils.isEmpty(leftText)) {
                            tvNo.setText(leftText);
                        }
                        // rightText is written to both tv_yes and tv_ok, so the visible confirm
                        // button has the caller's label in either mode.
                        if (!TextUtils.isEmpty(rightText)) {
                            tvYes.setText(rightText);
                            tvOk.setText(rightText);
                        }

                        // Every button calls its listener, if not null, before dismiss, so the
                        // listener runs while the popup is still showing.
                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        // In single-button mode tv_ok calls rightListener; leftListener can only
                        // fire in two-button mode.
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();
    }

    /**
     * 两个按钮或者一个按钮的提示弹窗，使用另一套布局
     *
     * @param context 上下文
     */
    public static BasePopupView popNoticeAtCenter2(Context context, boolean isDoubleClick, String title, String tip, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Same behaviour as the two-or-one-button notice above, but inflates popup_notice_normal2.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_normal2;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }
                        if (!TextUtils.isEmpty(leftText)) {
                            tvNo.setText(leftText);
                        }
                        if (!TextUtils.isEmpty(rightText)) {
                            tvYes.setText(rightText);
                            tvOk.setText(rightText);
                        }

                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();
    }


    /**
     * 两个按钮或者一个按钮,只适用于SpannableString文字
     *
     * @param context     上下文
     * @param isDoubleClick   是否显示两个按钮
     * @param title       标题
     * @param tip         提示
     * @param leftText    左边按钮或者一个按钮的文字
     * @param rightText   右边按钮的文字
     * @param rightListener 右边按钮或者一个按钮的按钮监听
     */
    public static BasePopupView popNoticeAtCenter(Context context, boolean isDoubleClick, SpannableString title, SpannableString tip, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // SpannableString overload of the two-or-one-button notice; TextUtils.isEmpty accepts any
        // CharSequence, so the empty checks work on spans too.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_normal;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            // No LinkMovementMethod is set here, so styling spans are displayed
                            // but ClickableSpan taps are not delivered; the popNoticePlusAtCenter
                            // SpannableString overload sets it.
                            tvTitle.setText(title);
                        }
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }
                        if (!TextUtils.isEmpty(leftText)) {
                            tvNo.setText(leftText);
                        }
                        if (!TextUtils.isEmpty(rightText)) {
                            tvYes.setText(rightText);
                            tvOk.setText(rightText);
                        }

                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();
    }

    /**
     * 两个按钮或者一个按钮
     *
     * @param context     上下文
     * @param isDoubleClick   是否显示两个按钮
     * @param title       标题
     * @param tip         提示
     * @param leftText    左边按钮或者一个按钮的文字
     * @param rightText   右边按钮的文字
     * @param rightListener 右边按钮或者一个按钮的按钮监听
     */
    public static void popNoticePlusAtCenter(Context context, boolean isDoubleClick, String title, String tip, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Same two-or-one-button logic with the popup_notice_plus layout, but nothing is returned,
        // so the caller has no handle for closing it from code.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_plus;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        // true shows tv_no and tv_yes; false shows only tv_ok, which carries
                        // rightText and rightListener.
                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }
                        if (!TextUtils.isEmpty(leftText)) {
                            tvNo.setText(leftText);
                        }
                        if (!TextUtils.isEmpty(rightText)) {
                            tvYes.setText(rightText);
                            tvOk.setText(rightText);
                        }

                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();
    }


    /**
     * 两个按钮或者一个按钮,只适用于SpannableString文字
     *
     * @param context     上下文
     * @param isDoubleClick   是否显示两个按钮
     * @param title       标题
     * @param tip         提示
     * @param leftText    左边按钮或者一个按钮的文字
     * @param rightText   右边按钮的文字
     * @param rightListener 右边按钮或者一个按钮的按钮监听
     */
    public static void popNoticePlusAtCenter(Context context, boolean isDoubleClick, SpannableString title, SpannableString tip, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // SpannableString version of popNoticePlusAtCenter that also makes links inside the title
        // and tip tappable.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_plus;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            // LinkMovementMethod lets ClickableSpan regions in the text react to
                            // taps; without it the spans are only drawn.
                            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                            tvTitle.setText(title);
                        }
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            // Set for the tip too, so links can be placed in either text.
                            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
                            tvTip.setText(tip);
                        }
                        if (!TextUtils.isEmpty(leftText)) {
                            tvNo.setText(leftText);
                        }
                        if (!TextUtils.isEmpty(rightText)) {
                            tvYes.setText(rightText);
                            tvOk.setText(rightText);
                        }

                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();
    }


    /**
     * 两个按钮或者一个按钮，多了一个选项
     *
     * @param context     上下文
     * @param isDoubleClick   是否显示两个按钮
     * @param title       标题
     * @param tip         提示
     * @param rightListener 右边按钮或者一个按钮的按钮监听
     */
    public static void popNoticeOfTick(Context context, boolean isDoubleClick, String title, String tip, OnTickListener onTickListener, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Notice with a tappable tick option on the tip line: every tap flips a boolean and
        // reports it through onTickListener. No button texts are passed, so the buttons keep the
        // layout's labels.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_tick;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        // Unlike the other notices, the title is set without an empty check, so an
                        // empty title leaves its row in place with no text.
                        tvTitle.setText(title);
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }
                        // A one-element array because a lambda can only capture an effectively
                        // final local; the element can still change between taps. It starts as
                        // true, i.e. ticked, and the starting icon comes from the layout.
                        final boolean[] isSelected = {true};
                        // The whole tip TextView is the toggle. First tap: true becomes false and
                        // icon_tick_false is drawn; second tap: back to true with icon_tick.
                        tvTip.setOnClickListener(v -> {
                            Drawable drawable;
                            if (isSelected[0]) {
                                isSelected[0] = false;
                                drawable = context.getResources().getDrawable(R.drawable.icon_tick_false);
                                // setCompoundDrawables draws the drawable with its own bounds, so
                                // they are set to its minimum size first; without bounds it would
                                // have no size and not show.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvTip.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                isSelected[0] = true;
                                drawable = context.getResources().getDrawable(R.drawable.icon_tick);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvTip.setCompoundDrawables(drawable, null, null, null);
                            }
                            // Receives the state after the flip. No call is made until the first
                            // tap, so a caller that never hears from it should assume the starting
                            // value, true.
                            if (onTickListener != null) {
                                onTickListener.onTick(isSelected[0]);
                            }
                        });
                        // Button handling matches the other notices: listener first, then dismiss,
                        // with tv_ok using rightListener.
                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                }).show();
    }

    /**
     * 广告弹窗
     *
     * @param context
     */
    public static BasePopupView popAdvAtCenter(Context context, AdvBanner data, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // Advert popup returned after show(); isDestroyOnDismiss(true) means it is torn down when
        // closed, so the returned object is not meant to be shown again.
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {

                    @Override
                    protected int getMaxWidth() {
                        // Replaces the library's maximum popup width with the width from
                        // ScreenUtil, so the advert is not held to the library's default limit.
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_adv;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivImage = findViewById(R.id.iv_image);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        // With null data no image is loaded and the layout's own ImageView content
                        // stays, but both click handlers are still attached.
                        if (data != null) {
                            try {
                                // The placeholder drawable is looked up before the load call; if
                                // ResourcesCompat.getDrawable throws Resources.NotFoundException,
                                // the catch logs it and the image is not loaded.
                                GlideManager.loadImgAuto(data.adv_image, ivImage,
                                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.default_img, null));
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // Tapping the image counts as confirm and the close icon as cancel; each
                        // calls its optional listener, then dismisses only when autoDismiss is on.
                        ivImage.setOnClickListener(v -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ivClose.setOnClickListener(v -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }

                })
                .show();
    }

    /**
     * 下载弹窗
     *
     * @param context
     */
    public static void popDownloadAtCenter(Context context, CheckUpdateInfo info) {
        // Download popup that neither outside taps nor back presses can close, and that is
        // destroyed once it is dismissed.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_download_pro;
                    }

                    @Override
                    protected void onCreate() {
                        ProgressBar numberProgressBar = findViewById(R.id.number_progress_bar);
                        TextView tvTip = findViewById(R.id.tv_tip);
                    }
                })
                .show();
    }

    /**
     * 需要定位权限去提示定位权限
     *
     * @param context     上下文
     * @param isDoubleClick   是否显示两个按钮
     * @param title       标题
     * @param tip         提示
     * @param leftText    左边按钮或者一个按钮的文字
     * @param rightText   右边按钮的文字
     * @param rightListener 右边按钮或者一个按钮的按钮监听
     */
    public static BasePopupView popNeedLocationNoticeAtCenter(Context context, boolean isDoubleClick, String title, String tip, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Builds the same notice as the two-or-one-button popNoticeAtCenter but does not call
        // show(); the caller must call show() on the returned view for it to appear.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_notice_normal;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvNo = findViewById(R.id.tv_no);
                        TextView tvYes = findViewById(R.id.tv_yes);
                        TextView tvOk = findViewById(R.id.tv_ok);

                        if (isDoubleClick) {
                            tvOk.setVisibility(View.GONE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            tvYes.setVisibility(View.GONE);
                        }

                        // Title, tip, button labels and click handling follow the same rules as
                        // popNoticeAtCenter: empty text hides its row and each button calls its
                        // listener before dismiss.
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }
                        if (!TextUtils.isEmpty(leftText)) {
                            tvNo.setText(leftText);
                        }
                        if (!TextUtils.isEmpty(rightText)) {
                            tvYes.setText(rightText);
                            tvOk.setText(rightText);
                        }

                        tvNo.setOnClickListener(v -> {
                            if (leftListener != null) {
                                leftListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvYes.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            if (rightListener != null) {
                                rightListener.onClick(v);
                            }
                            dismiss();
                        });
                    }
                });
    }

    // 拒绝授予权限提醒框
    public static void showRefusePermissionDialog(Context context, final List<String> permissions) {
        // Uses XPopup's built-in confirm dialog with an empty title; the confirm button opens the
        // XXPermissions permission settings screen for the given permissions, the cancel button
        // has a null listener and only closes, and the final false keeps the cancel button
        // visible. Outside taps do not close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm("", context.getString(R.string.denied_permission_tips),
                        context.getString(R.string.still_prohibited_btn),context.getString(R.string.to_set_btn),
                        () -> XXPermissions.startPermissionActivity(context, permissions),
                        null,false)
                .show();
    }

    /**
     * 抢单的详情打开的投送距离弹窗
     */
    public static BasePopupView popGrabbingSettingAtBottom(Context context, GrabbingSettingConfigDetail cobConfigDetail
            ,View.OnClickListener leftListener, OnRobConfigChangeListener onRobConfigChangeListener) {
        // Bottom sheet for picking a distance range with a RangeSeekBar plus three preset buttons.
        // Range changes are stored in selectValue and summarised in tvSettingSelectedInfo, and
        // Save reports them through onRobConfigChangeListener. The popup stays open after Save or
        // Reset; only the close icon, an outside tap or a back press closes it.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_grabbing_setting_delivery_distance;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvSettingTitle = findViewById(R.id.tvSettingTitle);
                        RangeSeekBar sbDistance = findViewById(R.id.sbDistance);
                        TextView tvSetting1 = findViewById(R.id.tvSetting1);
                        TextView tvSetting2 = findViewById(R.id.tvSetting2);
                        TextView tvSetting3 = findViewById(R.id.tvSetting3);
                        TextView tvSettingSelectedInfo = findViewById(R.id.tvSettingSelectedInfo);

                        //单位
                        String unitStr = cobConfigDetail.getConfig().get(0).unit;
                        //区间内的文案分隔数组
                        List<GrabbingSettingConfigDetail.Section> section = cobConfigDetail.getSection();

                        // getConfig() must hold at least three RobConfig entries, or get(2) throws
                        // IndexOutOfBoundsException. The unit string above is taken from the first
                        // entry only.
                        RobConfig firstRobConfig = cobConfigDetail.getConfig().get(0);
                        RobConfig secondRobConfig = cobConfigDetail.getConfig().get(1);
                        RobConfig thirdRobConfig = cobConfigDetail.getConfig().get(2);

                        tvSettingTitle.setText(cobConfigDetail.getTitle());
                        tvSetting1.setText(firstRobConfig.getName());
                        tvSetting2.setText(secondRobConfig.getName());
                        tvSetting3.setText(thirdRobConfig.getName());

                        // Each section name becomes one tick-mark label; string concatenation
                        // turns a null name into the text "null" rather than failing.
                        List<String> sectionData = new ArrayList<>();
                        for (GrabbingSettingConfigDetail.Section s : section) {
                            sectionData.add(s.getName()+"");
                        }
                        sbDistance.setTickMarkTextArray(sectionData.toArray(new String[sectionData.size()]));

                        // Shared between the range listener and the Save button: index 0 is the
                        // left (minimum) value, index 1 the right (maximum), and -1 marks a handle
                        // past the configured max. It stays {0, 0} until onRangeChanged has run.
                        int[] selectValue = new int[]{0, 0};
                        OnRangeChangedListener rangeListener = new OnRangeChangedListener() {
                            // Each value is rounded to one decimal place and then cut to an int.
                            // For 3.96: 39.6 rounds to 40, giving 4.0 and then 4; for 3.94: 39.4
                            // rounds to 39, giving 3.9 and then 3. The int goes up only from a
                            // fraction of .95.
                            @Override
                            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                                //精确到一位的进度值，四舍五入
                                selectValue[0] = (int) (Math.round(leftValue * 10) / 10f);
                                selectValue[1] = (int) (Math.round(rightValue * 10) / 10f);

                                // The bar runs 2% past the configured max (see setRange below),
                                // and a handle in that tail means no upper limit. For max 10 the
                                // bar ends at 10.2, and a right value of 10.1 stores -1.
                                if (rightValue > cobConfigDetail.getMax()){//进度值大于配置最大值，小于系统最大值
                                    selectValue[1] = -1;
                                }
                                if (leftValue > cobConfigDetail.getMax()){//进度值大于配置最大值，小于系统最大值
                                    selectValue[0] = -1;
                                }
                                // The summary shows the first preset's name when the range is open
                                // on both sides (left at or below min and right past max) or when
                                // both handles are past max.
                                if ((leftValue <= cobConfigDetail.getMin() && rightValue> cobConfigDetail.getMax())
                                        || (leftValue>cobConfigDetail.getMax() && rightValue>cobConfigDetail.getMax())){
                                    tvSettingSelectedInfo.setText(tvSetting1.getText());
                                }else {
                                    // Right handle past max with a bounded left: the text is the
                                    // left value plus the first preset's name, e.g. "3km-"
                                    // followed by that name for km, or the unit then the number
                                    // for any other unit.
                                    if (rightValue > cobConfigDetail.getMax()){
                                        // equalsIgnoreCase means "KM" and "Km" also get the
                                        // number-then-unit order.
                                        if ("km".equalsIgnoreCase(unitStr)){//公里单位
                                            tvSettingSelectedInfo.setText(String.format("%s%s-%s"
                                                    ,(int) (Math.round(leftValue * 10) / 10f),unitStr,tvSetting1.getText()));
                                        }else {//非公里单位，单位前置
                                            tvSettingSelectedInfo.setText(String.format("%s%s-%s", unitStr
                                                    ,(int) (Math.round(leftValue * 10) / 10f),tvSetting1.getText()));
                                        }
                                    }else {
                                        // Both handles inside the range: km gives e.g. "3km-5km"
                                        // for 3 and 5; any other unit is put before each number,
                                        // e.g. unit "$" gives "$3-$5".
                                        if ("km".equalsIgnoreCase(unitStr)){//公里单位
                                            tvSettingSelectedInfo.setText(String.format("%s%s-%s%s"
                                                    ,(int) (Math.round(leftValue * 10) / 10f),unitStr,(int) (Math.round(rightValue * 10) / 10f),unitStr));
                                        }else {//非公里单位，单位前置
                                            tvSettingSelectedInfo.setText(String.format("%s%s-%s%s", unitStr
                                                    ,(int) (Math.round(leftValue * 10) / 10f),unitStr,(int) (Math.round(rightValue * 10) / 10f)));
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                            }

                            @Override
                            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                            }
                        };
                        // The listener is attached before setRange and setProgress, so it is
                        // already in place for any range change those calls report and for every
                        // later drag.
                        sbDistance.setOnRangeChangedListener(rangeListener);
                        // A max of -1 means no configured maximum: detail type "3" gets 200 and
                        // any other type 10. setMax writes into the caller's
                        // GrabbingSettingConfigDetail, and the range listener reads getMax() live,
                        // so it also sees the new value. getDetailType() must not be null here.
                        if (-1f==cobConfigDetail.getMax()){
                            int maxInType = cobConfigDetail.getDetailType().equals("3")?200:10;
                            cobConfigDetail.setMax(maxInType);
                        }
                        // The upper end is max × 1.02 (10 becomes 10.2), which gives the unlimited
                        // zone its own stretch of bar past the configured max.
                        sbDistance.setRange(cobConfigDetail.getMin(), cobConfigDetail.getMax()*1.02f);
                        sbDistance.setTickMarkMode(1);
                        //初始化界面滑动条
                        if (-1f== cobConfigDetail.rider_max){
                            // A rider_max of -1 puts the right handle at the very end of the bar,
                            // i.e. in the unlimited zone; otherwise the rider's stored min and max
                            // are used.
                            sbDistance.setProgress(cobConfigDetail.getRider_min(),cobConfigDetail.getMax()*1.02f);
                        }else {
                            sbDistance.setProgress(cobConfigDetail.getRider_min(),cobConfigDetail.getRider_max());
                        }

                        // Initial highlight comes from each preset's selected flag; the code does
                        // not check that exactly one is true.
                        tvSetting1.setSelected(firstRobConfig.selected);
                        tvSetting2.setSelected(secondRobConfig.selected);
                        tvSetting3.setSelected(thirdRobConfig.selected);

                        // Each preset button behaves like a radio button: it selects itself,
                        // clears the other two and moves the bar to its range. A preset max of -1
                        // moves the right handle to getMaxProgress(), the unlimited end.
                        tvSetting1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvSetting1.setSelected(true);
                                tvSetting2.setSelected(false);
                                tvSetting3.setSelected(false);
                                if (firstRobConfig.getMax()==-1){
                                    sbDistance.setProgress(firstRobConfig.getMin(),sbDistance.getMaxProgress());
                                }else {
                                    sbDistance.setProgress(firstRobConfig.getMin(),firstRobConfig.getMax());
                                }
                            }
                        });

                        // Second preset, same rules as the first.
                        tvSetting2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvSetting1.setSelected(false);
                                tvSetting2.setSelected(true);
                                tvSetting3.setSelected(false);
                                if (secondRobConfig.getMax()==-1){
                                    sbDistance.setProgress(secondRobConfig.getMin(),sbDistance.getMaxProgress());
                                }else {
                                    sbDistance.setProgress(secondRobConfig.getMin(),secondRobConfig.getMax());
                                }
                            }
                        });

                        // Third preset, same rules as the first.
                        tvSetting3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvSetting1.setSelected(false);
                                tvSetting2.setSelected(false);
                                tvSetting3.setSelected(true);
                                if (thirdRobConfig.getMax()==-1){
                                    sbDistance.setProgress(thirdRobConfig.getMin(),sbDistance.getMaxProgress());
                                }else {
                                    sbDistance.setProgress(thirdRobConfig.getMin(),thirdRobConfig.getMax());
                                }
                            }
                        });

                        // Closes only when autoDismiss is on.
                        findViewById(R.id.ivCloseSetting).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });

                        //重置按钮的回调函数返回
                        findViewById(R.id.tvSettingReset).setOnClickListener(new View.OnClickListener() {
                            // Reset only forwards the click to leftListener; it does not move the
                            // bar, change the presets or close the popup, so the caller must do
                            // any resetting.
                            @Override
                            public void onClick(View v) {
                                if (leftListener != null) {
                                    leftListener.onClick(v);
                                }
                            }
                        });

                        // Save passes the detail type, then the maximum (selectValue[1]) and then
                        // the minimum (selectValue[0]); the order is max before min and -1 means
                        // unlimited. Nothing is reported when the listener is null, and the popup
                        // stays open.
                        findViewById(R.id.tvSettingSave).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //保存按钮返回值
                                if (null != onRobConfigChangeListener)
                                    onRobConfigChangeListener.onRobConfigChange(
                                            cobConfigDetail.detailType,
                                            selectValue[1],
                                            selectValue[0]);
                            }
                        });

                    }
                }).show();
    }

    /**
     * Bottom sheet with a calendar for choosing a date range; Confirm sends the first and last
     * selected days as yyyy-MM-dd strings to confirmListener. The popup is destroyed after
     * dismissal.
     */
    public static void popDateAtBottom(Context context, OnDateConfirmListener confirmListener) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_date;
                    }

                    @Override
                    protected void onCreate() {
                        CalendarView calendarView = findViewById(R.id.calendarView);

                        TextView tv_year = findViewById(R.id.tv_year);
                        // The header shows the current year and month as plain integers joined by
                        // a hyphen with no zero padding, so month 3 appears as "-3" after the
                        // year.
                        tv_year.setText(String.format("%d-%d", calendarView.getCurYear(), calendarView.getCurMonth()));

                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        ImageView ivLeft = findViewById(R.id.iv_left);
                        ImageView ivRight = findViewById(R.id.iv_right);

                        // The arrows page the calendar back and forward; the header is not updated
                        // here but by the month-change listener below.
                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calendarView.scrollToPre();
                            }
                        });

                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calendarView.scrollToNext();
                            }
                        });

                        // Keeps the header in step with whichever month the calendar reports after
                        // any page change, including swipes.
                        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                            @Override
                            public void onMonthChange(int year, int month) {
                                tv_year.setText(String.format("%d-%d", year, month));
                            }
                        });

                        tvCancel.setOnClickListener(v -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(v -> {
                            List<Calendar> calendarList = calendarView.getSelectCalendarRange();
                            // Needs at least two selected days; a single day, no selection or a
                            // null list shows a toast and keeps the popup open. The size check
                            // alone already excludes the null and empty cases it follows.
                            if (calendarList != null && !calendarList.isEmpty() && calendarList.size() > 1) {
                                // Locale.US keeps the digits and format fixed whatever the device
                                // locale. The start is the list's first element and the end its
                                // last, so a three-day range gives the outer two days.
                                String start = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendarList.get(0).getTimeInMillis());
                                String end = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendarList.get(calendarList.size() - 1).getTimeInMillis());
                                if (confirmListener != null) {
                                    confirmListener.onDateConfirm(start, end);
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            } else {
                                // The toast text is a fixed English string, not a string resource.
                                ToastUtil.showToast(context, "Please select the range date");
                            }
                        });
                    }

                })
                .show();
    }

    /**
     * Callback for popNoticeOfTick; onTick gets the tick state after each tap on the tip line.
     */
    public interface OnTickListener {
        void onTick(boolean isSelected );
    }

    /**
     * Callback for popDateAtBottom; onDateConfirm gets the start and end days as yyyy-MM-dd
     * strings, and only when at least two days are selected.
     */
    public interface OnDateConfirmListener {
        void onDateConfirm(String start, String end);
    }
}
