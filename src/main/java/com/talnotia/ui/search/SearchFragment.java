/*
 * Drives a search screen that moves between four panels: an initial panel with hot and history
 * tags, a live suggestion list while the user types, a result panel split into service, article
 * and video lists, and an empty-result panel. Typing calls the presenter for hints. A search
 * started from the keyboard action, a hot tag, a history tag or a suggestion calls the presenter
 * for results and records the term in a local history capped in the UI at eight entries. Presenter
 * callbacks fill the adapters, and network failures switch on the error view of the state layout.
 * Result clicks are turned into a JsonUnit and handed to the shared IntentParser singleton.
 */
package com.talnotia.ui.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseAdapter;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.db.HistorySearchDao;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.SearchRecordReq;
import com.bean.response.JudgeConditionRsp;
import com.bean.response.SearchHotRsp;
import com.bean.response.SearchRecordRsp;
import com.bean.response.SearchResultRsp;
import com.component.stateLayout.StateLayout;
import com.component.widget.flowlayout.FlowLayout;
import com.component.widget.flowlayout.TagAdapter;
import com.component.widget.flowlayout.TagFlowLayout;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, editor-action and state-layout refresh listener, and as the view for the
 * presenter's search and user-check callbacks, so every callback lands on this one instance.
 */
public class SearchFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, TextView.OnEditorActionListener, StateLayout.OnViewRefreshListener, GlobalContract.KhtUserCheckView, GlobalContract.SearchView, IntentParser.OnItemClickListener {

    private static final String TAG = "SearchFragment";

    @BindView(R.id.Search_hot_flowlayout)
    TagFlowLayout mHotFlowlayout;
    @BindView(R.id.Search_history_flowlayout)
    TagFlowLayout mHistoryFlowlayout;
    @BindView(R.id.search_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.ll_search_history)
    LinearLayout searchHistory;
    @BindView(R.id.search_text_clear)
    ImageView searchClear;
    @BindView(R.id.search_voice_item1)
    TextView searchVoice1;
    @BindView(R.id.search_voice_item2)
    TextView searchVoice2;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.view_search_line)
    View mLine;
    @BindView(R.id.result_local_recyclerView)
    RecyclerView localRecyclerView;
    @BindView(R.id.result_web_recyclerView)
    RecyclerView webRecyclerView;
    @BindView(R.id.result_video_recyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R.id.ll_search_localTitle)
    LinearLayout searchLocalTitle;
    @BindView(R.id.ll_search_webTitle)
    LinearLayout searchWebTitle;
    @BindView(R.id.ll_search_videoTitle)
    LinearLayout searchvideoTitle;
    @BindView(R.id.result_text)
    TextView resultText;
    @BindView(R.id.ll_search_result)
    LinearLayout mResult;
    @BindView(R.id.ll_search_hint)
    LinearLayout mSearchHint;
    @BindView(R.id.ll_search_result_empty)
    LinearLayout mResultEmpty;
    @BindView(R.id.Search_history_delete)
    ImageView historyDelete;
    @BindView(R.id.Search_hot_delete)
    ImageView hotDelete;
    @BindView(R.id.ll_search)
    LinearLayout mLinearLayout;
    /**
     * Same list instance the history TagAdapter was built with, so it is changed in place and then
     * the flow layout is told to redraw with onChanged.
     */
    private List<String> historyData;
    /**
     * Fixed key under which every history record is read, written and deleted, whatever the
     * logged-in user is.
     */
    public static String NO_USER_ID = "nouserid";
    private HistorySearchDao searchDao;
    private SearchSuggestAdapter listAdapter;
    private ResultLocalAdapter localAdapter;
    private ResultWebAdapter webAdapter;
    private ResultVideoAdapter videoAdapter;
    /**
     * Trimmed text of the search field, kept by the text watcher and sent with each search and
     * record request; empty while the field is empty.
     */
    private String keyWord = "";
    /**
     * True when the field text is empty, as last seen by the text watcher.
     */
    private boolean stateSearch;
    /**
     * Last non-null unit delivered by IntentParser while this fragment was visible.
     */
    private JsonUnit jsonUnit;
    /**
     * Only read by the user-check success callback; nothing shown here assigns it.
     */
    private String intentPage = "";

    /**
     * Attaches the given bundle, which may be null, as the fragment arguments.
     */
    public static SearchFragment newInstance(Bundle args) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.search_fragment_layout;
    }

    /**
     * Sets up the initial panel, the watcher, the keyboard action, the history tags and the four
     * lists; the hot tags arrive later through lazyRequest.
     */
    @Override
    protected void initialize() {

        // The refresh listener is registered before switchState so a retry from the error view
        // reaches refreshClick.
        mStateLayout.setRefreshListener(this);
        switchState(false); //初始状态为正常
        showInit();
        // Each edit either shows suggestions and asks for hints, or clears the suggestion list
        // when the field becomes empty.
        search.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                stateSearch = TextUtils.isEmpty(s.toString());
                // The trailing icon acts as a search glyph when empty and as a clear button
                // otherwise.
                searchClear.setImageResource(stateSearch ? R.mipmap.icon_search_text : R.mipmap.icon_search_clean);
                if (!stateSearch) {
                    // keyWord follows the trimmed text while the field has text, and is reset
                    // when the field is cleared.
                    keyWord = s.toString().trim();
                    listAdapter.setKeyWord(keyWord);
                    showSearchList();
                    // The answer comes back in searchHintSuc, which replaces the suggestion rows.
                    mPresenter.searchHint(keyWord, SearchFragment.this);
                } else {
                    keyWord = "";
                    listAdapter.setKeyWord("");
                    listAdapter.clear();
                }
            }
        });
        searchDao = new HistorySearchDao();
        search.setOnEditorActionListener(this);
        final LayoutInflater mInflater = getLayoutInflater();

        // History is loaded once here; later changes go through refreshHistorySearch and the
        // delete button, which keep this list and the database in step.
        historyData = searchDao.querySearchRecords(NO_USER_ID);
        // The history block is hidden for a null or empty list, and shown again after any later
        // search result.
        searchHistory.setVisibility(historyData == null || historyData.size() == 0 ? View.GONE : View.VISIBLE);
        mHistoryFlowlayout.setAdapter(new TagAdapter<String>(historyData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_textview,
                        mHistoryFlowlayout, false);
                // Long history terms are cut to one line of about fifteen ems, ending in an
                // ellipsis.
                tv.setMaxEms(15);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setText(s);
                return tv;
            }
        });


        // A history tag runs the same search flow as the keyboard action, minus the analytics
        // event, and moves the term to the front of the history.
        mHistoryFlowlayout.setOnTagClickListener((view, position, parent) -> {
            String data = historyData.get(position);
            search.setText(data);
            mPresenter.searchResult(data, this);
            hideSoftInput();
            showResult();
            refreshHistorySearch(data);
            return true;
        });


        listAdapter = new SearchSuggestAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(listAdapter);

        // A suggestion tap fills the field, which also fires the text watcher, and then runs a
        // full search.
        listAdapter.bindClick((data, position) -> {
            search.setText(data);
            mPresenter.searchResult(data, this);
            hideSoftInput();
            showResult();
            refreshHistorySearch(data);
        });


        localAdapter = new ResultLocalAdapter(getContext());
        localRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        localRecyclerView.setAdapter(localAdapter);
        // Service results open with login set to "1" and the page type and URL taken from the
        // item, so IntentParser decides how to route them.
        localAdapter.bindClick(new BaseAdapter.OnItemClickListener<SearchResultRsp.ContentBean>() {
            @Override
            public void onItemClick(SearchResultRsp.ContentBean data, int position) {
                JsonUnit unit = new JsonUnit();
                unit.setLogin("1");
                unit.setPageType(data.pageType);
                unit.setTagUrl(data.page_url);
                unit.setTitle(data.title);
                IntentParser.instance().parse(unit);
            }
        });


        webAdapter = new ResultWebAdapter(getContext());
        // Nested scrolling is turned off for the web and video lists, so they scroll with their
        // parent layout rather than on their own.
        webRecyclerView.setNestedScrollingEnabled(false);
        webRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        webRecyclerView.setAdapter(webAdapter);
        // Article results are always opened as an HTML page with an empty login flag.
        webAdapter.bindClick(new BaseAdapter.OnItemClickListener<SearchResultRsp.ContentBean>() {
            @Override
            public void onItemClick(SearchResultRsp.ContentBean data, int position) {
                JsonUnit unit = new JsonUnit();
                unit.setLogin("");
                unit.setPageType("HTML");
                unit.setTagUrl(data.page_url);
                unit.setTitle(data.title);
                IntentParser.instance().parse(unit);
            }
        });

        videoAdapter = new ResultVideoAdapter(getContext());
        videoRecyclerView.setNestedScrollingEnabled(false);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoRecyclerView.setAdapter(videoAdapter);
        // Video results are opened the same way as articles, as an HTML page.
        videoAdapter.bindClick(new BaseAdapter.OnItemClickListener<SearchResultRsp.ContentBean>() {
            @Override
            public void onItemClick(SearchResultRsp.ContentBean data, int position) {
                JsonUnit unit = new JsonUnit();
                unit.setLogin("");
                unit.setPageType("HTML");
                unit.setTagUrl(data.page_url);
                unit.setTitle(data.title);
                IntentParser.instance().parse(unit);
            }
        });
    }
    //神策埋点
    private void maiSearch(String keyWord) {
        // If the put fails, the event is still tracked, with an empty property object.
        JSONObject object = new JSONObject();
        try {
            object.put("searchKeyword", keyWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("searchKeyword", object);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // IntentParser is a singleton, so the listener is only held while this fragment is visible
        // and is released in onSupportInvisible so no hidden fragment gets its callbacks.
        IntentParser.instance().setOnItemClickListener(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        IntentParser.instance().setOnItemClickListener(null);
    }


    /**
     * Moves the term to the front of the history and persists it. Example: history [a, b, c] and
     * term c gives [c, a, b]; a new term d on eight entries gives nine, and then index 8 is
     * dropped.
     */
    private void refreshHistorySearch(String data) {
        if (historyData.size() > 0) {
            if (TextUtils.equals(historyData.get(0), data)) {
                // A term that is already first changes nothing, and nothing is written to the
                // database either.
                return;
            } else {
                if (!historyData.contains(data)) {
                    historyData.add(0, data);
                } else {
                    if (!TextUtils.equals(historyData.get(0), data)) {
                        historyData.remove(data);
                        historyData.add(0, data);
                    }
                }
            }
            //最多只展示8条
            if (historyData.size() > 8) {
                // Only one entry is added per call, so dropping a single tail entry brings a list
                // of eight back to eight.
                historyData.remove(8);
            }
        } else {
            historyData.add(0, data);
        }
        // The redraw comes before the database insert, so the UI already reflects the new order
        // when the record is stored.
        mHistoryFlowlayout.onChanged();
        searchDao.insertSearchRecord(NO_USER_ID, data);
    }


    @Override
    protected void lazyRequest() {
        // Hot terms are fetched on first lazy load; the result arrives in searchHotSuc, or in
        // onNetError or onFail.
        mPresenter.searchHot(this);
    }

    @Override
    @OnClick({R.id.search_cancel, R.id.search_text_clear, R.id.search, R.id.search_voice_item1, R.id.search_voice_item2, R.id.Search_history_delete, R.id.Search_hot_delete})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_cancel:
                hideSoftInput();
                back();
                break;
            case R.id.search_text_clear:
                hideSoftInput();
                // Setting empty text fires the watcher, which resets keyWord and clears the
                // suggestions before the initial panel is shown.
                search.setText("");
                if (!stateSearch) {
                    searchClear.setImageResource(R.mipmap.icon_search_clean);
                }
                showInit();
                break;
            case R.id.search:
                // Tapping the field goes back to the initial panel when it is blank, otherwise to
                // the suggestion list.
                if (search.getText().toString().trim().isEmpty()) {
                    showInit();
                } else showSearchList();
                break;
            // Falls through, so both voice entries open the same voice search screen.
            case R.id.search_voice_item1:

            case R.id.search_voice_item2:
                hideSoftInput();
                //语音搜索页
                start(SearchVoiceFragment.newInstance(null));
                break;
            case R.id.Search_history_delete:
                // Clears the tag views, the backing list and the stored records together, so the
                // three stay in step.
                mHistoryFlowlayout.clearView();
                historyData.clear();
                searchDao.deleteSearchRecords(NO_USER_ID);
                switchHistorySearch(false);
                break;
            case R.id.Search_hot_delete:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; with an empty keyWord it returns false and
        // the key gets its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!keyWord.isEmpty()) {
                maiSearch(keyWord);
                mPresenter.searchResult(keyWord, this);
                hideSoftInput();
                showResult();
                refreshHistorySearch(keyWord);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void searchHotSuc(SearchHotRsp rsp) {
        // A null bound view means the view is gone, so a late response is dropped; only code
        // "0000" with non-null data fills the tags.
        if (mHotFlowlayout == null) return;
        if (!"0000".equals(rsp.getCode()) || rsp.getData() == null) return;
        final LayoutInflater mInflater = getLayoutInflater();
        mHotFlowlayout.setAdapter(new TagAdapter<String>(rsp.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_textview,
                        mHotFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // The listener reads the terms from this response, so each tap maps to the list the tags
        // were built from.
        mHotFlowlayout.setOnTagClickListener((view, position, parent) -> {
            search.setText(rsp.getData().get(position));
            maiSearch(rsp.getData().get(position));
            mPresenter.searchResult(rsp.getData().get(position), this);
            showResult();
            refreshHistorySearch(rsp.getData().get(position));
            return true;
        });
        // Showing the initial panel here also brings back focus and the soft keyboard once the hot
        // tags are in place.
        showInit();
    }

    @Override
    public void searchHintSuc(SearchHotRsp rsp) {
        listAdapter.clear();
        listAdapter.addAll(rsp.getData());
        SearchRecordReq req = new SearchRecordReq();
        req.setKeyword(keyWord);
        req.setUserId(SpUtils.getString("USERID", ""));
        mPresenter.searchRecord(req, this);
    }

    @Override
    public void searchResultSuc(SearchResultRsp rsp) {
        if (resultText == null) return;
        SearchRecordReq req = new SearchRecordReq();
        req.setKeyword(keyWord);
        req.setUserId(SpUtils.getString("USERID", ""));
        mPresenter.searchRecord(req, this);
        // All three sections, the divider and the history block are shown first, and then the
        // sections that come back empty are hidden.
        switchLocalTitle(true);
        switchWebTitle(true);
        switchVideoTitle(true);
        switchLine(true);
        switchHistorySearch(true);
        List<SearchResultRsp.ContentBean> localList = new ArrayList<>();
        List<SearchResultRsp.ContentBean> webList = new ArrayList<>();
        List<SearchResultRsp.ContentBean> videoList = new ArrayList<>();
        if (rsp != null && rsp.getContent() != null && rsp.getContent().size() > 0) {
            List<SearchResultRsp.ContentBean> contents = rsp.getContent();

            // The count is the size of the whole content list, so 3 SERVICE items plus 2 items of
            // another type read as 5 while only 3 rows are listed.
            resultText.setText(String.format(getContext().getString(R.string.search_result_text), contents.size()));
            localList.clear();
            webList.clear();
            // Items are split by type into SERVICE, ARTICLE and VIDEO; items of any other type are
            // counted but not listed.
            for (SearchResultRsp.ContentBean data : contents
                    ) {
                String type = data.getType();
                if ("SERVICE".equals(type)) {
                    localList.add(data);
                } else if ("ARTICLE".equals(type)) {
                    webList.add(data);
                } else if ("VIDEO".equals(type)) {
                    videoList.add(data);
                }
            }
            // The divider is hidden as soon as any one of the three sections is empty.
            if (localList.size() <= 0) {
                switchLocalTitle(false);
                switchLine(false);
            }
            if (webList.size() <= 0) {
                switchWebTitle(false);
                switchLine(false);
            }
            if (videoList.size() <= 0) {
                switchVideoTitle(false);
                switchLine(false);
            }
            localAdapter.clear();
            localAdapter.addAll(localList);
            webAdapter.clear();
            webAdapter.addAll(webList);
            videoAdapter.clear();
            videoAdapter.addAll(videoList);
        } else {
            // A null response, null content or empty content shows the empty panel instead of the
            // lists.
            showEmpty();
        }
    }

    @Override
    public void searchRecordSuc(SearchRecordRsp rsp) {

    }

    private void showInit() {
        // Focusing the field and opening the keyboard puts the user straight back into typing.
        search.requestFocus();
        showSoftInput(search);
        mLinearLayout.setVisibility(View.VISIBLE);
        mSearchHint.setVisibility(View.GONE);
        mResult.setVisibility(View.GONE);
        searchVoice1.setVisibility(View.VISIBLE);
        mResultEmpty.setVisibility(View.GONE);
        switchState(false);

    }

    /**
     * Each show method sets the same panel views so that only one panel is visible, and each also
     * hides the error view through switchState(false).
     */
    private void showSearchList() {
        mLinearLayout.setVisibility(View.GONE);
        mSearchHint.setVisibility(View.VISIBLE);
        mResult.setVisibility(View.GONE);
        mResultEmpty.setVisibility(View.GONE);
        searchVoice1.setVisibility(View.GONE);
        switchState(false);
    }

    private void showResult() {
        mLinearLayout.setVisibility(View.GONE);
        mSearchHint.setVisibility(View.GONE);
        mResult.setVisibility(View.VISIBLE);
        searchVoice1.setVisibility(View.GONE);
        mResultEmpty.setVisibility(View.GONE);
        switchState(false);
    }

    /**
     * Unlike the other panels, this one leaves the voice entry as it was.
     */
    private void showEmpty() {
        mLinearLayout.setVisibility(View.GONE);
        mSearchHint.setVisibility(View.GONE);
        mResult.setVisibility(View.GONE);
        mResultEmpty.setVisibility(View.VISIBLE);
        switchState(false);
    }


    private void switchHistorySearch(boolean show) {
        // Null checks on bound views let these helpers be called from network callbacks that can
        // run after the view is gone.
        if (searchHistory == null) return;
        if (show) {
            searchHistory.setVisibility(View.VISIBLE);
        } else {
            searchHistory.setVisibility(View.GONE);
        }
    }

    private void switchLocalTitle(boolean show) {
        if (searchLocalTitle == null) return;
        searchLocalTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void switchWebTitle(boolean show) {
        if (searchWebTitle == null) return;
        searchWebTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void switchVideoTitle(boolean show) {
        if (searchvideoTitle == null) return;
        searchvideoTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void switchLine(boolean show) {
        if (mLine == null) return;
        mLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * 网络状态
     *
     * @param show true 显示错误视图
     */
    private void switchState(boolean show) {
        // Hiding sets the whole layout to GONE rather than switching it to a content view.
        if (mStateLayout == null) {
            return;
        }
        if (show) {
            mStateLayout.setVisibility(View.VISIBLE);
            mStateLayout.showErrorView(getString(R.string.net_error));
        } else {
            mStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshClick() {
        // A retry only asks again for hot terms, not for the last hint or result request.
        mStateLayout.showContentView();
        mPresenter.searchHot(this);
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void authClick() {

    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onNetError() {
        switchState(true);

    }

    @Override
    public void onFail(Throwable e, String code, String msg) {
        switchState(true);
    }

    @Override
    public void onItemClick(JsonUnit unit) {
        if (unit == null) {
            return;
        }
        jsonUnit = unit;
        if (!TextUtils.equals(IntentParser.NATIVE, unit.getPageType())) {
            TextUtils.equals("HTML", unit.getPageType());
        }
    }

    @Override
    public void onKhtUserCheckSuc(String jumpId, JudgeConditionRsp rsp, String url, String titel) {
        // The loading indicator is dismissed first, and only result code "2" goes on to check
        // intentPage.
        cancelLoading();
        if (TextUtils.equals("2", rsp.getResultCode())) {
            switch (intentPage) {
                case "22":
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onKhtUserCheckFail(Throwable e, String jumpId, String msg) {
        // On failure the loading indicator is dismissed and the failure message is shown as a
        // toast.
        cancelLoading();
        toastMessage(msg);
    }
}
