/*
 * Handles the response of an order-operation request made from MainActivity, using the order type,
 * operation, order id and check-code dialog captured at creation. A success either shows the
 * cash-amount warning or passes to ButtonComfig. Any other status parses the raw body as BaseVO
 * and shows its desc in a centred popup.
 */
package com.bs.rider.activity;

import com.bs.rider.model.BaseVO;
import com.bs.rider.model.NewMainPageModel;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.view.dialog.CheckCodeDialog;
import com.google.gson.Gson;

class OperationCallback implements Callback<BaseVO> {
    final String orderType;
    final MainActivity mainActivity;
    final NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean;
    final String orderId;
    final CheckCodeDialog dialog;

    OperationCallback(MainActivity mainActivity, String orderType, NewMainPageModel.DataBean.ListBean.OperationsBean operationsBean, String orderId, CheckCodeDialog dialog) {
        this.mainActivity = mainActivity;
        this.orderType = orderType;
        this.operationsBean = operationsBean;
        this.orderId = orderId;
        this.dialog = dialog;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSucceed(String str, String code, BaseVO baseVO) {
        // For order type "6", the cash-amount warning appears only when both flags allow it;
        // otherwise it hands off to `ButtonComfig`, as every other type does.
        if ("6".equals(orderType)) {
            // Both flags must be true; the check code is read from the dialog at response time.
            if (operationsBean.showCODDoneWarningDialog() && operationsBean.isCodPopupMessageNoNull()) {
                mainActivity.showCashAmountOKWarningDialog(orderId, dialog.getCheckCode(),
                        operationsBean.getCod_popup_message());
            } else {
                mainActivity.ButtonComfig(operationsBean, orderId);
            }
        } else {
            mainActivity.ButtonComfig(operationsBean, orderId);
        }
    }

    @Override
    public void onOtherStatus(String str, String code) {
        // The raw body is parsed again with Gson, because this callback receives only the string
        // and the code.
        BaseVO baseVO = new Gson().fromJson(str, BaseVO.class);
        XPopupUtils.popNoticeAtCenter(mainActivity.mActivity, "", baseVO.desc, null);
    }

    @Override
    public void onFailed(Throwable throwable) {

    }

    @Override
    public void onFinish() {

    }
}
