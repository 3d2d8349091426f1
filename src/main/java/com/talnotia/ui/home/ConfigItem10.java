/*
 * A vertical home-screen section that stacks an optional divider strip, an optional title bar with
 * a "more" label, and a RecyclerView grid of units with a configurable column count. Data arrives
 * through either setJsonItem overload, which calls control(). control() rebuilds every child view
 * on the first call or after updateConfig(); otherwise refresh() only refills the adapter and
 * recolours the existing views. Wherever both items are set, the JsonServiceItem is preferred over
 * the JsonItem for data, title and colours. The constructor registers the view as a config
 * observer with App.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.BaseCustom;
import com.config.JsonItem;
import com.config.JsonServiceItem;

public class ConfigItem10 extends LinearLayout implements BaseCustom, ConfigObserver {

    /**
     * Starts true so the first control() builds the views; updateConfig() sets it again and
     * control() clears it after each rebuild.
     */
    private boolean UPDATE_CONFIG = true;


    /**
     * Span count handed to GridLayoutManager in grids(); the constructor always overwrites this
     * default.
     */
    private int column = 4;
    private boolean showShader;
    private boolean showMainTitle = false;
    private boolean showDivider;
    private boolean isInit = false;
    private JsonItem jsonItem;
    private JsonServiceItem jsonServiceItem;
    private Context context;
    private TextView textView;
    private TextView moreText;
    private NineGridAdapter adapter ;
    private LinearLayout titleBar;
    private View divider;
    private boolean cooperation;


    public ConfigItem10(Context context, int column, boolean showShader, boolean showTitle, boolean showDivider, boolean cooperation) {
        super(context);
        this.showMainTitle = showTitle;
        this.showShader = showShader;
        this.showDivider = showDivider;
        this.column = column;
        this.cooperation = cooperation;


        this.context = context;
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Registering lets updateConfig() be called on this view, which makes the next setJsonItem
        // rebuild instead of refresh.
        App.app().registerConfigObserver(this);
    }

    public void setJsonItem(JsonItem jsonItem) {
        this.jsonItem = jsonItem;
        control();
    }

    /**
     * Returns the service item, not the JsonItem, so it is null when only the JsonItem overload
     * was used.
     */
    public JsonServiceItem getJsonItem() {
        return jsonServiceItem;
    }

    /**
     * 每次数据更新只用更新其中的数据字段
     */
    public void refresh() {
        // Needs the adapter that grids() creates, which is why grids() calls refresh() only after
        // building it; the service item's data wins whenever it is non-null.
        adapter.clear();
        adapter .addAll(jsonServiceItem == null ? jsonItem.getData() : jsonServiceItem.getData());
        // textView exists only when the title bar was built, that is when showMainTitle is true.
        if (textView != null){
            textView.setTextColor(cooperation ? Color.parseColor("#0E6DCF") : Color.BLACK);
        }
        if(showDivider && jsonServiceItem != null && divider != null) {
            // An empty borderTopColor falls back to white; any other value must be a colour string
            // Color.parseColor accepts or it throws.
            divider.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(jsonServiceItem.borderTopColor)?"#FFFFFF":jsonServiceItem.borderTopColor));
            // Runs after the line above so the member-benefit section always ends with light gray,
            // overriding borderTopColor.
            if(jsonItem != null && TextUtils.equals(getResources().getString(R.string.string_member_benefit),jsonItem.title)) {
                divider.setBackgroundColor(Color.LTGRAY);
            }
        }
        if(jsonServiceItem != null && titleBar != null) {
            // backgroundColor is parsed without an emptiness check, so it must hold a valid colour
            // string whenever a service item is set.
            titleBar.setBackgroundColor(Color.parseColor(jsonServiceItem.backgroundColor));
        }

    }
    public void setJsonItem(JsonServiceItem jsonItem) {
        this.jsonServiceItem = jsonItem;
        // For type 4 the item's data is replaced with the current LatestUsedQueue contents before
        // building, and App.UPDATE_LATEST_USE is cleared.
        if (jsonServiceItem.type == 4) {
            jsonServiceItem.data =LatestUsedQueue.queue().refresh();
            App.UPDATE_LATEST_USE = false;
        }
        control();
    }

    private void control() {
        //如果已经存在视图并且数据不需要更新，直接刷新js数据
        if (isInit && !UPDATE_CONFIG) {
            refresh();
            return;
        } else {
            // Clearing first keeps a rebuild from stacking a second divider, title and grid under
            // the old ones.
            removeAllViews();
            initUiComponent(context);
            isInit = true;
            UPDATE_CONFIG = false;
        }
    }

    @Override
    public void initUiComponent(Context context) {

        // Child order is fixed top to bottom: divider, title bar, grid.
        if (showDivider){
            addView(divider());
        }
        if(showMainTitle) {
            addView(mainTitle());
        }
        addView(grids());
    }

    @Override
    public void initAttrs(Context context, AttributeSet attributeSet) {

    }

    private View mainTitle() {

        titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.WHITE);
        LayoutParams titleBarParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleBar.setLayoutParams(titleBarParams);

        int margin = BaseUtils.dip2px(15f);

        textView = new TextView(context);
        // Width 0 with weight 1 lets the title take all horizontal space the "more" label leaves.
        LayoutParams textViewParams = new LayoutParams(0, BaseUtils.dip2px(40f), 1f);
        textViewParams.leftMargin = margin;
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cooperation ? 14f : 18f);
        textView.setTextColor(cooperation ? Color.parseColor("#0E6DCF") : ContextCompat.getColor(context, R.color.black));
        textView.setLayoutParams(textViewParams);
        textView.setText(jsonServiceItem == null ? jsonItem.title : jsonServiceItem.title);
        textView.setId(R.id.home_product_item_title);
        titleBar.addView(textView);

        moreText = new TextView(context);

        RelativeLayout.LayoutParams moreTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreTextParams.rightMargin = margin;
        moreTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreTextParams.addRule(RelativeLayout.ALIGN_TOP, R.id.home_product_item_title);
        moreTextParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.home_product_item_title);
        moreTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        moreText.setLayoutParams(moreTextParams);
        moreText.setText(R.string.string_more);
        moreText.setId(R.id.home_product_item_more);
        titleBar.addView(moreText);

        // Unlike refresh(), this check looks at the JsonItem first and uses the service item's
        // icon only when no JsonItem is set.
        boolean b = jsonItem == null ? TextUtils.isEmpty(jsonServiceItem.icon) : TextUtils.isEmpty(jsonItem.icon);
        // INVISIBLE rather than GONE keeps the label's space, so the title width does not change.
        moreText.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
        return titleBar;
    }

    private View grids() {
        RecyclerView recyclerView = new RecyclerView(context);
        LayoutParams pms = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(pms);
        recyclerView.setPadding(0,0,0,BaseUtils.dip2px(5));
        // Paints this whole section white, behind the divider and title too.
        setBackgroundColor(Color.WHITE);

        ViewGroup con = null;
        // With the shader the grid sits inside a rounded white container inset 15dp at the sides
        // and bottom and 5dp at the top; without it the RecyclerView itself is returned.
        if (showShader) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout relativeLayout = new RelativeLayout(context);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = BaseUtils.dip2px(15);
            layoutParams.setMargins(margin,BaseUtils.dip2px(5),margin,margin);

            recyclerView.setPadding(0, BaseUtils.dip2px(5), 0, BaseUtils.dip2px(5));
            recyclerView.setLayoutParams(relativeParams);

            relativeLayout.setLayoutParams(layoutParams);
            relativeLayout.addView(recyclerView);
            relativeLayout.setBackgroundResource(R.drawable.white_background_shape_radius_8);

            recyclerView.setLayoutParams(relativeParams);
            // Elevation exists only from Lollipop, so older devices get the rounded background
            // without a shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                relativeLayout.setElevation(BaseUtils.dip2px(1));
            }
            con = relativeLayout;
        }

        if (jsonServiceItem != null) {
            recyclerView.setBackgroundColor(Color.parseColor(jsonServiceItem.backgroundColor));
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context, column));
        adapter = new NineGridAdapter(context);
        // A tap first dispatches the unit; units whose detail contains "menu=service" are then
        // pushed onto the latest-used queue, which is serialised.
        adapter.bindClick((unit, position) -> {
            IntentParser.instance().parse(unit);
            String detail = unit.getDetail();
            if (!TextUtils.isEmpty(detail) && detail.contains("menu=service")) {
                LatestUsedQueue.queue().push(unit) .toJson();
            }
        });
        // Fills the adapter before it is attached, so the grid shows its data on first layout.
        refresh();

        recyclerView.setAdapter(adapter);
        return con == null ? recyclerView : con;
    }

    private View divider() {
        divider = new View(context);
        // A 10dp strip across the full width; the local variable shadows the field, hence
        // this.divider below.
        LayoutParams divider = new LayoutParams(LayoutParams.MATCH_PARENT, BaseUtils.dip2px(10f));
        this.divider.setLayoutParams(divider);
        // The member-benefit section gets a translucent tint here; other sections are coloured
        // later by refresh() when a service item is present.
        if(jsonItem != null && TextUtils.equals(getResources().getString(R.string.string_member_benefit),jsonItem.title)) {
            this.divider.setBackgroundColor(Color.parseColor("#33F0F0EC"));
        }
        this.divider.setVisibility(showDivider ? VISIBLE : GONE);
        return this.divider;
    }


    /**
     * Only sets the flag; the divider appears when the view tree is next rebuilt.
     */
    public void showDivider() {
        this.showDivider = true;
    }

    @Override
    public void updateConfig() {
        // Marks the view stale; nothing is redrawn until the next setJsonItem call reaches
        // control().
        UPDATE_CONFIG = true;
    }
}
