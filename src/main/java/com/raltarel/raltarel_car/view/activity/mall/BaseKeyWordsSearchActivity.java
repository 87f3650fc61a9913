/*
 * Keyword search screen with a local search history. A search starts from the search button or the
 * keyboard action: the trimmed keyword is saved to DBManager on a worker thread, and
 * Search_ForActivity opens with it. History is read into the shared `list` field on worker
 * threads, which then post a message to mHandler; processHandlerMsg rebuilds a FlexboxLayout of
 * text chips, one per entry, tagged with its index. Tapping a chip searches that entry again,
 * long-pressing it offers to delete it, and the delete icon offers to clear the whole history.
 * Chip tags are indexes into `list`, so the chips are rebuilt after each change to keep the two
 * aligned.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.tordatix.hhsoftlibrarykit.utils.dialog.HHSoftDialogActionEnum;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.BaseWeakHandler;
import com.raltarel.raltarel_car.utils.DialogUtils;
import com.raltarel.raltarel_car.utils.db.DBManager;

import java.util.List;

/**
 * 首页 搜索商品信息
 */
public class BaseKeyWordsSearchActivity extends HHSoftUIBaseActivity implements View.OnClickListener {
    /**
     * Message codes that worker threads post to mHandler; processHandlerMsg switches on them.
     */
    private static final int GET_SEARCH_LIST = 0;
    private static final int DELETE_SEARCH_HISTORY = 2; // 删除记录
    private static final int DELETE_SINGLE_SEARCH_HISTORY = 3; // 删除单个历史记录
    private EditText keyEditText;
    private TextView searchTextView;
    /**
     * Container for the history chips, rebuilt by setTag.
     */
    private FlexboxLayout layout;
    private ImageView labeled_Delete;
    private LinearLayout layoutSearchLinear;//历史搜索
    private TextView recordingTextView;
    /**
     * Shown while there is no history and hidden while chips are shown.
     */
    private RelativeLayout relative;
    private ImageView top_back;
    /**
     * Every message posted here, including those sent from worker threads, is forwarded to
     * processHandlerMsg.
     */
    private BaseWeakHandler<Activity> mHandler = new BaseWeakHandler<Activity>(this) {
        @Override
        public void processHandlerMessage(Message msg) {
            processHandlerMsg(msg);
        }
    };
    /**
     * Snapshot of the history from DBManager; the position of each entry is the tag of its chip.
     */
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default top bar's views are removed, because this layout supplies its own back
        // button and search box.
        topViewManager().topView().removeAllViews();
        containerView().addView(initView());
        initValues();
        initListeners();
        BarUtils.setStatusBarLightMode(getWindow(), true);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the box when the screen comes back; the resulting text change runs the watcher's
        // empty-text branch.
        keyEditText.setText("");
    }

    /**
     * 获取一个空的handler msg对象
     */
    private Message getNewHandlerMessage() {
        // Takes a Message from the handler's pool so that it is targeted at mHandler.
        return mHandler.obtainMessage();
    }

    /**
     * 发送handler 消息
     */
    private void sendHandlerMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    /**
     * 发送handlerMessage消息
     *
     * @param msgID 消息的what 属性值
     */
    private void sendHandlerMessage(int msgID) {
        // Only `what` is set; arg1 is left unset for codes that need no index.
        Message msg = getNewHandlerMessage();
        msg.what = msgID;
        sendHandlerMessage(msg);
    }

    private void initListeners() {
        searchTextView.setOnClickListener(this);
        top_back.setOnClickListener(this);
        keyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action comes without a KeyEvent, an enter key with one.
                // Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    // The keyboard path runs the same search as the search button.
                    searchWord();
                }
                return false;
            }
        });
        keyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change that empties the box acts, switching the panel back to the history
                // chips; typing other text leaves the panel unchanged.
                if (s.toString().equals("")) {
                    recordingTextView.setText("历史搜索");
                    layout.setVisibility(View.VISIBLE);
                    relative.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        labeled_Delete.setOnClickListener(this);
    }

    /**
     * 搜索
     */
    private void searchWord() {
        // Trimming makes whitespace-only input count as empty, so it shows the prompt toast and
        // does not search.
        final String keyWords = keyEditText.getText().toString().trim();
        if (TextUtils.isEmpty(keyWords)) {
            HHSoftTipUtils.getInstance().showToast(getPageContext(), R.string.please_input_search_content);
            return;
        }
        //保存搜索记录
        new Thread(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance(getPageContext()).addSearchHistory(keyWords);
            }
        }).start();

        // Reloads the chips so that they include the new keyword.
        getSearchKeyWordsByType();
        // The results screen receives the trimmed keyword under "keyWords".
        Intent intent = new Intent(getPageContext(), Search_ForActivity.class);
        intent.putExtra("keyWords", keyWords);
        startActivity(intent);
    }

    private void initValues() {
        // Optional prefill from the "key_words" extra; the cursor is placed after the last
        // character.
        String key = getIntent().getStringExtra("key_words");
        if (!TextUtils.isEmpty(key)) {
            keyEditText.setText(key);
            keyEditText.setSelection(key.length());
        }
        // First history load; the chips appear once the worker posts GET_SEARCH_LIST.
        getSearchKeyWordsByType();
    }

    /**
     * 去数据库获取搜索历史
     */
    private void getSearchKeyWordsByType() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Replaces the list wholesale on the worker thread; the handler message afterwards
                // triggers setTag to read it.
                list = DBManager.getInstance(getPageContext()).getSearchHistoryList();
                sendHandlerMessage(GET_SEARCH_LIST);
            }
        }).start();
    }

    private View initView() {
        View view = View.inflate(getPageContext(), R.layout.activity_base_key_words_search, null);
        keyEditText = getViewByID(view, R.id.et_key_word);
        layout = getViewByID(view, R.id.flex_key);
        searchTextView = getViewByID(view, R.id.tv_search_search);
        recordingTextView = getViewByID(view, R.id.tv_recording);
        relative = getViewByID(view, R.id.relative);
        labeled_Delete = getViewByID(view, R.id.labeled_Delete);
        top_back = getViewByID(view, R.id.top_back);
        layoutSearchLinear = getViewByID(view, R.id.llayout_search_history);
        return view;
    }

    public void processHandlerMsg(Message msg) {
        // Called for every message code, whether or not a progress dialog is showing.
        HHSoftTipUtils.getInstance().dismissProgressDialog();
        switch (msg.what) {
            case GET_SEARCH_LIST:
                setTag();
                break;
            case DELETE_SEARCH_HISTORY:
                //删除全部历史记录
                list.clear();
                layout.removeAllViews();
                layoutSearchLinear.setVisibility(View.GONE);
                relative.setVisibility(View.VISIBLE);
                break;
            case DELETE_SINGLE_SEARCH_HISTORY:
                //移除单个历史记录
                list.remove(msg.arg1);
                if (list.size() == 0) {
                    layout.removeAllViews();
                    layoutSearchLinear.setVisibility(View.GONE);
                    relative.setVisibility(View.VISIBLE);
                } else {
                    setTag();
                }
                break;
        }
    }

    private void setTag() {
        // Old chips are removed first, so repeated calls do not duplicate entries.
        layout.removeAllViews();
        // 8dp is used as the outer margin and horizontal padding, and half of it (4dp) as the
        // vertical padding.
        int space = HHSoftDensityUtils.dip2px(getPageContext(), 8);
        if (list != null && list.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            layoutSearchLinear.setVisibility(View.VISIBLE);
            relative.setVisibility(View.GONE);
            // One params object is shared by every chip: a margin of `space` on the left, right
            // and bottom, and none on top.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(space, 0, space, space);
            for (int i = 0; i < list.size(); i++) {
                // A single instance per chip serves both its tap and its long press.
                final OnSingleClickListener onSingleClickListener = new OnSingleClickListener();
                TextView textView = new TextView(getPageContext());
                textView.setTextSize(14);
                textView.setTextColor(ContextCompat.getColor(getPageContext(), R.color.color_ff999999));
                textView.setPadding(space, space / 2, space, space / 2);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.shape_bg_gray_90);
                textView.setOnClickListener(onSingleClickListener);
                textView.setOnLongClickListener(onSingleClickListener);
                // The chip shows the trimmed text, but the listeners read the untrimmed entry from
                // the list by index.
                textView.setText(list.get(i).trim());
                textView.setTag(i);
                layout.addView(textView, layoutParams);
            }
        } else {
            // A null or empty list hides the history section and shows the empty view.
            layoutSearchLinear.setVisibility(View.GONE);
            relative.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_search) {
            searchWord();
        } else if (v.getId() == R.id.labeled_Delete) {
            //显示对话框，提示是否删除全部
            DialogUtils.showOptionDialog(getPageContext(), getResources().getString(R.string.bkws_clean_history_hint), (dialog, which) -> {
                dialog.dismiss();
                if (HHSoftDialogActionEnum.POSITIVE == which) {
                    clean();
                }
            });
        } else if (v.getId() == R.id.top_back) {
            finish();
        }
    }

    /**
     * 清除历史记录
     */
    private void clean() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deletes in the database first, then tells the UI thread to clear its copy.
                DBManager.getInstance(getPageContext()).deleteAllSearchHistory();
                Message msg = getNewHandlerMessage();
                msg.what = DELETE_SEARCH_HISTORY;
                sendHandlerMessage(msg);
            }
        }).start();
    }

    /**
     * 移除单个历史记录
     */
    private void deleteSingleSearchHistory(final int i) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deletes the entry by its text together with the launching Intent's "type" extra.
                DBManager.getInstance(getPageContext()).deleteSingleSearchHistoryByType(list.get(i),
                        getIntent().getStringExtra("type"));
                Message msg = getNewHandlerMessage();
                msg.what = DELETE_SINGLE_SEARCH_HISTORY;
                // The index travels in arg1 so that the handler can remove the same position from
                // the list.
                msg.arg1 = i;
                sendHandlerMessage(msg);
            }
        }).start();
    }

    private class OnSingleClickListener implements View.OnLongClickListener, View.OnClickListener {
        public OnSingleClickListener() {
        }

        //长按 删除当前点击的单个历史记录
        @Override
        public boolean onLongClick(View v) {
            // The tag set in setTag is the entry's index in the list.
            int i = (int) v.getTag();
            DialogUtils.showOptionDialog(getPageContext(), getResources().getString(R.string.bkws_sure_del_hint), (dialog, which) -> {
                dialog.dismiss();
                if (HHSoftDialogActionEnum.POSITIVE == which) {
                    deleteSingleSearchHistory(i);
                }
            });
            // Returning true consumes the long press, so the chip's click does not also fire.
            return true;
        }

        @Override
        public void onClick(View v) {
            int i = (int) v.getTag();
            String keyWords = list.get(i);
            // Saves the tapped keyword to history again, on the calling thread, before reloading
            // the chips and opening the results screen.
            DBManager.getInstance(getPageContext()).addSearchHistory(keyWords);
            keyEditText.setText(keyWords);
            keyEditText.setSelection(keyWords.length());
            getSearchKeyWordsByType();

            Intent intent = new Intent(getPageContext(), Search_ForActivity.class);
            intent.putExtra("keyWords", keyWords);
            startActivity(intent);
        }
    }
}
