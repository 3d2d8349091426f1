/*
 * Inflates a three-button radio tab bar (all, insuring, other) and keeps the chosen tab in the
 * public field type. On each check change, the listener sets type, colors the checked button white
 * and the other two text_666666, notifies the onTabSelectListener if one is set, and then reports
 * the change to Sensors analytics. rb_all is checked before the listener is attached, so the
 * default selection fires no callback and no analytics event.
 */
package com.talnotia.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InsuranceHeaderView extends LinearLayout {
    private int tabSize = 3;
    private int[] tab = {R.string.all, R.string.suring,R.string.other};
    View view;
    private Context context;
    private RadioGroup rg;
    private RadioButton rb_all;
    private RadioButton rb_suring;
    private RadioButton rb_other;
    private onTabSelectListener onTabSelectListener;
    public InsuranceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUiComponent(context);
        setBackgroundColor(Color.WHITE);

    }

    public InsuranceHeaderView(Context context) {
        // The single-argument constructor delegates with null attrs, so inflation and listener
        // setup happen in the two-argument constructor.
        this(context, null);
        this.context = context;

    }

    private void initUiComponent(Context context) {
         // With this as root, the layout is attached here and inflate returns this, so the lookups
         // below search this view's children.
         view =  inflate(context, R.layout.layout_tab_insurance, this);
         rg = view.findViewById(R.id.rg);
         rb_all = view.findViewById(R.id.rb_all);
         rb_suring = view.findViewById(R.id.rb_suring);
         rb_other = view.findViewById(R.id.rb_other);

         // The listener is not attached yet, so the initial white text must be set by hand on the
         // next line.
         rg.check(R.id.rb_all);
         rb_all.setTextColor(getResources().getColor(R.color.white));

         rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             @SensorsDataInstrumented
             public void onCheckedChanged(RadioGroup group, int checkedId) {

                 // Unknown ids, such as -1 from clearCheck, hit default: type keeps its previous
                 // value and the listener still receives that old type.
                 switch (checkedId){
                     case R.id.rb_all:

                         type = InsuranceHeaderView.TYPE.ALL;
                         rb_all.setTextColor(getResources().getColor(R.color.white));
                         rb_suring.setTextColor(getResources().getColor(R.color.text_666666));
                         rb_other.setTextColor(getResources().getColor(R.color.text_666666));
                         break;
                     case R.id.rb_suring:

                         type = InsuranceHeaderView.TYPE.INSURING;
                         rb_all.setTextColor(getResources().getColor(R.color.text_666666));
                         rb_suring.setTextColor(getResources().getColor(R.color.white));
                         rb_other.setTextColor(getResources().getColor(R.color.text_666666));
                         break;

                     case R.id.rb_other:

                         type = InsuranceHeaderView.TYPE.OTHER;
                         rb_all.setTextColor(getResources().getColor(R.color.text_666666));
                         rb_suring.setTextColor(getResources().getColor(R.color.text_666666));
                         rb_other.setTextColor(getResources().getColor(R.color.white));
                         break;
                     default:
                         break;
                 }
                 // The listener stays null until setOnTabSelectListener is called; until then only
                 // the colors and the analytics call run.
                 if (onTabSelectListener != null){
                     onTabSelectListener.onTabSelect(type);
                 }
                 SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
             }
         });

    }


    public void setOnTabSelectListener(InsuranceHeaderView.onTabSelectListener onTabSelectListener){
        this.onTabSelectListener = onTabSelectListener;

    }

    /**
     * The values follow the button order: ALL for rb_all, INSURING for rb_suring, OTHER for
     * rb_other.
     */
    public enum TYPE{
        ALL,INSURING, OTHER
    }

    /**
     * This initializer runs right after super() and before initUiComponent, so type is already ALL
     * when the tab bar is built.
     */
    public InsuranceHeaderView.TYPE type = InsuranceHeaderView.TYPE.ALL;

    public interface onTabSelectListener{
        void onTabSelect(InsuranceHeaderView.TYPE type);
    }
}
