/*
 * Binds discovery feed items into a RecyclerView, with an optional header view placed at position
 * 0. The attach method fills each card's text, its resized cover image and avatar, and its like
 * state, and it sets up click handlers. The like handler reads per-position like counts and flags
 * that attach cached earlier. It toggles them on screen at once, writes them back into the item,
 * and only then reports to the like listener. The state is stored both in the maps and in the
 * item, so rebinding a card shows the toggled values.
 */
package com.talnotia.ui.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.bean.response.FindListRsp;
import com.component.superText.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FindListAdapter extends BaseAdapter<FindListRsp.FindItem, FindListAdapter.FindItemHolder> {


    public FindListAdapter.OnItemClickListener onItemClickListener;
    public onLikeClickListener onLikeClickListener;
    GifDrawable gifDrawable;
    private Context context;
    private View headerView;
    private View footerView;
    //点赞数量
    private Map<Integer, Long> likeCountList = new HashMap<>();
    //点赞状态
    private Map<Integer, Boolean> likeFlagList = new HashMap<>();

    public FindListAdapter(Context context, View headerView, View footerView) {
        super(context);
        this.context = context;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 13 marks the header. Only position 0 gets it, and only when a header view was
        // supplied.
        if (position == 0 && headerView != null) return 13;
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected FindItemHolder holder(ViewGroup parent, int viewType) {
        // Header holders wrap the supplied view as is; every other type inflates a fresh
        // item_find_list card.
        if (viewType == 13) {
            return new HeaderHolder(headerView);
        } else {
            return new FindItemHolder(R.layout.item_find_list, parent);
        }
    }


    @Override
    protected void attach(final BaseHolder h, final FindListRsp.FindItem findItem, final int position) {
        final FindItemHolder holder = (FindItemHolder) h;
        if (holder == null) return;
        // Header holders have none of the card fields bound, so they get no binding here.
        if (holder instanceof HeaderHolder) {


        } else if (holder instanceof FindItemHolder) {

            if (holder.itemView == null) {
                return;
            }
            // The count is cached under the adapter position because the like click handler later
            // reads it back through that same key.
            if (findItem.statisticsDo != null) {
                likeCountList.put(position, findItem.statisticsDo.likes);
                updateLikeCount(findItem.statisticsDo.likes, holder.find_find_account);
                // Visitor counts use the same short format as likes; for example, 15000 is shown
                // as "1.5W".
                holder.tv_scan_count.setText("浏览" + parseCount(findItem.statisticsDo.visitors));
            }
            if (findItem.userBehaviorRsp != null) {
                likeFlagList.put(position, findItem.userBehaviorRsp.likeFlag);
                updateHeart(findItem.userBehaviorRsp.likeFlag, holder.find_heart);
            }


            // A missing user name is replaced on screen by a fixed default name; the item itself
            // is left unchanged.
            holder.find_nick.setText(TextUtils.isEmpty(findItem.userName) ? "跳舞的鱼" : findItem.userName);
            holder.find_ins.setText(findItem.title);
            // Picasso rejects an empty path, so a fixed non-empty string is written back into the
            // item in its place. The avatar placeholder stays visible when that load fails.
            findItem.headImgUrl = TextUtils.isEmpty(findItem.headImgUrl) ? "123" : findItem.headImgUrl;
            // The card is half the screen width after a 40dp allowance is taken off. For example,
            // a 1080px screen where 40dp is 120px gives (1080 - 120) / 2 = 480px.
            int width = (BaseUtils.screenWidth(context) - BaseUtils.dip2px(40)) / 2;
            // The height is imageUrlHeight scaled by width / imageUrlWidth. Picasso then resizes
            // the image to exactly these bounds.
            int height = (int) (width / findItem.imageUrlWidth * findItem.imageUrlHeight);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.find_img.getLayoutParams();
            params.width = width;
            params.height = height;
            holder.find_img.setLayoutParams(params);
            Picasso.with(context).load(findItem.imageUrl).resize(width, height).into(holder.find_img);
            Picasso.with(context).load(findItem.headImgUrl).placeholder(R.mipmap.icon_avatar_default).into(holder.find_avatar);
            // Items of type "2" hide layout_can_fan, and items of type "1" show the flag icon;
            // each case sets the visibility explicitly because recycled holders keep the previous
            // card's settings.
            if (TextUtils.equals(findItem.type, "2")) {
                holder.layout_can_fan.setVisibility(View.GONE);
            } else {
                holder.layout_can_fan.setVisibility(View.VISIBLE);

            }

            if (TextUtils.equals(findItem.type, "1")) {
                holder.find_tv_flag.setVisibility(View.VISIBLE);
            } else {
                holder.find_tv_flag.setVisibility(View.GONE);
            }
            //跳转
            holder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(findItem, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            //点赞
            holder.heart_layout.setOnClickListener(view -> {
                if (onLikeClickListener != null) {
                    String token = SpUtils.getString("authToken", "");
                    if (!TextUtils.isEmpty(token)) {

                        // An item that arrived without behavior or statistics data never had its
                        // like state cached, so the click is only tracked.
                        if (findItem.userBehaviorRsp == null || findItem.statisticsDo == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // The like state toggles from the cached values. For example, liked with 5
                        // likes becomes unliked with 4, and unliked with 5 becomes liked with 6.
                        boolean liked = likeFlagList.get(position);
                        long likeCount = likeCountList.get(position);
                        long newCount = liked ? likeCount - 1 : likeCount + 1;
                        boolean newFlag = liked ? false : true;
                        updateLikeCount(newCount, holder.find_find_account);
                        // A new like plays the heart animation, while an unlike swaps straight to
                        // the grey heart.
                        if (newFlag) {
                            startGif(holder.find_heart);

                        } else {
                            updateHeart(newFlag, holder.find_heart);
                        }

                        // The toggled state is written to both the item and the caches before the
                        // listener runs, so the listener receives the updated item.
                        findItem.userBehaviorRsp.likeFlag = newFlag;
                        findItem.statisticsDo.likes = newCount;
                        likeCountList.put(position, findItem.statisticsDo.likes);
                        likeFlagList.put(position, findItem.userBehaviorRsp.likeFlag);
                        onLikeClickListener.onLikeClickSuc(findItem, position);
                    } else {
                        onLikeClickListener.onLikeClickFail();

                    }
                }
                // The click is tracked every time, whether or not a listener exists or a token is
                // found.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Counts below 10000 are shown in full; larger ones are shown in units of 10000 with one
     * decimal and a "W" suffix. For example, 12345 gives 1.2345, which is formatted as "1.2W".
     */
    private String parseCount(long likes) {
        String countNum = "";
        if (likes < 10000) {
            countNum += "" + likes;
        } else if (likes >= 10000) {
            countNum = String.format("%.1f", likes / 10000F) + "W";
        }
        return countNum;
    }

    /**
     * A new GifDrawable is created for each like and set as the heart's background. The listener
     * stops it when a loop completes.
     */
    private void startGif(GifImageView find_heart) {
        if (find_heart == null) return;
        try {
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.like_drawable);
            find_heart.setBackground(gifDrawable);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gifDrawable.stop();

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A negative count is shown as 0 on screen, though the stored value is not changed here.
     */
    private void updateLikeCount(long newCount, TextView find_find_account) {
        find_find_account.setText("" + parseCount(Math.max(newCount, 0)));
    }

    @Override
    public void onViewAttachedToWindow(FindItemHolder holder) {
        if (holder instanceof HeaderHolder) {
            setFullSpan((HeaderHolder) holder);
        }
    }

    /**
     * Sets a red heart when b is true and a grey heart otherwise.
     */
    private void updateHeart(boolean b, ImageView find_heart) {
        if (b) {
            find_heart.setBackgroundResource(R.mipmap.icon_heart_red);
        } else {
            find_heart.setBackgroundResource(R.mipmap.icon_heart_grey);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FindListRsp.FindItem item, int pos);
    }


    /**
     * onLikeClickSuc receives an item whose likeFlag and likes already hold the toggled values;
     * onLikeClickFail is called when no auth token is stored.
     */
    public interface onLikeClickListener {
        void onLikeClickSuc(FindListRsp.FindItem item, int pos);

        void onLikeClickFail();
    }

    /**
     * Because it is built through the view-only constructor, every card field stays null, which is
     * why attach must skip header holders.
     */
    class HeaderHolder extends FindItemHolder {

        public HeaderHolder(View headerView) {
            super(headerView);
        }
    }

    class FooterHolder extends BaseAdapter.BaseHolder {

        public FooterHolder(View footerView) {
            super(footerView);
        }
    }

    class FindItemHolder extends BaseHolder {
        TextView find_find_account;
        TextView find_nick;
        TextView find_ins;
        ImageView find_img;
        CircleImageView find_avatar;
        GifImageView find_heart;
        RelativeLayout layout_can_fan;
        LinearLayout heart_layout;
        ImageView find_tv_flag;
        TextView tv_scan_count;
        RelativeLayout item_layout;


        public FindItemHolder(View itemView) {
            super(itemView);

        }

        /**
         * Inflates res into parent through the base holder, then looks up each card view by its
         * id.
         */
        public FindItemHolder(int res, ViewGroup parent) {
            super(res, parent);

            find_find_account = (TextView) bindView(R.id.find_fine_account);
            find_nick = (TextView) bindView(R.id.find_nick);
            find_ins = (TextView) bindView(R.id.find_ins);
            find_img = (ImageView) bindView(R.id.find_img);
            find_avatar = (CircleImageView) bindView(R.id.find_avatar);
            find_heart = (GifImageView) bindView(R.id.find_heart);
            layout_can_fan = (RelativeLayout) bindView(R.id.layout_can_fan);
            heart_layout = (LinearLayout) bindView(R.id.heart_layout);
            find_tv_flag = (ImageView) bindView(R.id.iv_flag_tv);
            tv_scan_count = (TextView) bindView(R.id.tv_scan_count);
            item_layout = (RelativeLayout) bindView(R.id.item);

        }
    }
}
