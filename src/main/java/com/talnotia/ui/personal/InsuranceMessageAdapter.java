/*
 * Binds message rows to one of three row layouts chosen from each message's layout code.
 * getItemViewType turns the code into a view type, holder creates the matching holder class, and
 * attach fills it. Type 3 rows show a date, a title and text. Type 2 rows take their avatar and a
 * deleted flag from a JSON key/value list. Type 1 rows show labels, a date and a picture. Comment
 * rows decode "&#" entities through transformEmoji, and images load through Picasso with a
 * placeholder.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.KVParamsItem;
import com.bean.response.MessageListRsp;
import com.component.superText.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * mList is the inherited row list that getItemViewType and attach both read.
 */
public class InsuranceMessageAdapter extends BaseAdapter<MessageListRsp.ContentBean, BaseAdapter.BaseHolder> {

    private Context context;
    public InsuranceMessageAdapter(Context context) {
        super(context);
        this.context= context;
    }

    @Override
    protected BaseAdapter.BaseHolder holder(ViewGroup parent, int viewType) {
        // Each view type that getItemViewType returns has a holder here; any other value gets
        // null.
        if (viewType == 1){
            return new IsrMsgHHolder(R.layout.isr_msg_list_item_type_h, parent);
        }else if (viewType == 2){
            return new IsrMsgEHolder(R.layout.isr_msg_list_item_type_e, parent);
        }else if (viewType == 3){
            return new IsrMsgCHolder(R.layout.isr_msg_list_item_type_c, parent);
        }

        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Code A gives 1, B and C give 2, and D gives 3. An unknown code or a null list falls back
        // to 1.
        int viewType=1;
        if (mList == null) return viewType;

        switch (mList.get(position).getLayoutCode()) {
            case "A":
                viewType=1;
                break;
            case "B":
                viewType=2;
                break;
            case "C":
                viewType=2;
                break;
            case "D":
                viewType=3;
                break;
        }
        return viewType;
    }

    @Override
    protected void attach(BaseAdapter.BaseHolder baseHolder, MessageListRsp.ContentBean contentBean, int position) {
        // An empty picture URL is set to null on the bean itself. Picasso rejects an empty path
        // but shows only the placeholder for a null one, which the type 1 branch relies on.
        if (TextUtils.isEmpty(contentBean.getPicUrl())){
            contentBean.setPicUrl(null);
        }

        if (baseHolder instanceof IsrMsgCHolder){
            IsrMsgCHolder isrMsgCHolder = (IsrMsgCHolder) baseHolder;
            // Unread rows render the time as HTML, so markup in it takes effect; read rows show it
            // as plain text. Android N and later use the overload with flags, and earlier versions
            // use the one-argument form.
            if (contentBean.getReadStatus()==0) {
                String timeString =MessageAdapter.showTime(contentBean.getCreateDate());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    isrMsgCHolder.createDate.setText(Html.fromHtml(timeString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    isrMsgCHolder.createDate.setText(Html.fromHtml(timeString));
                }
            } else {
                isrMsgCHolder.createDate.setText(MessageAdapter.showTime(contentBean.getCreateDate()));
            }

            isrMsgCHolder.title.setText(contentBean.getTitle());
            isrMsgCHolder.content.setText(contentBean.getContent()+"go>>>");

        }
        else if (baseHolder instanceof IsrMsgEHolder){
            int type=0;
            IsrMsgEHolder isrMsgEHolder = (IsrMsgEHolder) baseHolder;
            // Each branch sets every view it uses, because holders are reused and would otherwise
            // keep the previous row's text, color or image.
            if (!TextUtils.isEmpty(contentBean.getLeftLabel())){
                isrMsgEHolder.title.setText(contentBean.getLeftLabel());
            } else {
                isrMsgEHolder.title.setText("");
            }
            String params = contentBean.getKvParameters();
            // Quotes around the brackets are removed so Gson sees a JSON array. Example: '[{...}]'
            // becomes [{...}].
            params = params.replace("'[","[").replace("]'","]");
            params.replace("'","");
            Gson gson = new Gson();
            List<KVParamsItem> list = gson.fromJson(params,
                    new TypeToken<List<KVParamsItem>>() {}.getType());
            if (list!=null && list.size()>0){
                for (int i=0;i<list.size();i++){
                    KVParamsItem kvParamsItem = list.get(i);
                    // imgUrl loads the avatar. A delFlag entry with any value marks the comment as
                    // deleted.
                    switch (kvParamsItem.pKey){
                        case "imgUrl":
                            if (!TextUtils.isEmpty(kvParamsItem.pValue)){
                                Picasso.with(context).load(kvParamsItem.pValue).placeholder(R.mipmap.icon_avatar_default).into( isrMsgEHolder.adatar);
                            }else {
                                Picasso.with(context).load("1").placeholder(R.mipmap.icon_avatar_default).into( isrMsgEHolder.adatar);
                            }

                            break;
                        case "delFlag":
                            type=1;
                            break;
                    }
                }
            }
            // Layout C rows are comments: deleted ones show fixed grey text, and the others decode
            // emoji entities. Their time is prefixed with the description.
            if (TextUtils.equals(contentBean.getLayoutCode() ,"C")){
                if (type==1){
                    isrMsgEHolder.content.setText("此评论已删除");
                    isrMsgEHolder.content.setTextColor(context.getResources().getColor(R.color.udesk_color_666666));
                }else {
                    isrMsgEHolder.content.setText(transformEmoji(contentBean.getContent()));
                    isrMsgEHolder.content.setTextColor(Color.BLACK);
                }
                isrMsgEHolder.time.setText(contentBean.getDescription()+MessageAdapter.getMouthTime(contentBean.getCreateDate()));
            }else {
                isrMsgEHolder.time.setText(MessageAdapter.getMouthTime(contentBean.getCreateDate()));
                if (!TextUtils.isEmpty(contentBean.getContent())){
                    isrMsgEHolder.content.setText(contentBean.getContent());
                } else {
                    isrMsgEHolder.content.setText("");
                }
                isrMsgEHolder.content.setTextColor(Color.BLACK);
            }
            isrMsgEHolder.time.setTextColor(context.getResources().getColor(R.color.text_999999));
            // Cancelling first stops an earlier load for this reused view from filling it after it
            // has been cleared.
            if (!TextUtils.isEmpty(contentBean.getPicUrl())){
                Picasso.with(context).load(contentBean.getPicUrl()).placeholder(R.mipmap.logo_login_taiping).into( isrMsgEHolder.picUrl);
            } else {
                Picasso.with(context).cancelRequest(isrMsgEHolder.picUrl);
                isrMsgEHolder.picUrl.setImageDrawable(null);
            }
        }
        else if (baseHolder instanceof IsrMsgHHolder){
            IsrMsgHHolder isrMsgHHolder = ( IsrMsgHHolder) baseHolder;
            isrMsgHHolder.createDate.setText(MessageAdapter.showTime(contentBean.getCreateDate()));
            isrMsgHHolder.leftLabel.setText(contentBean.getLeftLabel());
            isrMsgHHolder.rightLabel.setText(contentBean.getRightLabel());
            isrMsgHHolder.content.setText(contentBean.getContent()+",go>>>");
            Picasso.with(context).load(contentBean.getPicUrl()).placeholder(R.mipmap.logo_login_taiping).into( isrMsgHHolder.picUrl);
        }

    }

    /**
     * 转换emoji表情
     */
    private  String transformEmoji(String text){
        // Null or empty input returns an empty string, and text without "&#" comes back unchanged.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (!text.contains("&#"))
            return text;
        // Splitting on ';' removes every semicolon, including ones that do not end an entity.
        // Example: "&#128512;ok" yields the emoji followed by "ok".
        String st[] = text.split(";");
        StringBuilder sb = new StringBuilder();
        for (String s : st) {
            if (!s.contains("&#")) {
                sb.append(s);
                continue;
            }
            // Example: "&#128512" is exactly 8 characters, so the six digits 128512 become one
            // code point. Only six digits take this path, so the parse needs no try.
            if (s.startsWith("&#") && s.length() == 8 && TextUtils.isDigitsOnly(s.substring(2))) {//长度为8时直接取&#后的数字作为码点
                int emojiInt = Integer.parseInt(s.substring(2, 8));
                sb.append(new String(Character.toChars(emojiInt)));
                continue;
            }
            // Example: "hi&#128512" splits into "hi", kept as text, and "128512", turned into a
            // code point.
            for (String temp : s.split("&#")) { //按&#拆分，能转成数字的按码点转换，否则原样保留
                try {
                    // Catching IllegalArgumentException covers both a piece that is not a number
                    // (NumberFormatException) and a number that Character.toChars rejects as a
                    // code point. A leading "&#" leaves an empty first piece, which adds nothing.
                    int emojiInt = Integer.parseInt(temp);
                    sb.append(new String(Character.toChars(emojiInt)));
                } catch (IllegalArgumentException e) {
                    sb.append(temp);
                }
            }
        }
        return sb.toString();
    }
    /**
     * Field initializers run after super(resId, parent) returns, so each bindView call sees the
     * state the base holder has already set up.
     */
    class IsrMsgCHolder extends BaseAdapter.BaseHolder {
        private final TextView createDate = (TextView) bindView(R.id.item_typeC_createDate);
        private final TextView title = (TextView) bindView(R.id.item_typeC_title);
        private final TextView content = (TextView) bindView(R.id.item_typeC_content);


        public IsrMsgCHolder(int resId, ViewGroup parent) {
            super(resId, parent);
        }
    }

    /**
     * Used for layout codes B and C; the three holders follow the same order of setup.
     */
    class IsrMsgEHolder extends BaseAdapter.BaseHolder {
        private final TextView createDate = (TextView) bindView(R.id.item_typeE_createDate);
        private final TextView content = (TextView) bindView(R.id.item_typeE_content);
        private final CircleImageView adatar = (CircleImageView) bindView(R.id.item_typeE_avatar);
        private final TextView title = (TextView) bindView(R.id.item_typeE_title);
        private final TextView time = (TextView) bindView(R.id.item_typeE_time);
        private final ImageView picUrl = (ImageView) bindView(R.id.item_typeE_picUrl);


        public IsrMsgEHolder(int resId, ViewGroup parent) {
            super(resId, parent);
        }
    }

    /**
     * Used for layout code A and for any unknown code.
     */
    class IsrMsgHHolder extends BaseAdapter.BaseHolder {

        private final TextView createDate = (TextView) bindView(R.id.item_typeH_createDate);
        private final TextView content = (TextView) bindView(R.id.item_typeH_content);
        private final TextView rightLabel = (TextView) bindView(R.id.item_typeH_rightLabel);
        private final TextView leftLabel = (TextView) bindView(R.id.item_typeH_title);
        private final TextView description = (TextView) bindView(R.id.item_typeH_description);
        private final ImageView picUrl = (ImageView) bindView(R.id.item_typeH_picUrl);



        public IsrMsgHHolder(int resId, ViewGroup parent) {
            super(resId, parent);
        }
    }
}
