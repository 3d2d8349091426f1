/*
 * Fills RecyclerView rows for message categories and supplies static helpers that format date
 * strings for display. attach sets each row's title, icon, unread badge and the latest message's
 * title and time, and takes the time text from showTime. showTime compares the message time with
 * the current time and picks one of three formats: hour and minute, month and day, or full date.
 * To do this it calls getYearTime, getDateInterval, getHourAndMin and getMouthTime.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.talnotia.R;
import com.bean.response.MessageIndexRsp;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MessageAdapter extends BaseAdapter<MessageIndexRsp.DataBean, MessageAdapter.MessageHolder> {
        public MessageAdapter(Context context) {
            super(context);
            // The context is used by Picasso when attach loads category images.
            this.mContext=context;
        }

        @Override
        protected MessageHolder holder(ViewGroup parent, int viewType) {
            return new MessageHolder(R.layout.page_message_list_item, parent);
        }

        @Override
        protected void attach(BaseHolder holder, MessageIndexRsp.DataBean data, int position) {
            // Holders of any other type are left as they are.
            if (holder instanceof MessageHolder) {
                MessageHolder messageHolder = (MessageHolder) holder;
                messageHolder.title.setText(data.getCategoryName());
                Picasso.with(mContext).load(data.getCategoryImg()).into(messageHolder.image);
                // The badge is made visible first because a recycled row may have been hidden by
                // an earlier zero count.
                messageHolder.count.setVisibility(View.VISIBLE);
                // A count of 0 hides the badge but keeps its old text, 150 shows "99+", and 7
                // shows "7".
                if (data.getCount() == 0) {
                    messageHolder.count.setVisibility(View.INVISIBLE);
                } else if (data.getCount() > 99) {
                    messageHolder.count.setText("99+");
                }else {
                    messageHolder.count.setText(String.valueOf(data.getCount()));
                }
                // With no latest message, both texts are cleared so a recycled row does not show
                // another category's message.
                if (data.getMessage() != null) {
                    messageHolder.content.setText(data.getMessage().getTitle());
                    messageHolder.time.setText(showTime(data.getMessage().getCreateDate()));
                } else {
                    messageHolder.content.setText("");
                    messageHolder.time.setText("");
                }

            }
        }


        class MessageHolder extends BaseHolder {
            private final TextView title;
            private final TextView count;
            private final TextView content;
            private final TextView time;
            private final ImageView image;

            public MessageHolder(int layoutId, ViewGroup view) {
                super(layoutId, view);
                this.title = (TextView) bindView(R.id.message_item_title);
                this.content = (TextView) bindView(R.id.message_item_content);
                this.count = (TextView) bindView(R.id.message_item_number);
                this.time = (TextView) bindView(R.id.message_item_time);
                this.image = (ImageView) bindView(R.id.message_item_image);
            }
        }

    /**
     * An empty string gives "00:00", and a null string throws on isEmpty. If parsing fails,
     * pastCalendar keeps the current time, so the result is the current hour and minute.
     */
    public static String showTime(String datatime){
        Calendar sysCalendar = Calendar.getInstance();//系统当前时间
        Calendar pastCalendar = Calendar.getInstance();//过去的某一时间
        int hour;
        StringBuilder temp = new StringBuilder();
        if (datatime.isEmpty()) {
            return "00:00";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//输入日期的格式
            sysCalendar.setTime(new Date());
            try {
                pastCalendar.setTime(sdf.parse(datatime));//获取传递过来的日期
            } catch (ParseException e) {
                e.printStackTrace();
            }

            hour = pastCalendar.get(Calendar.HOUR_OF_DAY);
            String sysYearTime = getYearTime(sysCalendar.getTimeInMillis());
            String pastYearTime = getYearTime(pastCalendar.getTimeInMillis());
            int sysDay = sysCalendar.get(Calendar.DAY_OF_MONTH);
            int pastDay = pastCalendar.get(Calendar.DAY_OF_MONTH);
            long pastTime = pastCalendar.getTimeInMillis();
            // getDateInterval returns whole days with truncation, so two dates less than 24 hours
            // apart at midnight give 0; the day-of-month check keeps such adjacent days from being
            // treated as the same day.
            if ((getDateInterval(pastYearTime, sysYearTime) == 0)  &&  (sysDay == pastDay)) {// 一天内
                temp.append(getHourAndMin(pastTime));
            }else {
                temp.append(getMouthTime(pastTime));
            }
            int sysYear=sysCalendar.get(Calendar.YEAR);
            int pastYear=pastCalendar.get(Calendar.YEAR);
            // Applied after the same-day branch, so any time from another year returns the full
            // yyyy/MM/dd date instead of the text built above.
            if (pastYear != sysYear){
                return getYearTime(pastTime);
            }
        }

        return temp.toString();
    }

    public static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }

    /**
     * Returns characters 5 to 9. For a "yyyy-MM-dd HH:mm:ss" string this is the month and day, and
     * a string shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    public static String getMouthTime(String time) {
        return time.substring(5, 10);
    }

    public static String getMouthTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(new Date(time));
    }

    public static String getYearTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(new Date(time));
    }

    public static String getYearTime1(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));
    }
    /**
     * Both strings must be in yyyy/MM/dd form. The result is d2 minus d1 in milliseconds divided
     * by 86,400,000, truncated toward zero. It is positive when d2 is later, for example 1 for
     * consecutive days. A parse failure returns 0.
     */
    public static int getDateInterval(String d1, String d2) {
        SimpleDateFormat simpleDateFormat;
        Date date1;
        Date date2;
        long days = 0;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            date1 = simpleDateFormat.parse(d1);
            date2 = simpleDateFormat.parse(d2);

            long time1 = date1.getTime();
            long time2 = date2.getTime();
            long diff;
            diff = time2 - time1;
            days = diff / (1000 * 60 * 60 * 24);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) days;
    }

}
