/*
 * Connects SearchVoiceFragment's seventeen bound view fields to its inflated layout. The
 * constructor looks each one up in the source view by resource ID and assigns it, and unbind sets
 * them all back to null. ButterKnife's lookup throws IllegalStateException when an ID is missing
 * or the view has the wrong type, naming the field through the description string. After
 * unbinding, the fragment's null checks, such as the one in searchResultSuc, stop late callbacks
 * from touching views.
 */
package com.talnotia.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talnotia.R;

public class SearchVoiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind fail.
   */
  private SearchVoiceFragment target;

  /**
   * Expects to run on the UI thread, with source being the fragment's inflated root view.
   */
  @UiThread
  public SearchVoiceFragment_ViewBinding(SearchVoiceFragment target, View source) {
    this.target = target;

    target.mInput = Utils.findRequiredViewAsType(source, R.id.result_voice_input, "field 'mInput'", TextView.class);
    target.mOutput = Utils.findRequiredViewAsType(source, R.id.result_voice_output, "field 'mOutput'", TextView.class);
    target.localRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_search_voice_local, "field 'localRecyclerView'", RecyclerView.class);
    target.webRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_search_voice_web, "field 'webRecyclerView'", RecyclerView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.search_voice_cancel, "field 'mCancel'", ImageView.class);
    target.mSearchVoice = Utils.findRequiredViewAsType(source, R.id.search_voice, "field 'mSearchVoice'", LottieAnimationView.class);
    target.llSearchInit = Utils.findRequiredViewAsType(source, R.id.ll_search_voice_init, "field 'llSearchInit'", LinearLayout.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_voice_content, "field 'llSearchContent'", LinearLayout.class);
    target.mWave = Utils.findRequiredViewAsType(source, R.id.animation_view1, "field 'mWave'", LottieAnimationView.class);
    // mLineView is declared as a plain View, so it is looked up with findRequiredView and no type
    // cast.
    target.mLineView = Utils.findRequiredView(source, R.id.search_voice_view, "field 'mLineView'");
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_voice_result, "field 'llSearchResult'", LinearLayout.class);
    target.searchLocalTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_voice_local, "field 'searchLocalTitle'", LinearLayout.class);
    target.searchWebTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_voice_web, "field 'searchWebTitle'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_linearLayout, "field 'progress'", LinearLayout.class);
    target.loadingTip = Utils.findRequiredViewAsType(source, R.id.loading_tip, "field 'loadingTip'", TextView.class);
    target.searchvideoTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_videoTitle, "field 'searchvideoTitle'", LinearLayout.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVoiceFragment target = this.target;
    // A second call to unbind throws here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the layout be garbage-collected even while the fragment
    // object itself is still referenced.
    target.mInput = null;
    target.mOutput = null;
    target.localRecyclerView = null;
    target.webRecyclerView = null;
    target.mCancel = null;
    target.mSearchVoice = null;
    target.llSearchInit = null;
    target.llSearchContent = null;
    target.mWave = null;
    target.mLineView = null;
    target.llSearchResult = null;
    target.searchLocalTitle = null;
    target.searchWebTitle = null;
    target.progress = null;
    target.loadingTip = null;
    target.searchvideoTitle = null;
    target.videoRecyclerView = null;
  }
}
