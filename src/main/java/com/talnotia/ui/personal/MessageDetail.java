/*
 * Shows one message passed in as a serialized list item: its header date, sign and content,
 * key/value rows parsed from a JSON string, and one action button per link URL. initialize fills
 * the text views from contentBean, hands the rows to a MessageDetailsAdapter, then calls initJump,
 * which builds the buttons through initButton and wires their clicks. A click opens the raw URL in
 * an H5Fragment or, for the KHT scheme with a native tag, passes the parsed path and query to
 * IntentParser.
 */
package com.talnotia.ui.personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.response.MessageDetailsItemRsp;
import com.bean.response.MessageDetailsRsp;
import com.bean.response.MessageListRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetail extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.MessageDetailsView {

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.item_typeA_createDate)
    TextView createDate1;
    @BindView(R.id.message_details_sign)
    TextView sign;
    @BindView(R.id.message_details_createDate)
    TextView createDate2;
    @BindView(R.id.message_details_content)
    TextView content;
    @BindView(R.id.recyclerView_details_item)
    RecyclerView mRecyclerView;
    @BindView(R.id.message_details_buttonList)
    LinearLayout buttonList;
    @BindView(R.id.message_details_itemContent)
    RelativeLayout itemContent;

    /**
     * Assigned in initialize from the arguments and read again by initJump, so initJump must run
     * after it is set.
     */
    private MessageListRsp.ContentBean contentBean;

    /**
     * Callers must put a MessageListRsp.ContentBean under UI_PARAM; initialize reads it back with
     * getSerializable and a cast.
     */
    public static MessageDetail newInstance(Bundle args) {
        MessageDetail messageDetail = new MessageDetail();
        messageDetail.setArguments(args);
        return messageDetail;
    }

    @Override
    protected void initialize() {
        contentBean = (MessageListRsp.ContentBean) getArguments().getSerializable("UI_PARAM");
        createDate1.setText(contentBean.getCreateDate());
        createDate2.setText(showDate(contentBean.getCreateDate()));
        sign.setText(contentBean.getTemplateSign());
        // The sign plus a full-width colon becomes a prefix that matcherTitle puts before the
        // content in bold and at a larger size.
        String title = contentBean.getTemplateSign()+ "：";
        SpannableString spanTitle = matcherTitle(R.color.black,
                contentBean.getContent(), title);
        content.setText(spanTitle);
        String jsonString = contentBean.getKvParameters();
        List<MessageDetailsItemRsp> itemRsps = new ArrayList<>();
        try {
            // A null string becomes "", which JSONArray rejects with a JSONException; the catch
            // leaves itemRsps empty. Each element is cast to JSONObject, and optString gives ""
            // for a missing key.
            JSONArray jsonArray = new JSONArray(jsonString == null ? "" : jsonString);
            for (int i=0; i<jsonArray.length(); i++){
                MessageDetailsItemRsp itemRsp = new MessageDetailsItemRsp();
                JSONObject obj = (JSONObject) jsonArray.get(i);
                itemRsp.setpKey(obj.optString("pKey"));
                itemRsp.setpType(obj.optString("pType"));
                itemRsp.setpValue(obj.optString("pValue"));
                itemRsps.add(itemRsp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MessageDetailsAdapter adapter = new MessageDetailsAdapter(getContext());
        adapter.clear();
        adapter.addAll(itemRsps);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Hides the key/value area when nothing was parsed, including for an empty string or the
        // literal text null, which JSONArray also rejects.
        if (itemRsps.size() == 0 ||
                TextUtils.isEmpty(jsonString) ||
                TextUtils.equals("null", jsonString)) {
            itemContent.setVisibility(View.GONE);
        }

        initJump();
    }

    /**
     * Joins str and listName and styles only the str prefix, bold and sized to R.dimen.sp_16 in
     * pixels; since str starts the joined text, indexOf returns 0 and both spans cover indices 0
     * to str.length() - 1.
     */
    private SpannableString matcherTitle(int color, String listName, String str) {
        listName = str + listName;
        SpannableString sp = new SpannableString(listName);
        int color_pos = listName.indexOf(str);
        int text_size_pos_name = getResources().getDimensionPixelOffset(R.dimen.sp_16);
        sp.setSpan(new AbsoluteSizeSpan(
                        text_size_pos_name), color_pos,
                color_pos + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD),
                color_pos,
                color_pos + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }


    private void initJump(){
        String value = contentBean.getBizLinkName();
        String data = contentBean.getBizLinkUrl();

        // Returns only when both are null or empty; if only the URLs are empty, "".split gives one
        // empty entry, so one button is still made.
        if (TextUtils.isEmpty(data)  && TextUtils.isEmpty(value)){
            return;
        }

        final String[] valueName = (value == null ? "" : value).split(";");
        final String[] valueUrl = (data == null ? "" : data).split(";");
        MLog.e("value", valueName.toString() + valueUrl.toString());

        // One button per URL. A URL without a name gets an empty label.
        initButton(valueUrl.length);

        for (int i = 0;i < valueUrl.length;i++){
            String s = valueUrl[i];
            int m = s.indexOf(":");
            String resultMain = "";
            if (m >= 0){
                resultMain = s.substring(0,m);
            }
            int n = s.indexOf("/") + 2;
            int p = s.indexOf(".");
            String resultTag = "";
            if (n>=0 && p>=n) {
                resultTag = s.substring(n, p);
            }
            int x = s.indexOf(".") + 1;
            int y = s.indexOf("?");
            if (y < 0) {
                y = s.length();
            }
            String resultContent = "";
            if (x > 0 && y >= x) {
                resultContent = s.substring(x, y);
            }
            // With no '?', a is 0 and param stays empty; splitting "" on & yields one empty entry,
            // which the length check below skips.
            int a = s.indexOf("?") + 1;
            int b = s.length();
            String param = "";
            if (a > 0 && b >= 0) {
                param = s.substring(a, b);
            }
            String[] params = param.split("&");

            // 传对象或者已经解析好的参数
            Bundle bundle = new Bundle();
            // Pairs without '=' are dropped, and for a=b=c only a and b are used.
            for (int j = 0; j < params.length; j++) {
                String[] param1 = params[j].split("=");
                if (param1.length >= 2){
                    String key = param1[0];
                    bundle.putString(key, param1[1]);
                }
            }

            MLog.e("value", resultMain+ "---" + resultTag+ "---" + resultContent+ "---" + i+ "---" + bundle.toString());

            // Child i is the button initButton added for URL i, which relies on buttonList having
            // no children before this call.
            Button btn = (Button) buttonList.getChildAt(i);
            btn.setText(i < valueName.length ? valueName[i] : "");
            // Copies for the anonymous listener to capture; bundle is declared inside the loop, so
            // each button keeps its own.
            String finalResultMain = resultMain;
            int finalI = i;
            String finalResultTag = resultTag;
            String finalResultContent = resultContent;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Any other scheme, including a URL with no colon, opens the whole URL in an
                    // H5Fragment titled with the matching name; return skips the native dispatch.
                    if (!TextUtils.equals(finalResultMain, "KHT")){
                            H5Fragment.H5Param param = new H5Fragment.H5Param();
                            param.barTitle = finalI < valueName.length ? valueName[finalI] : "";
                            param.url = valueUrl[finalI];

                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("UI_PARAM", param);
                            start(H5Fragment.newInstance(bundle1));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;

                    }
                    IntentParser intentParser = IntentParser.instance();
                    // Only the native tag is acted on; any other tag does nothing beyond the click
                    // tracking.
                    switch (finalResultTag) {
                        case "native":
                            intentParser.messageParseToNative(MessageDetail.this, finalResultContent, bundle);
                            break;
                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }


    }

    /**
     * Appends k full-width (-1 is MATCH_PARENT) buttons 50dp high with a 15dp top margin; only the
     * last also gets a 15dp bottom margin.
     */
    private void initButton(int k){
        for (int i = 0; i < k; i++){
            Button button = new Button(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DimensionUtil.dpToPx(50));
            layoutParams.topMargin = DimensionUtil.dpToPx(15);
            if (i == k-1) {
                layoutParams.bottomMargin = DimensionUtil.dpToPx(15);
            }
            button.setLayoutParams(layoutParams);
            button.setBackgroundResource(R.drawable.white_background_message_details);
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.text_333333));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            buttonList.addView(button);
        }
    }


    @Override
    protected void initListener() {
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
    }

    @Override
    protected int layoutRes() {
        return R.layout.message_detail_layout;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * Overwrites the header with the response, writing the date unformatted into both date views
     * and the content without the bold sign prefix.
     */
    @Override
    public void messageDetailsSuc(String tag, MessageDetailsRsp data, String msg) {
        createDate1.setText(data.getCreateDate());

        createDate2.setText(data.getCreateDate());

        sign.setText(data.getTemplateSign());

        content.setText(data.getContent());
    }

    @Override
    public void onFail(Throwable ex, String url, String msg) {
        BaseUtils.showToast(msg);
    }




    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转为 yyyy-MM-dd HH:mm 格式
     */
    public static String showDate(String str) {

        if (str.isEmpty()) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        // Parsing uses the default locale, time zone and lenient mode and stops after the seconds,
        // so trailing text is ignored; unparsable text is returned unchanged.
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(calendar.getTimeInMillis()));
    }
}
