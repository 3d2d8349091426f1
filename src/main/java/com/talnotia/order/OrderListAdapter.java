/*
 * Binds order rows for a RecyclerView through the BaseAdapter framework. holder() creates a row
 * holder whose views are looked up from item_order_list, and attach() fills those views and wires
 * the delete and state buttons. Button clicks go to an OnOrderChildClickListener set by the
 * hosting screen, and each click is then reported to Sensors Data tracking. Optional header and
 * footer views only change the type that getItemViewType reports.
 */
package com.talnotia.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.config.JsonFile;
import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

public class OrderListAdapter extends BaseAdapter<OrderRsp, OrderListAdapter.OrderItemHolder> {

    /**
     * Kept so attach can give Picasso a context when loading each row's image.
     */
    private Context context;
    private String url = "http://images.example/static/customer_headimage/201909/19/c5a580a3e683410490158919e065e40c.jpg";
    private OnOrderChildClickListener listener;
    private View headerView, footerView;

    /**
     * Callback for the two row buttons; position and OrderRsp are the values captured when the row
     * was last bound.
     */
    interface OnOrderChildClickListener {
        void onDelClick(int position, OrderRsp rsp);

        void onOrderStateClick(int position, OrderRsp rsp);
    }

    /**
     * Passing null for headerView or footerView turns that special type off; OrderListFragment
     * passes null for both, so every row there gets the base type.
     */
    public OrderListAdapter(Context context, View headerView, View footerView) {
        super(context);
        this.context = context;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public int getItemViewType(int position) {
        // 13: 头部类型, 14: 底部类型
        if (headerView != null && position == 0) return JsonFile.HEADER;
        // The footer is the last entry of mList, so it uses a list slot like a row. With one item
        // and both views set, position 0 resolves to the header, because that check runs first.
        if (footerView != null && (position == mList.size() - 1)) return JsonFile.FOOTER;
        return super.getItemViewType(position);
    }

    @Override
    protected OrderItemHolder holder(ViewGroup parent, int viewType) {
        // Every viewType gets an OrderItemHolder; BaseHolder inflates the layout with no parent
        // passed.
        return new OrderItemHolder(R.layout.item_order_list, null);
    }

    @Override
    protected void attach(BaseHolder holder, final OrderRsp orderRsp, final int position) {
        // Only OrderItemHolder rows are filled; a HeaderHolder or FooterHolder arriving here is
        // left as it is.
        if (holder == null) return;
        if (holder instanceof OrderItemHolder) {
            OrderItemHolder item = (OrderItemHolder) holder;
            // 示例数据
            item.order_amount.setText("18");
            item.order_duration.setText("保险期限: 2019-01-01至2099-12-12");
            item.order_name.setText("这是我的订单名称");
            item.order_state.setText("待支付");
            item.order_amount.setText("X1");
            item.order_price.setText("28.99");
            item.order_price_total.setText("¥7888.88");
            item.order_no.setText("订单编号:EP123456789");
            item.order_person.setText("李四");
            // Picasso loads the image asynchronously and shows head_default if the load fails.
            Picasso.with(context).load(url).error(R.mipmap.head_default).into(item.order_img);
            item.order_del.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // listener is read when the click happens, not when the row is bound, so a
                    // listener set after binding still receives clicks; with none set, the click
                    // is only tracked.
                    if (listener != null)
                        listener.onDelClick(position, orderRsp);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Same pattern as the delete button, routed to onOrderStateClick with the same
            // captured position and OrderRsp.
            item.order_state.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null)
                        listener.onOrderStateClick(position, orderRsp);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return;
        }
    }

    class OrderItemHolder extends BaseHolder {
        private RelativeLayout parent;
        /**
         * These initializers run after the BaseHolder constructor returns, so bindView can find
         * views in the layout inflated there.
         */
        private TextView order_no = bindView(R.id.order_no);
        private TextView order_name = bindView(R.id.order_name);
        private TextView order_person = bindView(R.id.order_person);
        private TextView order_price = bindView(R.id.order_price);
        private TextView order_amount = bindView(R.id.order_amount);
        private TextView order_price_total = bindView(R.id.order_price_total);
        private TextView order_del = bindView(R.id.order_del);
        private TextView order_duration = bindView(R.id.order_duration);
        private TextView order_state = bindView(R.id.order_state);
        private ImageView order_img = bindView(R.id.order_img);

        public OrderItemHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
            parent = bindView(R.id.parent);
        }
    }

    /**
     * Wraps an already built view, such as the header, instead of inflating a layout resource.
     */
    class HeaderHolder extends BaseHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterHolder extends BaseHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Safe to call at any time; the click handlers in attach read this field on each click.
     */
    public void setListener(OnOrderChildClickListener listener) {
        this.listener = listener;
    }
}
