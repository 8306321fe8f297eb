/*
 * String keys that name app events, such as photo selection, closing the confirm dialog and IM
 * re-login. Keys are matched as exact strings, so the mixed-case refresh key must be used exactly
 * as written.
 */
package com.bs.rider.event;

/**
 * EventBus
 */
public interface EventBusConstants {
    //选中照片
    String SELECTED_PHOTOS = "selected_photos";
    //删除
    String DEL_SELECTED_PHOTOS = "del_selected_photos";
    //选完照片返回来
    String TACK_PHOTOS = "tack_photos";

    String REFER_FRIENDS_TO_BE_RIDER_SHARE_INFO = "refer_friends_to_be_rider_share_info";

    String REFRESH_GARB_AND_WORK_DISPLAY_STATUS = "Refresh_GARB_and_work_display_status";

    String CLOSE_CONFIRM_ORDER_DIALOG = "close_confirm_order_dialog";

    String PICKUP_REMIND_INFO = "pickup_remind_info";

    String IM_RELOGIN = "im_relogin";
}
