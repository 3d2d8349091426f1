/*
 * Builds a vertical card. On top is a 55dp title row with 15dp side margins. The row holds an 18sp
 * price title that takes all the free width and a 14sp "more" label pushed to the right edge.
 * Below it, an ImageView fills the remaining space inside 15dp margins and shows a fixed mipmap
 * loaded by Picasso. A ShadowDrawable is set on the whole view. All of the layout is built in code
 * during construction.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.component.widget.ShadowDrawable;
import com.config.JsonUnit;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HorizontalItem extends LinearLayout {

    private List<JsonUnit> dataBeans;

    public HorizontalItem(Context context, List<JsonUnit> dataBeans) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.dataBeans = dataBeans;
        initUiComponent(context);


    }

    private void initUiComponent(Context context) {

        int m15 = BaseUtils.dip2px(15);

        LinearLayout llTitle = new LinearLayout(context);
        llTitle.setOrientation(LinearLayout.HORIZONTAL);
        // The cast requires BaseUtils.layoutParams to return LinearLayout.LayoutParams; otherwise
        // it throws ClassCastException. Margins and weight need that type.
        LayoutParams layoutParams = (LayoutParams) BaseUtils.layoutParams(LayoutParams.MATCH_PARENT,BaseUtils.dip2px(55));
        llTitle.setGravity(Gravity.CENTER_VERTICAL);
        layoutParams.leftMargin = m15;
        layoutParams.rightMargin = m15;
        llTitle.setLayoutParams(layoutParams);
        addView(llTitle);


        TextView  textViewTitle = new TextView(context);
        // A width of 0 with weight 1 gives the title whatever width is left after the wrap-content
        // label. For example, on a 300px row with a 60px label, the title gets 240px.
        LayoutParams layoutParamsTitle = (LayoutParams) BaseUtils.layoutParams(0,LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.weight = 1;
        textViewTitle.setText(context.getString(R.string.price));
        textViewTitle.setLayoutParams(layoutParamsTitle);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        llTitle.addView(textViewTitle);


        TextView  textViewMore = new TextView(context);
        LayoutParams layoutParamsMore = (LayoutParams) BaseUtils.layoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        textViewMore.setLayoutParams(layoutParamsMore);
        textViewMore.setText(context.getString(R.string.more));
        textViewMore.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        llTitle.addView(textViewMore);

        ImageView imageView = new ImageView(context);
        // MATCH_PARENT height in this vertical layout lets the image take the space left below the
        // 55dp title row.
        LayoutParams layoutParamsImg = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        layoutParamsImg.setMargins(m15,m15,m15,m15);
        imageView.setLayoutParams(layoutParamsImg);

        // The drawable goes on this whole view, not on the image. The second color is the fill
        // color #F5644A with 0x66 alpha.
        ShadowDrawable.setShadowDrawable(this,Color.parseColor("#F5644A"),BaseUtils.dip2px(8),Color.parseColor("#66F5644A"),BaseUtils.dip2px(10),0,0);

        // Picasso loads asynchronously, so the image appears after construction returns.
        Picasso.with(context).load(R.mipmap.ssdk_oks_classic_renren).into(imageView);

        addView(imageView);





    }
}
