/*
 * Server endpoint paths for the rider app, grouped by feature: wallet and COD remittance, work
 * status and location, orders and grabbing, holidays, login and passwords, messaging, quick
 * replies, and the apiv1 rider modules. Nothing here builds a request; the paths are plain
 * strings. They come in several shapes, starting with '/index.php/api/', '/api/', 'api/', 'apiv1/'
 * or '/apiv1/'. Segments such as 'rider', 'Rider' and 'Message' also vary in case, so each value
 * should be copied exactly when it is used or a new one is added.
 */
package com.bs.rider.constant;

/**
 * Interface fields are implicitly public static final, so every path is a compile-time constant
 * inlined into the classes that read it.
 */
public interface UrlConsts {


    // 获取用户钱包详情
    String WALLET_INFO = "/index.php/api/rider/wallet";
    // 获取当前日期的订单信息
    String RECEIP_RECORD = "/index.php/api/rider/receiptRecord";
    // 骑手上传附件
    String REMMIT_RECORD = "/index.php/api/rider/remmitReceipt";
    //首页数据
    String MAIN_PAGE_DATA = "/index.php/api/rider/index";
    /**
     * Second home-page path beside MAIN_PAGE_DATA; both stay defined, so each caller chooses one
     * explicitly.
     */
    String NEW_MAIN_PAGE_DATA = "/index.php/api/rider/indexNew";
    /**
     * Differs from NEW_MAIN_PAGE_DATA in more than a suffix: the 'Rider' segment is capitalised
     * and the action is 'indexNewTwo'.
     */
    String NEW_MAIN_PAGE_DATA_NEW = "/index.php/api/Rider/indexNewTwo";
    /**
     * The action name 'codListss' is kept character for character; altering it changes which path
     * is requested.
     */
    String COD_LIST = "/index.php/api/Rider/codListss";
    /**
     * Read side of the sign-status pair, using the capitalised 'Rider' segment.
     */
    String GETSIGNSTATUS = "/index.php/api/Rider/getSignStatus";
    /**
     * Write side of the sign-status pair; it shares the capitalised 'Rider' segment with
     * GETSIGNSTATUS.
     */
    String UPDATESIGNSTATUS = "/index.php/api/Rider/updateSignStatus";
    //获取当前骑手状态
    String GETWORKSTATUS = "/index.php/api/rider/getWorkStatus";
    //上班下班切换
    String CHANGEWORKSTATUS = "/index.php/api/rider/changeWorkStatus";
    //上班下班切换
    String CHANGEWORKSTATUSNEW = "/index.php/api/Rider/changeWorkStatusNew";
    //更新位置
    String SEND_CURRENT_LOCATION = "/index.php/api/rider/postPosition";
    // 订单详情
    String ORDER_DESC = "/index.php/api/rider/orderDetail";
    // 调整送达时间
    String MODIFY_ARRIVE_TIME = "/index.php/api/rider/modifyArriveTime";
    //抢单数量
    String ROB_ORDER_COUNT = "/index.php/api/rider/getRobOrderCount";
    //收益统计信息
    String INCOME_ALL = "/index.php/api/rider/stasticList";
    //收益统计明细
    String INCOME_LIST = "/index.php/api/rider/incomeList";
    // 个人中心
    String PERSONAL_INFO = "/index.php/api/rider/personnalCenter";
    // 修改头像
    String CHANGE_USER_IMAGE = "/index.php/api/rider/modifyHeadpic";
    // 修改密码
    String CHANGE_PASSWORD = "/index.php/api/rider/modifyPassword";
    // 首页 全部已经完成订单列表
    String ALL_FINISH_ORDER = "/index.php/api/rider/orderLists";
    // 抢单列表
    String ALL_ROB_ORDER = "/index.php/api/rider/robList";
    //查询COD订单
    String REMITTANCE_LIST = "/index.php/api/Rider/remittanceList";
    //COD上缴详情
    String REMITTANCE_REFUSE_DETAIL = "/index.php/api/Rider/remittanceRefuseDetail";
    //提交COD
    String POST_REMITTANCE = "/index.php/api/Rider/postRemittance";
    //取消重新提交
    String CANCEL_REMITTANCE = "/index.php/api/Rider/cancelRemittance";
    // 骑手请假日历列表
    String RIDDER_HOLIDAY = "/index.php/api/rider/vacationCalendar";
    /**
     * Lives under api/index rather than api/rider, unlike the other holiday paths around it.
     */
    String RIDDER_HOLIDAY_DESCRIPTION = "/index.php/api/index/state";
    /**
     * Second holiday calendar path; RIDDER_HOLIDAY above remains available alongside it.
     */
    String RIDDER_HOLIDAY_NEW = "/index.php/api/rider/vacationCalendarNew";
    // 骑手申请请假
    String APPLY_VACATION = "/index.php/api/rider/vacationApply";
    // 抢单
    String ROB_ORDER = "/index.php/api/rider/robOrder";
    // 更新版本
    String UPDATE_VERSION = "/index.php/api/common/checkVersion";
    // 配送异常
    String REPORT_EXCEPTION = "/index.php/api/rider/reportException";
    //投诉商家
    String COMLAINT_MERCHANT = "/index.php/api/rider/complaintMerchant";
    // 登录
    String USER_LOGIN = "/index.php/api/rlogin/index";
    // 发送修改密码验证码
    String SEND_CHANGE_PWD_SMS = "/index.php/api/rider/getSmsCode";
    // 忘记密码修改密码验证码
    String FORGET_CHANGE_PWD_SMS = "/index.php/api/takeout/getSmsCode";
    // 获取公共参数
    String PUBLIC_PARAMS = "/index.php/api/takeout/publicParams";
    // 忘记密码
    String FORGET_PASSWORD = "/index.php/api/takeout/modifyPassword";
    //获取抢单弹窗接口
    String TASK_POPUP = "/index.php/api/rider/taskPopup";
    //获取抢单详情
    String TASK_DETAIL = "/index.php/api/rider/taskDetailNew";
    //获取骑手是否可以抢单
    String CAN_POP = "api/rider/canPop";
    //获取主界面小弹窗
    String RIDER_INVITE_POP = "api/rider/riderInvitePop";
    // 法规管理 分类列表
    String REGULATION = "api/rider/regulation";
    // 法规 文章内容
    String REGULATION_INFO = "api/rider/regulationInfo";
    // 违规分类列表
    String REGULATION_CATEGORY = "api/rider/regulationCategory";
    //获取投诉记录
    String GET_COMPLAIN_LOG = "api/rider/getComplainLog";
    //获取上报记录
    String REPORT_LOG = "api/rider/getReportLog";
    //提交投诉
    String SAVE_COMPLAIN = "api/rider/saveComplain";

    //抢单列表V2
    String RIDER_ROLISTV2 = "api/rider/robListV2";
    // 运费到账记录列表
    String ACCOUNT_RECORDS = "/index.php/api/rider/accountRecords";
    // 开启自动抢单功能开关
    String AUTO_GRAB = "api/rider/autoGrab";
    //休息
    String REST = "api/rider/rest";
    // IM聊天通信相关

    ///// start
    /**
     * 获取骑手消息列表-聊天列表
     */
    String IM_MESSAGE_LIST = "api/message/mList";

    /**
     * 获取与当前用户聊天的用户信息
     */
    String IM_CONTACT = "api/message/contact";

    /**
     * 获取当前用户与接收者用户之间的聊天信息
     */
    String IM_GET_CHAT_INFO = "api/message/getChatInfo";

    /**
     * 获取群组信息
     */
    String IM_GET_GROUPINFO = "api/message/getGroupInfo";

    /**
     * 获取腾讯云的 UserSig
     */
    String IM_GET_USERSIG = "api/message/getUserSig";

    /**
     * 获取表情列表
     */
    String IM_GET_EXPRESSION_INFO = "api/message/getExpressionInfos";

    /**
     * The only message path with a capital 'Message' segment; every other message path here uses
     * lowercase 'message'.
     */
    String IM_MESSAGE_COUNT = "api/Message/getCounts";

    /**
     * The two unread-clearing paths differ only by 'Chat' in the action name.
     */
    String IM_REMOVE_UNREAD = "api/message/removeUnread";
    String IM_REMOVE_CHAT_UNREAD = "api/message/removeChatUnread";

    ///// end

    String REFER_FRIENDS_TO_BE_RIDER_SHARE_INFO = "api/rider_invite/referFriendsToBeRiderShareInfo";
    // 快捷回复相关
    ///// start
    /**
     * 获取常见快捷回复选项
     */
    String QUICK_MESSAGE_LIST = "api/quick_Message/getQuickMessageList";

    /**
     * 获取常见快捷回复选项
     */
    String QUICK_IM_MESSAGE_LIST = "api/quick_Message/getQuickImMessageList";

    /**
     * 立即发送
     */
    String SEND_QUICK_SMS = "api/quick_Message/sendQuickSms";

    /**
     * 保存拨打记录
     */
    String SAVE_CALL_RECORD = "api/quick_Message/saveCallRecord";

    /**
     * 发送短信（验证码）
     */
    String SEND_CODE = "api/Rider/sendCode";
    /**
     * Sits under lowercase 'api/rider', unlike SEND_CODE just above, which uses 'api/Rider'.
     */
    String CONFIRM_MODIFY_ADDRESS_INFO = "api/rider/confirmModifyAddressInfo";

    /**
     * Read counterpart of CONFIRM_MODIFY_ADDRESS_INFO; both are relative paths without a leading
     * slash.
     */
    String GET_MODIFY_ADDRESS_INFO = "api/rider/getModifyAddressInfo";
    ///// end
    /**
     * 获取投诉提示
     */
    String REMIND_INFO = "api/rider/remindInfo";

    /**
     * 更新提示信息
     */
    String UPDATE_REMIND_INFO = "api/rider/updateRemindInfo";

    /**
     * 验证码校验
     */
    String CHECK_CODE = "api/rider/checkCode";

    /**
     * 预完成
     */
    String DONE_BEFORE_ACTION = "api/rider/doneBeforeAction";

    //////分享
    /**
     * 记录邀请骑手界面（H5分享页面）邀请/分享链接按钮
     */
    String RECORD_INVITE_RIDER_SHARE = "/api/rider_invite/recordInviteToBeRiderShare";

    /**
     * 获取异常订单列表（已完成订单）
     */
    String ORDERLISTS_FOR_MISTAKE = "api/rider/orderListsForMistake";

    /**
     * 获取异常订单列表（未投诉）
     */
    String GET_NOT_COMPLAIN_MISTAKELIST = "api/rider/getNotComplainMistakeList";

    /**
     * 拒绝订单
     */
    String REJECT_ORDER = "api/rider/rejectOrder";


    //////////////////////////rider
    /**
     * 骑手打卡考勤接口
     */
    String RIDER_SCHEDULE_INDEX = "/apiv1/Rider.Schedule/index";
    /**
     * 骑手配送区域
     */
    String RIDER_LOCATION_AREA_INFO = "apiv1/rider.geo_fence/index";
    /**
     * 骑手配送位置
     */
    String RIDER_ADDRESS = "apiv1/rider.Location/index";
    /**
     * 现金上缴-统计信息
     */
    String RIDER_COD_REMITTANCE_INDEX = "apiv1/rider.cod_remittance/index";
    /**
     * 现金上缴-账户信息
     */
    String RIDER_COD_REMITTANCE_SUMMARY = "apiv1/rider.cod_remittance/summary";
    /**
     * 现金上缴-上缴信息
     */
    String RIDER_COD_REMITTANCE_DETAILS = "apiv1/rider.cod_remittance/details";
    /**
     * 现金上缴-上缴方式
     */
    String RIDER_COD_REMITTANCE_METHODS = "apiv1/rider.cod_remittance/methods";
    /**
     * 现金上缴-上缴类型
     */
    String RIDER_COD_REMITTANCE_TYPES = "apiv1/rider.cod_remittance/types";
    /**
     * 主动抢单接口
     */
    String RIDER_GRAB_ORDER_DISPATCH = "apiv1/rider.order_dispatch/grab";

    /**
     * 抢单设置（获取）
     */
    String RIDER_GRAB_ROD_SETTING = "apiv1/rider.rob_config/index";

    /**
     * 抢单设置（设置）
     */
    String RIDER_SET_GRAB_ROD_SETTING = "apiv1/rider.rob_config/set";

    /**
     * 拒绝接单-弹窗
     */
    String RIDER_CANCEL_ORDER_POP = "/index.php/api/rider/riderCancelOrderPop";

    /**
     * 骑手抢单列表V5
     */
    String RIDER_ROBLISTV5 = "api/rider/robListV5";


}
