/*
 * Binds the children of the order_list_item2 layout to typed, final fields, so callers reach each
 * one by name instead of searching the view tree themselves. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and then hand the root to bind. bind looks up 38 child
 * IDs in a fixed order and returns a binding only when every one of them is found. Otherwise it
 * throws a NullPointerException that names the first ID that was missing. Callers may also call
 * bind directly on a view they inflated themselves, as long as its root is a LinearLayout.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class OrderListItem2Binding implements ViewBinding {
    /**
     * Root of the inflated row. It is private and is exposed only through getRoot, so callers
     * cannot swap it. bind casts the passed view to LinearLayout before storing it here.
     */
    private final LinearLayout rootView;

    /**
     * Each public field holds the same view object that bind found in the tree, not a copy.
     * Changes made through a field show up directly in the displayed row.
     */
    public final ImageView ivSettled;

    /**
     * layout01 through layout05 are checked by bind in ascending order. If several are missing,
     * the exception names the lowest-numbered one among them.
     */
    public final RelativeLayout layout01;

    public final RelativeLayout layout02;

    public final RelativeLayout layout03;

    public final RelativeLayout layout04;

    public final RelativeLayout layout05;

    /**
     * The six LinearLayout fields prefixed ll are looked up right after layout05, in the order
     * they are declared here. Because bind assigns them to LinearLayout variables, a view of
     * another class under one of these IDs fails with a cast error rather than the missing-view
     * message.
     */
    public final LinearLayout llGoods;

    public final LinearLayout llIncome;

    public final LinearLayout llOperations;

    public final LinearLayout llOrderShopName;

    public final LinearLayout llOrderUserName;

    public final LinearLayout llProgress;

    /**
     * The order-prefixed fields are mostly TextView. The two ImageView fields among them,
     * orderUserLocal and orderUserPhone, sit in alphabetical position rather than being grouped by
     * type.
     */
    public final TextView orderDelivery;

    public final TextView orderDispatch;

    public final TextView orderEndtime;

    public final TextView orderGoodsNum;

    public final TextView orderId;

    public final TextView orderOrder;

    public final TextView orderOrdernumber;

    public final TextView orderOrdernumber11;

    public final TextView orderShopAddress;

    public final TextView orderShopName;

    public final TextView orderStarttime;

    public final TextView orderTotal;

    public final TextView orderTotalprice;

    public final TextView orderUserAddress;

    /**
     * Declared as ImageView, unlike its TextView neighbours. A layout that puts a TextView under
     * this ID would make bind fail with a cast error.
     */
    public final ImageView orderUserLocal;

    public final TextView orderUserName;

    public final ImageView orderUserPhone;

    /**
     * The only RelativeLayout outside the layout01 to layout05 group. It is checked after
     * orderUserPhone and before shopLocal.
     */
    public final RelativeLayout rlProgress;

    /**
     * shopLocal and shopPhone are both ImageView and are looked up one after the other near the
     * end of bind.
     */
    public final ImageView shopLocal;

    public final ImageView shopPhone;

    /**
     * tvIncomeDesc and tvIncomeValue are the last typed widgets bind checks before the four plain
     * View fields.
     */
    public final TextView tvIncomeDesc;

    public final TextView tvIncomeValue;

    /**
     * view21 through view24 are typed as plain View, so any widget class under these IDs is
     * accepted. For them only absence, not the wrong type, can make bind fail.
     */
    public final View view21;

    public final View view22;

    public final View view23;

    public final View view24;

    /**
     * Private, so bind is the only way to get an instance. Every instance therefore holds 38
     * non-null child views plus the root. Parameters arrive in declaration order, and the
     * constructor does no checking of its own.
     */
    private OrderListItem2Binding(LinearLayout rootView, ImageView ivSettled,
            RelativeLayout layout01, RelativeLayout layout02, RelativeLayout layout03,
            RelativeLayout layout04, RelativeLayout layout05, LinearLayout llGoods,
            LinearLayout llIncome, LinearLayout llOperations, LinearLayout llOrderShopName,
            LinearLayout llOrderUserName, LinearLayout llProgress, TextView orderDelivery,
            TextView orderDispatch, TextView orderEndtime, TextView orderGoodsNum,
            TextView orderId, TextView orderOrder, TextView orderOrdernumber,
            TextView orderOrdernumber11, TextView orderShopAddress, TextView orderShopName,
            TextView orderStarttime, TextView orderTotal, TextView orderTotalprice,
            TextView orderUserAddress, ImageView orderUserLocal, TextView orderUserName,
            ImageView orderUserPhone, RelativeLayout rlProgress, ImageView shopLocal,
            ImageView shopPhone, TextView tvIncomeDesc, TextView tvIncomeValue, View view21,
            View view22, View view23, View view24) {
        // These assignments only store references. The constructor relies on bind having rejected
        // null and on its cast of the root.
        this.rootView = rootView;
        this.ivSettled = ivSettled;
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.layout03 = layout03;
        this.layout04 = layout04;
        this.layout05 = layout05;
        this.llGoods = llGoods;
        this.llIncome = llIncome;
        this.llOperations = llOperations;
        this.llOrderShopName = llOrderShopName;
        this.llOrderUserName = llOrderUserName;
        this.llProgress = llProgress;
        this.orderDelivery = orderDelivery;
        this.orderDispatch = orderDispatch;
        this.orderEndtime = orderEndtime;
        this.orderGoodsNum = orderGoodsNum;
        this.orderId = orderId;
        this.orderOrder = orderOrder;
        this.orderOrdernumber = orderOrdernumber;
        this.orderOrdernumber11 = orderOrdernumber11;
        this.orderShopAddress = orderShopAddress;
        this.orderShopName = orderShopName;
        this.orderStarttime = orderStarttime;
        this.orderTotal = orderTotal;
        this.orderTotalprice = orderTotalprice;
        this.orderUserAddress = orderUserAddress;
        this.orderUserLocal = orderUserLocal;
        this.orderUserName = orderUserName;
        this.orderUserPhone = orderUserPhone;
        this.rlProgress = rlProgress;
        this.shopLocal = shopLocal;
        this.shopPhone = shopPhone;
        this.tvIncomeDesc = tvIncomeDesc;
        this.tvIncomeValue = tvIncomeValue;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
    }

    /**
     * Returns the same LinearLayout on every call. The ViewBinding interface declares getRoot as
     * returning View, so the narrower return type lets callers use LinearLayout methods without a
     * cast.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload for rows with no parent. The result is not attached anywhere, and the
     * caller must add it to a container itself.
     */
    public static OrderListItem2Binding inflate(LayoutInflater inflater) {
        // A null parent means LayoutInflater has no container to build layout parameters from. The
        // root element's layout attributes from the XML are then not applied until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it
     * directly. If attachToParent is false, parent may be null and is used only to size the root's
     * layout parameters during inflation.
     */
    public static OrderListItem2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false here, even when the caller asked to attach. The returned
        // view is then the inflated root itself rather than the parent, which bind needs, because
        // bind casts it to LinearLayout.
        View root = inflater.inflate(R.layout.order_list_item2, parent, false);
        // Attaching is done by hand after inflation, so the root joins the parent as its last
        // child. Attaching to a parent that already holds this row's root would fail inside
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup happens after attachment, but bind searches only inside root, so the parent's
        // other children cannot be picked up by mistake.
        return bind(root);
    }

    /**
     * Walks the children one ID at a time. Each lookup runs only if every earlier one succeeded,
     * and the constructor is reached only if all 38 succeed. Any null ends the descent and falls
     * through to the exception at the bottom. The lookup order therefore decides which ID gets
     * reported when more than one is missing.
     */
    public static OrderListItem2Binding bind(View rootView) {
        // id always holds the ID currently being looked up. After a failed lookup it still names
        // the view that was null, and the error message is built from it.
        int id = R.id.iv_settled;
        // findViewById searches the given view and its descendants and returns null when nothing
        // matches. With duplicate IDs in the tree, it returns the first match found, not a later
        // one.
        ImageView ivSettled = rootView.findViewById(R.id.iv_settled);
        if (ivSettled != null) {
            // Each step sets id before the lookup, so the value left behind on failure is the
            // failing ID. For example, if iv_settled and layout01 are found but layout02 is not,
            // the walk stops here with id equal to R.id.layout02, and the exception names
            // layout02.
            id = R.id.layout01;
            RelativeLayout layout01 = rootView.findViewById(R.id.layout01);
            if (layout01 != null) {
                id = R.id.layout02;
                RelativeLayout layout02 = rootView.findViewById(R.id.layout02);
                if (layout02 != null) {
                    id = R.id.layout03;
                    RelativeLayout layout03 = rootView.findViewById(R.id.layout03);
                    if (layout03 != null) {
                        id = R.id.layout04;
                        RelativeLayout layout04 = rootView.findViewById(R.id.layout04);
                        if (layout04 != null) {
                            id = R.id.layout05;
                            RelativeLayout layout05 = rootView.findViewById(R.id.layout05);
                            if (layout05 != null) {
                                id = R.id.ll_goods;
                                // The generic findViewById casts its result to the variable's
                                // type. A view of an incompatible class under ll_goods therefore
                                // throws ClassCastException at this line instead of reaching the
                                // missing-view message.
                                LinearLayout llGoods = rootView.findViewById(R.id.ll_goods);
                                if (llGoods != null) {
                                    id = R.id.ll_income;
                                    LinearLayout llIncome = rootView.findViewById(R.id.ll_income);
                                    if (llIncome != null) {
                                        id = R.id.ll_operations;
                                        LinearLayout llOperations = rootView.findViewById(R.id.ll_operations);
                                        if (llOperations != null) {
                                            id = R.id.ll_order_shop_name;
                                            LinearLayout llOrderShopName = rootView.findViewById(R.id.ll_order_shop_name);
                                            if (llOrderShopName != null) {
                                                id = R.id.ll_order_user_name;
                                                LinearLayout llOrderUserName = rootView.findViewById(R.id.ll_order_user_name);
                                                if (llOrderUserName != null) {
                                                    id = R.id.ll_progress;
                                                    LinearLayout llProgress = rootView.findViewById(R.id.ll_progress);
                                                    if (llProgress != null) {
                                                        id = R.id.order_delivery;
                                                        // From here the checks move to TextView variables.
                                                        // The same rule applies: an ID present with the
                                                        // wrong widget class fails on the cast, and only an
                                                        // absent ID reaches the missing-view exception.
                                                        TextView orderDelivery = rootView.findViewById(R.id.order_delivery);
                                                        if (orderDelivery != null) {
                                                            id = R.id.order_dispatch;
                                                            TextView orderDispatch = rootView.findViewById(R.id.order_dispatch);
                                                            if (orderDispatch != null) {
                                                                id = R.id.order_endtime;
                                                                TextView orderEndtime = rootView.findViewById(R.id.order_endtime);
                                                                if (orderEndtime != null) {
                                                                    id = R.id.order_goods_num;
                                                                    TextView orderGoodsNum = rootView.findViewById(R.id.order_goods_num);
                                                                    if (orderGoodsNum != null) {
                                                                        id = R.id.order_id;
                                                                        TextView orderId = rootView.findViewById(R.id.order_id);
                                                                        if (orderId != null) {
                                                                            id = R.id.order_order;
                                                                            TextView orderOrder = rootView.findViewById(R.id.order_order);
                                                                            if (orderOrder != null) {
                                                                                id = R.id.order_ordernumber;
                                                                                TextView orderOrdernumber = rootView.findViewById(R.id.order_ordernumber);
                                                                                if (orderOrdernumber != null) {
                                                                                    id = R.id.order_ordernumber11;
                                                                                    TextView orderOrdernumber11 = rootView.findViewById(R.id.order_ordernumber11);
                                                                                    if (orderOrdernumber11 != null) {
                                                                                        id = R.id.order_shop_address;
                                                                                        TextView orderShopAddress = rootView.findViewById(R.id.order_shop_address);
                                                                                        if (orderShopAddress != null) {
                                                                                            id = R.id.order_shop_name;
                                                                                            TextView orderShopName = rootView.findViewById(R.id.order_shop_name);
                                                                                            if (orderShopName != null) {
                                                                                                id = R.id.order_starttime;
                                                                                                TextView orderStarttime = rootView.findViewById(R.id.order_starttime);
                                                                                                if (orderStarttime != null) {
                                                                                                    id = R.id.order_total;
                                                                                                    TextView orderTotal = rootView.findViewById(R.id.order_total);
                                                                                                    if (orderTotal != null) {
                                                                                                        id = R.id.order_totalprice;
                                                                                                        TextView orderTotalprice = rootView.findViewById(R.id.order_totalprice);
                                                                                                        if (orderTotalprice != null) {
                                                                                                            id = R.id.order_user_address;
                                                                                                            TextView orderUserAddress = rootView.findViewById(R.id.order_user_address);
                                                                                                            if (orderUserAddress != null) {
                                                                                                                id = R.id.order_user_local;
                                                                                                                // An ImageView lookup placed among the TextView
                                                                                                                // ones, following the alphabetical order of IDs
                                                                                                                // rather than grouping by type.
                                                                                                                ImageView orderUserLocal = rootView.findViewById(R.id.order_user_local);
                                                                                                                if (orderUserLocal != null) {
                                                                                                                    id = R.id.order_user_name;
                                                                                                                    TextView orderUserName = rootView.findViewById(R.id.order_user_name);
                                                                                                                    if (orderUserName != null) {
                                                                                                                        id = R.id.order_user_phone;
                                                                                                                        ImageView orderUserPhone = rootView.findViewById(R.id.order_user_phone);
                                                                                                                        if (orderUserPhone != null) {
                                                                                                                            id = R.id.rl_progress;
                                                                                                                            // rl_progress is checked late, after the
                                                                                                                            // order-prefixed IDs and well after ll_progress. A
                                                                                                                            // layout missing both of them reports ll_progress.
                                                                                                                            RelativeLayout rlProgress = rootView.findViewById(R.id.rl_progress);
                                                                                                                            if (rlProgress != null) {
                                                                                                                                id = R.id.shop_local;
                                                                                                                                ImageView shopLocal = rootView.findViewById(R.id.shop_local);
                                                                                                                                if (shopLocal != null) {
                                                                                                                                    id = R.id.shop_phone;
                                                                                                                                    ImageView shopPhone = rootView.findViewById(R.id.shop_phone);
                                                                                                                                    if (shopPhone != null) {
                                                                                                                                        id = R.id.tv_income_desc;
                                                                                                                                        TextView tvIncomeDesc = rootView.findViewById(R.id.tv_income_desc);
                                                                                                                                        if (tvIncomeDesc != null) {
                                                                                                                                            id = R.id.tv_income_value;
                                                                                                                                            // tv_income_value is the last typed widget checked
                                                                                                                                            // before the four plain View IDs.
                                                                                                                                            TextView tvIncomeValue = rootView.findViewById(R.id.tv_income_value);
                                                                                                                                            if (tvIncomeValue != null) {
                                                                                                                                                id = R.id.view21;
                                                                                                                                                // Assigned to plain View, so the generic cast can
                                                                                                                                                // never fail here. The only possible failure for
                                                                                                                                                // view21 through view24 is a missing ID.
                                                                                                                                                View view21 = rootView.findViewById(R.id.view21);
                                                                                                                                                if (view21 != null) {
                                                                                                                                                    id = R.id.view22;
                                                                                                                                                    View view22 = rootView.findViewById(R.id.view22);
                                                                                                                                                    if (view22 != null) {
                                                                                                                                                        id = R.id.view23;
                                                                                                                                                        View view23 = rootView.findViewById(R.id.view23);
                                                                                                                                                        if (view23 != null) {
                                                                                                                                                            id = R.id.view24;
                                                                                                                                                            View view24 = rootView.findViewById(R.id.view24);
                                                                                                                                                            // This is the only path that returns. By this point
                                                                                                                                                            // all 38 lookups have produced non-null views. The
                                                                                                                                                            // cast of rootView to LinearLayout throws
                                                                                                                                                            // ClassCastException if bind is handed a root of
                                                                                                                                                            // another class, even when every child was found.
                                                                                                                                                            if (view24 != null)
                                                                                                                                                                return new OrderListItem2Binding((LinearLayout)rootView, ivSettled, layout01, layout02, layout03, layout04, layout05, llGoods, llIncome, llOperations, llOrderShopName, llOrderUserName, llProgress, orderDelivery, orderDispatch, orderEndtime, orderGoodsNum, orderId, orderOrder, orderOrdernumber, orderOrdernumber11, orderShopAddress, orderShopName, orderStarttime, orderTotal, orderTotalprice, orderUserAddress, orderUserLocal, orderUserName, orderUserPhone, rlProgress, shopLocal, shopPhone, tvIncomeDesc, tvIncomeValue, view21, view22, view23, view24);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the nested ifs fall through to this
        // line. getResourceName turns the numeric ID into its package:type/entry form, so the
        // message reads as a readable resource name rather than a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // partly bound object. A caller that wants to survive a layout mismatch has to catch this
        // exception around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
