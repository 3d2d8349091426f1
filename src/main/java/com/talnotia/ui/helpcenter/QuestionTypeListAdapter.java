/*
 * Lists help-center categories, each shown as a single image loaded with Picasso from the
 * category's baseImg. Tapping an image reports the view, the category bean and its position to the
 * listener given at construction.
 */
package com.talnotia.ui.helpcenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.HelpCenterRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

public class QuestionTypeListAdapter extends BaseAdapter<HelpCenterRsp.BaseBean , QuestionTypeListAdapter.QuestionTypeHolder> {

    private OnItemClickLitener itemClickLitener;

    public QuestionTypeListAdapter(Context mContext , OnItemClickLitener itemClickLitener) {
        super(mContext);
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    protected QuestionTypeHolder holder(ViewGroup parent , int viewType) {
        return new QuestionTypeHolder(R.layout.layout_item_question_type , parent);
    }

    @Override
    protected void attach(BaseAdapter.BaseHolder h , HelpCenterRsp.BaseBean infoBean , int position) {
        // Only QuestionTypeHolder rows are bound; any other holder is left as it is.
        if (h instanceof QuestionTypeHolder) {
            QuestionTypeHolder questionTypeHolder = (QuestionTypeHolder) h;

            // Picasso loads the image asynchronously and sets it on the ImageView when it arrives.
            Picasso.with(mContext).load(infoBean.getBaseImg()).into(questionTypeHolder.questiontype);

            questionTypeHolder.questiontype.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The position is the value captured at bind time, not a position looked up at
                    // the moment of the tap.
                    itemClickLitener.onItemClick(questionTypeHolder.questiontype , infoBean , position);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public class QuestionTypeHolder extends BaseAdapter.BaseHolder {

        private ImageView questiontype;

        public QuestionTypeHolder(int res , ViewGroup parent) {
            super(res , parent);
            questiontype = (ImageView) bindView(R.id.question_type);
        }
    }

    /**
     * Implemented by the screen that hosts this list to open the tapped category.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view , HelpCenterRsp.BaseBean baseBean, int position);
    }
}
