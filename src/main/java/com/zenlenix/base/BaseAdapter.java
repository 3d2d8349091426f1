/*
 * Base RecyclerView adapter that keeps its rows in mList and leaves view creation to holder() and
 * binding to attach(). After attach, onBindViewHolder sets a row click that reports the bound item
 * and position to the OnItemClickListener and to Sensors tracking. The list mutators change mList
 * and then fire the matching notify call. Each time a holder is attached to the window, its item
 * view runs the entry animation chosen by openLoadAnimation.
 */
package com.zenlenix.base;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.IntDef;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.animtor.AlphaInAnimation;
import com.animtor.BaseAnimation;
import com.animtor.ScaleInAnimation;
import com.animtor.SlideInBottomAnimation;
import com.animtor.SlideInLeftAnimation;
import com.animtor.SlideInRightAnimation;
import com.zenlenix.utils.MLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public abstract  class BaseAdapter<T, K extends BaseAdapter.BaseHolder> extends RecyclerView.Adapter<K> {

    /**
     * Public, but changing it directly skips the notify calls the methods below make, so the list
     * won't redraw until something notifies the adapter.
     */
    public List<T> mList;

    /**
     * Static and overwritten by every new adapter. BaseHolder's layout constructor inflates from
     * the parent's context, and falls back to this only when no parent is given.
     */
    protected static LayoutInflater mInflater;

    protected Context mContext;

    protected OnItemClickListener<T> mClickListener;

    public BaseAdapter(Context context) {
        this.mList  = new ArrayList<>();
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * BIND CLICK LISTENER
     * @param listener listener
     */
    public void bindClick(OnItemClickListener<T> listener) {
        this.mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int i) {
        return holder(parent, i);
    }

    @Override
    public void onBindViewHolder(K holder, final int i) {
        // The item and position are captured at bind time; add and delete(int) rebind every row
        // from the change point to the end, which refreshes these captured values.
        final T data = mList.get(i);
        attach(holder, data, i);
        holder.itemView.setOnClickListener(v -> {
            MLog.e("WR", "-----> BASE HOLDER --> click");
            if (mClickListener != null) mClickListener.onItemClick(data, i);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    protected abstract K holder(ViewGroup parent, int i);

    /**
     * Receives the holder as BaseHolder, not K, so a subclass casts it to reach its own holder
     * fields.
     */
    protected abstract void attach(BaseHolder holder, T data, int position);

    @Override
    public void onViewAttachedToWindow(K holder) {
        int type = holder.getItemViewType();
        addAnimation(holder);
    }

    protected T getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        this.notifyDataSetChanged();
    }

    public void refresh(int position, T t) {
        mList.set(position, t);
        this.notifyItemChanged(position);
    }

    public void addAll(List<T> list) {
        if (list != null) {
            this.mList.addAll(list);
            // The new rows sit at the end: with 5 rows and 3 added, the size becomes 8 and the
            // inserted range starts at 8 - 3 = 5 with count 3. A null list is ignored.
            this.notifyItemRangeInserted(mList.size() - list.size(), list.size());
        }
    }

    public void add(T t, int position) {
        // position must lie from 0 to the current size, else ArrayList throws
        // IndexOutOfBoundsException.
        this.mList.add(position, t);
        this.notifyItemInserted(position);
        // Inserting at 2 into 5 rows gives 6; rows 2 to 5 (count 6 - 2 = 4) are marked changed so
        // their click positions are rebound.
        this.notifyItemRangeChanged(position, mList.size() - position);
    }

    public void delete(T t) {
        // Matches by equals and removes only the first equal item; an item not in the list leaves
        // everything unchanged.
        if (mList.contains(t)) {
            mList.remove(t);
            this.notifyDataSetChanged();
        }
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    public void delete(int position) {
        mList.remove(position);
        this.notifyItemRemoved(position);
        MLog.d("WR", "delete position--- $position");
        // Removing position 1 from 6 rows leaves 5; rows 1 to 4 (count 5 - 1 = 4) are rebound so
        // their click positions move down by one.
        this.notifyItemRangeChanged(position, mList.size() - position);
    }

    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }

    public interface OnItemClickListener<T> {

        void onItemClick(T data, int position);

    }

    public static class BaseHolder extends RecyclerView.ViewHolder{

        /**
         * Caches findViewById by id; an id with no view stores null, which reads as absent, so
         * that lookup repeats on each call.
         */
        SparseArray viewCache = new SparseArray();


        public BaseHolder(@LayoutRes int layout,
                          ViewGroup parent) {
            super((parent != null ? LayoutInflater.from(parent.getContext()) : mInflater)
                    .inflate(layout, parent, false));
        }

        public BaseHolder(View view) {
            super(view);
        }

        protected  <V extends View> V bindView(@IdRes int id) {
            if (viewCache.get(id) == null) {
                View view = this.itemView.findViewById(id);
                viewCache.put(id, view);
            }

            // Unchecked cast: asking for the wrong view type fails with ClassCastException where
            // the caller assigns the result.
            return (V) viewCache.get(id);
        }
    }

    private boolean mOpenAnimationEnable = true;

    private long mDuration = 300;

    private TimeInterpolator mInterpolator =  new LinearInterpolator();

    private BaseAnimation mSelectAnimation = new AlphaInAnimation();

    /**
     * When set, it takes precedence over mSelectAnimation; both openLoadAnimation overloads change
     * which one applies.
     */
    private BaseAnimation mCustomAnimation;

    private void addAnimation(RecyclerView.ViewHolder holder) {
        if (mOpenAnimationEnable) {
            BaseAnimation animation;
            if (null != mCustomAnimation) {
                animation = mCustomAnimation;
            } else {
                animation = mSelectAnimation;
            }

            Animator[] anims = animation.getAnimators(holder.itemView);
            for (Animator anim :
                    anims) {
                startAnim(anim);
            }
        }
    }

    /**
     * Passing null makes addAnimation fall back to the preset in mSelectAnimation.
     */
    public void openLoadAnimation(BaseAnimation animation) {
        this.mOpenAnimationEnable = true;
        this.mCustomAnimation = animation;
    }

    /**
     * animation as duration
     * @param anim
     */
    protected void startAnim(Animator anim) {
        anim.setDuration(mDuration).start();
        anim.setInterpolator(mInterpolator);
    }

    @IntDef({ALPHA_IN, SCALE_IN, SLIDE_IN_BOTTOM, SLIDE_IN_LEFT, SLIDE_IN_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {

    }
    public static final int ALPHA_IN = 0x00000001;
    public static final int SCALE_IN = 0x00000002;
    public static final int SLIDE_IN_BOTTOM = 0x00000003;
    public static final int SLIDE_IN_LEFT = 0x00000004;
    public static final int SLIDE_IN_RIGHT = 0x00000005;

    public void openLoadAnimation(@AnimationType int animationType) {
        this.mOpenAnimationEnable = true;
        mCustomAnimation = null;
        // An unknown value matches no case: the previous preset stays, but the custom animation is
        // still cleared and animation is turned on.
        switch (animationType) {
            case ALPHA_IN:
                mSelectAnimation = new AlphaInAnimation();
                break;
            case SCALE_IN:
                mSelectAnimation = new ScaleInAnimation();
                break;
            case SLIDE_IN_BOTTOM:
                mSelectAnimation = new SlideInBottomAnimation();
                break;
            case SLIDE_IN_LEFT:
                mSelectAnimation = new SlideInLeftAnimation();
                break;
            case SLIDE_IN_RIGHT:
                mSelectAnimation = new SlideInRightAnimation();
                break;
        }
    }
}
