/*
 * Runs a hold-to-talk voice search screen. Pressing the microphone animation starts speech
 * recognition through SpeechUtils, releasing stops it, and dragging above the button cancels it.
 * Partial text from onSpeechTemp is echoed into the input view. The final text from onSpeechEnd
 * goes to GlobalPresenter.searchResult unless it is null or 30 or more characters long.
 * searchResultSuc sorts the returned items by type into service, article and video lists, each in
 * its own RecyclerView, and tapping an item builds a JsonUnit that is handed to IntentParser.
 */
package com.talnotia.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlenix.base.BaseAdapter;
import com.zenlenix.base.BaseMvpFragment;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.util.SpeechUtils;
import com.bean.response.JudgeConditionRsp;
import com.bean.response.SearchHotRsp;
import com.bean.response.SearchRecordRsp;
import com.bean.response.SearchResultRsp;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe： 语音搜索
 * @fileName：SearchVoiceFragment
 */
public class SearchVoiceFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.SearchView, SpeechUtils.SpeechListener, View.OnTouchListener, MPermissionUtils.OnPermissionListener, GlobalContract.KhtUserCheckView, IntentParser.OnItemClickListener {

    @BindView(R.id.result_voice_input)
    TextView mInput;
    @BindView(R.id.result_voice_output)
    TextView mOutput;
    @BindView(R.id.recyclerView_search_voice_local)
    RecyclerView localRecyclerView;
    @BindView(R.id.recyclerView_search_voice_web)
    RecyclerView webRecyclerView;
    @BindView(R.id.search_voice_cancel)
    ImageView mCancel;
    @BindView(R.id.search_voice)
    LottieAnimationView mSearchVoice;
    @BindView(R.id.ll_search_voice_init)
    LinearLayout llSearchInit;
    @BindView(R.id.ll_search_voice_content)
    LinearLayout llSearchContent;
    @BindView(R.id.animation_view1)
    LottieAnimationView mWave;
    @BindView(R.id.search_voice_view)
    View mLineView;
    @BindView(R.id.ll_search_voice_result)
    LinearLayout llSearchResult;
    @BindView(R.id.ll_search_voice_local)
    LinearLayout searchLocalTitle;
    @BindView(R.id.ll_search_voice_web)
    LinearLayout searchWebTitle;
    @BindView(R.id.progress_linearLayout)
    LinearLayout progress;
    @BindView(R.id.loading_tip)
    TextView loadingTip;
    @BindView(R.id.ll_search_videoTitle)
    LinearLayout searchvideoTitle;
    @BindView(R.id.result_video_recyclerView)
    RecyclerView videoRecyclerView;

    private int mSearchVoiceTop;
    /**
     * Starts true, so a press made before the permission callback arrives still starts recording;
     * once onPermissionDenied sets it false, a press only shows a toast.
     */
    private boolean mHasRecordPermission = true;
    private ResultLocalAdapter localAdapter;
    private ResultWebAdapter webAdapter;
    private ResultVideoAdapter videoAdapter;
    /**
     * Created in initialize with this fragment as its listener; the start, stop and cancel helpers
     * below all drive it, and the onSpeech callbacks come from it.
     */
    private SpeechUtils speechUtil;
    private RootAct rootAct;
    /**
     * Holds the last non-null JsonUnit passed to onItemClick(JsonUnit).
     */
    private JsonUnit jsonUnit;
    private String intentPage = "";

    public static SearchVoiceFragment newInstance(Bundle arguments) {
        SearchVoiceFragment fragment = new SearchVoiceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_search_voice;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initialize() {
        // The host activity must be a RootAct or this cast throws ClassCastException; the
        // reference is kept for the status bar changes in onSupportVisible and onSupportInvisible.
        rootAct = (RootAct) this.getActivity();
        rootAct.setStatusBar(Color.parseColor("#25E659"));
        // Starts in the idle state: the init prompt is shown, the recognised-text area is
        // invisible but still takes space, and the result block is out of layout until
        // searchResultSuc fills it.
        llSearchInit.setVisibility(View.VISIBLE);
        llSearchContent.setVisibility(View.INVISIBLE);
        llSearchResult.setVisibility(View.GONE);
        speechUtil = new SpeechUtils(getActivity(), this);
        mCancel.setOnClickListener(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Recording follows the raw touch events in onTouch rather than a click, which is why
        // ClickableViewAccessibility is suppressed.
        mSearchVoice.setOnTouchListener(this);
        // After hiding the progress overlay, the record-audio permission is requested with request
        // code 123 and this fragment as listener; the system answer is fed back to
        // MPermissionUtils in onRequestPermissionsResult.
        progress.setVisibility(View.GONE);
        //申请录音权限
        MPermissionUtils.requestPermissionsResult(this, 123, new String[]{Manifest.permission.RECORD_AUDIO}, this);
        //意图解析跳转初始化
        IntentParser.instance().setOnItemClickListener(this);
        hideSoftInput();
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initUiComponent() {
        //服务列表
        localAdapter = new ResultLocalAdapter(getContext());
        localRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        localRecyclerView.setAdapter(localAdapter);
        // Service items keep their own pageType and get login "1", unlike article and video items
        // below, which are always opened as HTML with an empty login value.
        localAdapter.bindClick(new BaseAdapter.OnItemClickListener<SearchResultRsp.ContentBean>() {

            @Override
            public void onItemClick(SearchResultRsp.ContentBean data, int position) {
                // This local JsonUnit shadows the field of the same name; the field itself is only
                // set in onItemClick(JsonUnit).
                JsonUnit jsonUnit = new JsonUnit();
                jsonUnit.setLogin("1");
                jsonUnit.setPageType(data.pageType);
                jsonUnit.setTagUrl(data.page_url);
                jsonUnit.setTitle(data.title);
                IntentParser.instance().parse(jsonUnit);
            }
        });

        //文章列表
        webAdapter = new ResultWebAdapter(getContext());
        webRecyclerView.setNestedScrollingEnabled(false);
        webRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        webRecyclerView.setAdapter(webAdapter);
        webAdapter.bindClick(new BaseAdapter.OnItemClickListener<SearchResultRsp.ContentBean>() {
            @Override
            public void onItemClick(SearchResultRsp.ContentBean data, int position) {
                JsonUnit jsonUnit = new JsonUnit();
                jsonUnit.setLogin("");
                jsonUnit.setPageType("HTML");
                jsonUnit.setTagUrl(data.page_url);
                jsonUnit.setTitle(data.title);
                IntentParser.instance().parse(jsonUnit);
            }
        });

        //视频列表
        videoAdapter = new ResultVideoAdapter(getContext());
        videoRecyclerView.setNestedScrollingEnabled(false);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.bindClick(new BaseAdapter.OnItemClickListener<SearchResultRsp.ContentBean>() {
            @Override
            public void onItemClick(SearchResultRsp.ContentBean data, int position) {
                JsonUnit jsonUnit = new JsonUnit();
                jsonUnit.setLogin("");
                jsonUnit.setPageType("HTML");
                jsonUnit.setTagUrl(data.page_url);
                jsonUnit.setTitle(data.title);
                IntentParser.instance().parse(jsonUnit);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to MPermissionUtils, which was given this fragment as
        // listener in initialize.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void searchHintSuc(SearchHotRsp rsp) {
    }

    @Override
    public void searchHotSuc(SearchHotRsp rsp) {
    }

    @Override
    public void searchRecordSuc(SearchRecordRsp rsp) {
    }

    @Override
    public void searchResultSuc(SearchResultRsp rsp) {
        // Guards against a result arriving after unbind has set the bound views to null.
        if (llSearchResult == null) return;
        llSearchResult.setVisibility(View.VISIBLE);
        List<SearchResultRsp.ContentBean> serviceList = new ArrayList<>();
        List<SearchResultRsp.ContentBean> articleList = new ArrayList<>();
        List<SearchResultRsp.ContentBean> videoList=new ArrayList<>();
        if (rsp != null && rsp.getContent() != null && rsp.getContent().size() > 0) {
            List<SearchResultRsp.ContentBean> allList = rsp.getContent();
            // The count in the message is the size of the whole response, including items whose
            // type matches none of the three lists.
            mOutput.setText(String.format(getContext().getString(R.string.search_voice_result_text), allList.size()));
            // 填充data
            serviceList.clear();
            articleList.clear();
            // Items are routed by exact type string; for example SERVICE, ARTICLE, SERVICE, OTHER
            // gives two service items, one article and no video, and the OTHER item is dropped.
            for (SearchResultRsp.ContentBean data : allList) {
                String type = data.getType();
                if ("SERVICE".equals(type)) {
                    serviceList.add(data);
                } else if ("ARTICLE".equals(type)) {
                    articleList.add(data);
                } else if ("VIDEO".equals(type)) {
                    videoList.add(data);
                }
            }
            // 给标题赋值
            switchLocalTitle(true);
            switchWebTitle(true);
            switchVideoTitle(true);
            switchLine(true);
            if (serviceList.size() <= 0) {  // 服务列表
                switchLocalTitle(false);
                switchLine(false);
            }
            if (articleList.size() <= 0) {  // 文章列表
                switchWebTitle(false);
                switchLine(false);
            }
            if (videoList.size() <= 0) {  // 视频列表
                switchVideoTitle(false);
                switchLine(false);
            }
            // 给列表赋值
            localAdapter.clear();
            localAdapter.addAll(serviceList);
            webAdapter.clear();
            webAdapter.addAll(articleList);
            videoAdapter.clear();
            videoAdapter.addAll(videoList);
        } else {
            // A null, missing or empty content list hides the whole result block and shows the
            // no-result text instead.
            llSearchResult.setVisibility(View.GONE);
            mOutput.setText(getContext().getString(R.string.search_no_result_text));
        }
        // Runs in both branches, undoing the INVISIBLE set by startRecordVoice.
        mOutput.setVisibility(View.VISIBLE);
    }

    // 开关分隔线
    private void switchLine(boolean open) {
        // Each switch helper returns early when its view is null, as it is after unbind.
        if (mLineView == null) return;
        mLineView.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    // 开关视频列表
    private void switchVideoTitle(boolean open) {
        if (searchvideoTitle == null) return;
        searchvideoTitle.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    // 开关服务列表
    private void switchLocalTitle(boolean open) {
        if (searchLocalTitle == null) return;
        searchLocalTitle.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    // 开关文章列表
    private void switchWebTitle(boolean open) {
        if (searchWebTitle == null) return;
        searchWebTitle.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets recognition, animations and the progress overlay each time the fragment starts.
        stopRecordVoice();

    }


    /**
     * Called on ACTION_DOWN: plays both animations, starts recognition and shows the recognising
     * tip while hiding the previous output message.
     */
    private void startRecordVoice() {
        mWave.playAnimation();
        mSearchVoice.playAnimation();
        speechUtil.speechStart();
        loadingTip.setText(getString(R.string.search_discern_tip));
        progress.setVisibility(View.VISIBLE);
        mOutput.setVisibility(View.INVISIBLE);
    }

    /**
     * Used on release, on ACTION_CANCEL and from onStart; calls speechStop, rewinds both
     * animations to progress 0, pauses them and hides the progress overlay.
     */
    private void stopRecordVoice() {
        speechUtil.speechStop();
        mWave.setProgress(0.0f);
        mSearchVoice.setProgress(0.0f);
        mWave.pauseAnimation();
        mSearchVoice.pauseAnimation();
        progress.setVisibility(View.GONE);
    }

    /**
     * Same reset as stopRecordVoice but calls speechCancel instead of speechStop; used when the
     * finger slides above the button or the recognised text reaches 30 characters.
     */
    private void finishRecordVoice() {
        speechUtil.speechCancel();
        mWave.setProgress(0.0f);
        mSearchVoice.setProgress(0.0f);
        mWave.pauseAnimation();
        mSearchVoice.pauseAnimation();
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onSpeechTemp(String result) {
        //显示实时语音转换结果
        mInput.setText(result);
        // The first non-empty partial result swaps the idle prompt for the text area; nothing here
        // swaps it back.
        if (result.length() > 0) {
            llSearchInit.setVisibility(View.INVISIBLE);
            llSearchContent.setVisibility(View.VISIBLE);
        }
        // At 30 characters or more the session is cancelled and the overlong message shown; a
        // 30-character partial stops here, while 29 characters keep recording.
        if (result.length() >= 30) {  // 输入搜索文本超过限制
            finishRecordVoice();
            mOutput.setText(getContext().getString(R.string.search_voice_overlong));
            mOutput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSpeechFinish(String result) {
    }

    @Override
    public void onSpeechStart() {
    }


    @Override
    public void onSpeechEnd(String result) {
        //显示最终语音转换结果
        if (result == null) {
            toastMessage(getString(R.string.search_short_fail));
        } else {
            mInput.setText(result);
            // Repeats the 30-character limit of onSpeechTemp on the final text, so a query of 30
            // or more characters is never sent.
            if (result.length() >= 30) {  // 输入搜索文本超过限制
                finishRecordVoice();
                mOutput.setText(getContext().getString(R.string.search_voice_overlong));
                mOutput.setVisibility(View.VISIBLE);
            } else {
                // Passes this fragment as the search view, whose searchResultSuc renders the
                // answer.
                mPresenter.searchResult(result,this);
            }
        }

    }

    @Override
    public void onPermissionGranted() {
        mHasRecordPermission = true;
    }

    @Override
    public void onPermissionDenied() {
        mHasRecordPermission = false;
    }

    @Override
    public void onSupportVisible() {
        // rootAct is set in initialize, so before that these hooks do nothing; while visible the
        // fragment is the IntentParser listener, and onSupportInvisible sets the listener to null
        // so a hidden fragment gets no item callbacks.
        if (rootAct != null) {
            rootAct.setStatusBar(Color.parseColor("#ffffbd77"));
            IntentParser.instance().setOnItemClickListener(this);
        }
    }

    @Override
    public void onSupportInvisible() {
        if (rootAct != null) {
            rootAct.setStatusBar(Color.parseColor("#ffffffff"));
            IntentParser.instance().setOnItemClickListener(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        mSearchVoiceTop = mSearchVoice.getTop();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Without permission the DOWN event is not consumed (false), so this listener
                // receives none of the later MOVE or UP events of that gesture.
                if (mHasRecordPermission) {
                    startRecordVoice();
                } else {
                    toastMessage(getString(R.string.search_need_micro));
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // event.getY() is relative to the button, so a negative value means the finger
                // moved above its top edge; recognition is cancelled and the cancel tip shown, and
                // the later UP still runs stopRecordVoice, which hides that tip.
                if (event.getY() < 0) {
                    finishRecordVoice();
                    loadingTip.setText(getString(R.string.search_cancel));
                    progress.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecordVoice();
                break;
            default:
                break;
        }
        // Consuming the event keeps MOVE and UP coming to this listener for the rest of the press.
        return true;
    }

    //意图解析
    @Override
    public void onItemClick(JsonUnit mJsonUnit) {
        // Null units are ignored; otherwise the unit is stored in the jsonUnit field before its
        // page type is compared with IntentParser.NATIVE and "HTML".
        if (mJsonUnit == null) {
            return;
        }
        jsonUnit = mJsonUnit;

        if (TextUtils.equals(IntentParser.NATIVE, jsonUnit.getPageType())) {

        } else if (TextUtils.equals("HTML", jsonUnit.getPageType())) {

        }
    }

    @Override
    public void onKhtUserCheckSuc(String successCode, JudgeConditionRsp judgeConditionRsp, String detail, String page_type) {
        // The loading state is cleared first; only a judgeConditionRsp result code of "2" goes on
        // to the switch on intentPage.
        cancelLoading();
        if (TextUtils.equals("2", judgeConditionRsp.getResultCode())) {
            switch (intentPage) {
                case "22":
                    break;
            }
        }

    }

    @Override
    public void onKhtUserCheckFail(Throwable ex, String errorCode, String errorMsg) {
        // On failure the loading state is cleared and the error message from the callback is shown
        // as a toast.
        cancelLoading();
        toastMessage(errorMsg);
    }

}
