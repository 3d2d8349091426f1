/*
 * Looks up the search screen's views in a given root view, stores them in the fragment's fields
 * and routes clicks on seven of them to the fragment's single onClick method. The constructor does
 * every lookup in one pass, and unbind reverses it by nulling each fragment field and detaching
 * the click listeners. The seven clickable views are also kept in this object's own fields because
 * unbind still needs them after the fragment's fields are cleared. The constructor must run before
 * the fragment reads any bound field, and unbind may succeed only once per binding.
 */
package com.talnotia.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.stateLayout.StateLayout;
import com.component.widget.flowlayout.TagFlowLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SearchFragment target;

  /**
   * Each of the seven private view fields holds one clickable view so unbind can remove its
   * listener; only unbind reads them.
   */
  private View view2131297109;

  private View view2131297113;

  private View view2131296272;

  private View view2131296274;

  private View view2131297121;

  private View view2131297126;

  private View view2131297127;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * type throws, and the description string names the field and method for that error.
   */
  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View so the same reference can be cast into the fragment
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    view2131297109 = view;
    // DebouncingOnClickListener ignores a click that lands before the main thread has finished
    // handling the previous one, then forwards to doClick. Every handler here calls the same
    // target.onClick, so the fragment must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onClick'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are fetched and cast in a single call.
    target.mHistoryFlowlayout = Utils.findRequiredViewAsType(source, R.id.Search_history_flowlayout, "field 'mHistoryFlowlayout'", TagFlowLayout.class);
    target.mHotFlowlayout = Utils.findRequiredViewAsType(source, R.id.Search_hot_flowlayout, "field 'mHotFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.Search_history_delete, "field 'historyDelete' and method 'onClick'");
    target.historyDelete = Utils.castView(view, R.id.Search_history_delete, "field 'historyDelete'", ImageView.class);
    view2131296272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Search_hot_delete, "field 'hotDelete' and method 'onClick'");
    target.hotDelete = Utils.castView(view, R.id.Search_hot_delete, "field 'hotDelete'", ImageView.class);
    view2131296274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLinearLayout'", LinearLayout.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'mResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_text_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = Utils.castView(view, R.id.search_text_clear, "field 'searchClear'", ImageView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.localRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_local_recyclerView, "field 'localRecyclerView'", RecyclerView.class);
    target.webRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_web_recyclerView, "field 'webRecyclerView'", RecyclerView.class);
    target.mResultEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_result_empty, "field 'mResultEmpty'", LinearLayout.class);
    target.searchWebTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_webTitle, "field 'searchWebTitle'", LinearLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'searchHistory'", LinearLayout.class);
    target.searchLocalTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_localTitle, "field 'searchLocalTitle'", LinearLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // mLine is bound as a plain View, so no cast is done.
    target.mLine = Utils.findRequiredView(source, R.id.view_search_line, "field 'mLine'");
    // The two voice items share onClick with the other five clickable views.
    view = Utils.findRequiredView(source, R.id.search_voice_item1, "field 'searchVoice1' and method 'onClick'");
    target.searchVoice1 = Utils.castView(view, R.id.search_voice_item1, "field 'searchVoice1'", TextView.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_voice_item2, "field 'searchVoice2' and method 'onClick'");
    target.searchVoice2 = Utils.castView(view, R.id.search_voice_item2, "field 'searchVoice2'", TextView.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_search_hint, "field 'mSearchHint'", LinearLayout.class);
    target.searchvideoTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_videoTitle, "field 'searchvideoTitle'", LinearLayout.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Drops the fragment's references to the views; any read of these fields after unbind sees
    // null.
    target.search = null;
    target.searchCancel = null;
    target.mHistoryFlowlayout = null;
    target.mHotFlowlayout = null;
    target.historyDelete = null;
    target.hotDelete = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mResult = null;
    target.searchClear = null;
    target.resultText = null;
    target.localRecyclerView = null;
    target.webRecyclerView = null;
    target.mResultEmpty = null;
    target.searchWebTitle = null;
    target.searchHistory = null;
    target.searchLocalTitle = null;
    target.mStateLayout = null;
    target.mLine = null;
    target.searchVoice1 = null;
    target.searchVoice2 = null;
    target.mSearchHint = null;
    target.searchvideoTitle = null;
    target.videoRecyclerView = null;

    // Listeners are removed through the saved references because the fragment's fields are already
    // null; each anonymous listener holds the fragment, so detaching it cuts the views' link back
    // to it.
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131296272.setOnClickListener(null);
    view2131296272 = null;
    view2131296274.setOnClickListener(null);
    view2131296274 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
  }
}
