/*
 * Runs an adventure game's subject-line screens inside one activity, switching between a
 * subject-line list, a task list, a team list, a team-creation form and a ranking by toggling the
 * visibility of bound views. GameDetail loads the subject lines, and a tap on one chooses a path.
 * The path can load its tasks, show a team list or open ScanActivity, depending on whether the
 * line has a verification and whether it is played SINGLE or in teams. The fields lineId, code,
 * silkBagCount, position_ and viewStatus are shared by these flows and are rewritten by taps,
 * intent extras and activity results. The class also starts itself as a child in team-creation
 * mode and reports back with result code 10003. Claiming a task reloads the task list and opens
 * GameMapActivity for the tapped task.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GameAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanGame;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The visibility of the bound views is the only screen switch: each flow sets its own fixed
 * combination of views to VISIBLE or GONE, so a new screen must also set every view the other
 * flows change.
 */
public class AdventureGameAcitivty extends CustomActivity {

    @BindView(R.id.game_nav_back)
    FancyButton game_nav_back;

    @BindView(R.id.game_top)
    ImageView game_top;

    @BindView(R.id.game_tv_title)
    TextView game_tv_title;

    @BindView(R.id.create_team_btn)
    Button create_team_btn;

    @BindView(R.id.game_tv_Scope)
    TextView game_tv_Scope;

    @BindView(R.id.game_content)
    RecyclerView game_content;

    @BindView(R.id.game_team_content)
    RecyclerView game_team_content;

    @BindView(R.id.game_data_layout)
    RelativeLayout game_data_layout;

    @BindView(R.id.game_data_tv)
    TextView game_data_tv;

    @BindView(R.id.game_task_content)
    RecyclerView game_task_content;

    @BindView(R.id.game_progress_layout)
    LinearLayout game_progress_layout;

    @BindView(R.id.game_progress)
    ProgressBar game_progress;

    @BindView(R.id.game_task_number)
    TextView game_task_number;

    @BindView(R.id.game_team_layout)
    LinearLayout game_team_layout;

    @BindView(R.id.game_create_team_layout)
    RelativeLayout game_create_team_layout;

    @BindView(R.id.game_team_name_et)
    ClearEditText game_team_name_et;

    @BindView(R.id.game_team_minCount_et)
    ClearEditText game_team_minCount_et;

    @BindView(R.id.game_team_maxCount_et)
    ClearEditText game_team_maxCount_et;

    @BindView(R.id.game_team_approve_tv)
    TextView game_team_approve_tv;

    /**
     * Holds the subject-line adapter built by GameDetail; the team, ranking and task loaders build
     * their own local adapters and leave this field alone.
     */
    private GameAdapter gameAdapter;

    /**
     * Filled only by GameDetail, which appends to it; adapter positions from the subject-line list
     * index straight into it.
     */
    private List<BeanGame> GameList = new ArrayList<>();

    /**
     * Set from a tapped subject line, from the "ID" extra in team or ranking mode, or from an
     * activity result, and read by the team, task and map calls.
     */
    private long lineId;// 支線ID

    /* 畫面狀態
       0 支線　
       1 任務
    */
    private int viewStatus = 0;

    /**
     * Starts empty and is replaced by a line's verification code, an intent's "code" extra or a
     * result's "gameCode" extra; it is sent with every line request.
     */
    private String code = "";//驗證密碼

    /**
     * Only one claim dialog exists at a time; Game_dialog returns early while this one is showing.
     */
    private Dialog GameDialog;

    /**
     * Index of the last tapped task, used after a claim to pick which reloaded task is passed to
     * the map.
     */
    private int position_ = 0 ;//點選的項目

    /**
     * Copied from the tapped subject line and forwarded to GameMapActivity as "silkBagCount".
     */
    private int silkBagCount;//所持的絲袋數量

    /**
     * Created in setContentView; every request method uses it, so it has to exist before any of
     * them runs.
     */
    private ResourceApi mResourceApi;

    /**
     * 加入隊伍
     */
    public void GameAddTeam (long lineId ,long teamId ) {
        showProgressDialog();
        // Joins the given team on the given line; on success the screen switches straight to the
        // task list, which is loaded with type 0 so no map opens.
        mResourceApi.GameAddTeam(lineId , teamId , token,  new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // 99999 is the same fallback used when the response carries no resultCode, so
                // transport errors and unknown failures show the same message.
                showCodeMessing(99999);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==加入隊伍======" + response);
                boolean success = response.optBoolean("success");
                // A missing resultCode reads as 99999, so a response without it is treated as a
                // failure even if success is true.
                int resultCode = response.optInt("resultCode",99999);
                if (success && resultCode==0) {
                    showAlertDialog("加入成功");
                    game_tv_title.setVisibility(View.VISIBLE);
                    game_progress_layout.setVisibility(View.VISIBLE);
                    game_top.setVisibility(View.GONE);
                    game_content.setVisibility(View.GONE);
                    game_task_content.setVisibility(View.VISIBLE);
                    game_team_layout.setVisibility(View.GONE);
                    game_create_team_layout.setVisibility(View.GONE);
                    // Reads the field rather than the lineId parameter; the shown callers set the
                    // field to the same id before a team can be tapped.
                    GameGetlineTask(0 ,AdventureGameAcitivty.this.lineId+"" ,code);
                } else {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 創建隊伍
     */
    public void GameCreateTeam() {
        showProgressDialog();
        // Both counts are parsed with Integer.valueOf; team_create_btn only checks that they are
        // non-empty, so text that is not a whole number throws NumberFormatException here before
        // any request is sent.
        mResourceApi.GameCreateTeam(lineId , code ,game_team_name_et.getText().toString(),
                Integer.valueOf(game_team_minCount_et.getText().toString()),Integer.valueOf(game_team_maxCount_et.getText().toString()),token,  new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showCodeMessing(99999);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==創建隊伍======" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode",99999);
                if (success && resultCode==0) {
                    showToast("創建成功");
                    // Result 10003 goes to the parent instance started by create_team_btn, whose
                    // onActivityResult then loads the task list with its own lineId and code.
                    Intent intent = new Intent(AdventureGameAcitivty.this,AdventureGameAcitivty.class);
                    setResult(10003,intent);
                    finish();
                } else {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 游戏详情
     */
    public void GameDetail () {
        showProgressDialog();
        // The response is read as obj.subjectLines.content; each element becomes a BeanGame
        // appended to GameList.
        mResourceApi.GameDetail("1",  "",token, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("respone","==游戏======" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONArray jsonArray;
                        JSONObject subjectLines = obj.optJSONObject("subjectLines");
                        if (subjectLines != null) {
                            jsonArray = subjectLines.optJSONArray("content");
                            // An absent or empty content array leaves game_content without any
                            // adapter, so the list area stays blank.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // JSONUtils.getJSONArray turns each array element into a BaseBean,
                                // which BeanGame then wraps.
                                for (BaseBean bean : JSONUtils.getJSONArray(jsonArray)) {
                                    BeanGame beanGame = new BeanGame(bean);
                                    GameList.add(beanGame);
                                }
                                gameAdapter = new GameAdapter(AdventureGameAcitivty.this, GameList);
                                game_content.setAdapter(gameAdapter);

                                gameAdapter.setOnItemClickLitener(new GameAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Decision tree for a tapped line. With a verification
                                        // present, SINGLE play loads the tasks at once. Team play
                                        // loads the tasks if the player already has a gameTeamId
                                        // above 0 and shows the team list otherwise. Without a
                                        // verification, ScanActivity is opened and its result is
                                        // handled in onActivityResult.
                                        final BeanGame game = GameList.get(position);

                                        lineId = game.getId();
                                        silkBagCount = game.getSilkBagCount();

                                        game_tv_title.setText(game.getTitle());
                                        // Set before branching, so the back key returns to the
                                        // list from any of the resulting screens; onActivityResult
                                        // resets it to 0 when a child returns.
                                        viewStatus = 1;
                                        MyLog.e("getGameSubjectLineTaskPlay", "============" + game.getGameSubjectLineTaskPlay());

                                        if (game.getGamePlayQualificationsVerification() != null) {
                                            code = game.getGamePlayQualificationsVerification().getCode();
                                            // The play type is compared with equals on the
                                            // getter's value, so it must be non-null for verified
                                            // lines.
                                            if (game.getGameSubjectLineTaskPlay().equals("SINGLE")) {
                                                GameGetlineTask(0 ,game.getId()+"" ,code);
                                                game_tv_title.setVisibility(View.VISIBLE);
                                                game_progress_layout.setVisibility(View.VISIBLE);
                                                game_top.setVisibility(View.GONE);
                                                game_content.setVisibility(View.GONE);
                                                game_task_content.setVisibility(View.VISIBLE);

                                            } else {
                                                if (game.getGameSubjectLinePlayView() != null &&
                                                        game.getGameSubjectLinePlayView().getGameTeamId() > 0) {
                                                    game_tv_title.setVisibility(View.VISIBLE);
                                                    game_progress_layout.setVisibility(View.VISIBLE);
                                                    game_top.setVisibility(View.GONE);
                                                    game_content.setVisibility(View.GONE);
                                                    game_task_content.setVisibility(View.VISIBLE);
                                                    GameGetlineTask(0 ,game.getId()+"" ,code);
                                                }else{
                                                    GameGetTeamList(game.getId(), code);
                                                }
                                            }
                                        }else {
                                            // The title, play type and line id go to ScanActivity
                                            // under request code 11111; onActivityResult acts on
                                            // result codes 10001 and 10002, whose data carries
                                            // "ID" and "gameCode".
                                            Intent intent = new Intent(AdventureGameAcitivty.this, ScanActivity.class);
                                            intent.putExtra("AdventureGameAcitivty", game.getTitle());
                                            intent.putExtra("type",game.getGameSubjectLineTaskPlay() );
                                            intent.putExtra("ID",game.getId() );
                                            startActivityForResult(intent, 11111);
                                        }
                                        // Runs after the branch for any line with a play view and
                                        // uses the current code field; on the scan path this tap
                                        // has not changed that field.
                                        if (game.getGameSubjectLinePlayView() != null) {
                                            GameVerification(game.getGameSubjectLinePlayView().getId(),code,"SUBJECTLINE");
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
            @Override
            public void onError(Throwable e) {
                showCodeMessing(99999);
            }
        });
    }

    /**
     * 游戏列表
     */
    public void GameList () {
        mResourceApi.GameList(0 ,token,  new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("respone","==游戏列表======" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        obj.optJSONObject("games");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 隊伍列表
     */
    public void GameGetTeamList (final long lineId, final String code) {
        // The team layout is shown before the request so the list area is visible while it loads;
        // only the list-versus-empty-state choice waits for the response.
        game_tv_title.setVisibility(View.GONE);
        game_progress_layout.setVisibility(View.GONE);
        game_top.setVisibility(View.VISIBLE);
        game_content.setVisibility(View.GONE);
        game_task_content.setVisibility(View.GONE);
        game_team_layout.setVisibility(View.VISIBLE);

        showProgressDialog();
        mResourceApi.GameGetTeamList( lineId, code,  token, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==隊伍列表======" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    // An absent obj or teams returns without touching the list or the empty-state
                    // layout, so whatever was visible before stays.
                    if (obj == null) return;
                    JSONObject teams = obj.optJSONObject("teams");
                    if (teams == null) return;
                    JSONArray jsonArray = teams.optJSONArray("content");
                    if (jsonArray != null && jsonArray.length() > 0) {

                        game_team_content.setVisibility(View.VISIBLE);
                        game_data_layout.setVisibility(View.GONE);

                        List<BeanGame> teamList = new ArrayList<>();
                        for (BaseBean bean : JSONUtils.getJSONArray(jsonArray)) {
                            BeanGame beanTaskPlay = new BeanGame(bean);
                            // viewType 2 marks the items as teams for GameAdapter; task rows use 1
                            // and ranking rows use 3.
                            beanTaskPlay.viewType = 2;
                            teamList.add(beanTaskPlay);
                        }

                        // A local adapter that shadows the field, so the subject-line adapter kept
                        // in gameAdapter is not replaced.
                        GameAdapter gameAdapter = new GameAdapter(AdventureGameAcitivty.this, teamList);

                        gameAdapter.setOnItemClickLitener(new GameAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The captured final lineId and teamList let the click join the
                                // tapped team on the line this list was loaded for.
                                GameAddTeam(lineId, teamList.get(position).getId());
                            }
                        });
                        game_team_content.setAdapter(gameAdapter);
                        // Returning here skips the empty-state fallback below, which covers
                        // success being false and an empty or absent content array.
                        return;
                    }
                }
                game_team_content.setVisibility(View.GONE);
                game_data_layout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 排行榜
     */
    public void GameScopeRanking (long lineId, String code) {
        // Reuses the team layout for rankings, relabels its header as a score column and hides the
        // create-team button, since rankings are not joinable.
        game_tv_title.setVisibility(View.GONE);
        game_progress_layout.setVisibility(View.GONE);
        game_top.setVisibility(View.VISIBLE);
        game_content.setVisibility(View.GONE);
        game_task_content.setVisibility(View.GONE);
        game_team_layout.setVisibility(View.VISIBLE);
        game_tv_Scope.setText("分數");
        create_team_btn.setVisibility(View.GONE);
        showProgressDialog();
        mResourceApi.GameScopeRanking(lineId ,code,  token, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==排行榜======" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    // As with teams, an absent obj or rankings returns early and leaves the
                    // previous visibility in place.
                    if (obj == null) return;
                    JSONObject rankings = obj.optJSONObject("rankings");
                    if (rankings == null) return;
                    JSONArray jsonArray = rankings.optJSONArray("content");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        game_team_content.setVisibility(View.VISIBLE);
                        game_data_layout.setVisibility(View.GONE);
                        List<BeanGame> rankList = new ArrayList<>();
                        for (BaseBean bean : JSONUtils.getJSONArray(jsonArray)) {
                            BeanGame beanTaskPlay = new BeanGame(bean);
                            beanTaskPlay.viewType = 3;
                            rankList.add(beanTaskPlay);
                        }
                        GameAdapter gameAdapter = new GameAdapter(AdventureGameAcitivty.this, rankList);
                        game_team_content.setAdapter(gameAdapter);
                        return;
                    }
                }
                game_team_content.setVisibility(View.GONE);
                game_data_layout.setVisibility(View.VISIBLE);
            }

            // A failed request shows the empty-state text, which initViews sets to a no-ranking
            // message before this call.
            @Override
            public void onError(Throwable e) {
                game_team_content.setVisibility(View.GONE);
                game_data_layout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * 获取支线中的储存任务
     *
     */
    public void GameGetlineTask (final int type,final String  lineId, final String code) {

        // Runs without a progress dialog. The string lineId is only used for the request, while
        // the map intents read the lineId field. With type 1, a successful load also opens the map
        // for the task at position_.
        mResourceApi.GameGetlineTask( lineId, code , token, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("任務列表","==========" + object);
                boolean success = object.optBoolean("success");
                if (success) {
                    JSONObject obj = object.optJSONObject("obj");
                    if (obj != null) {
                        JSONArray jsonArray = obj.optJSONArray("tasks");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<BeanGame> taskList = new ArrayList<>();
                            final List<BeanGame> completeGameList = new ArrayList<>(); // 完成的任務

                            // Every task gets viewType 1 so GameAdapter renders it as a task row.
                            for (BaseBean baseBean : JSONUtils.getJSONArray(jsonArray)) {
                                BeanGame beanTasks = new BeanGame(baseBean);
                                beanTasks.viewType = 1;
                                taskList.add(beanTasks);
                            }

                            // Counts COMPLETE tasks for the progress bar; for example, five tasks
                            // with two COMPLETE give progress 2 of max 5 and the label "2/5".
                            int progressStatus = 0 ;   //完成度

                            for (int i = 0; i < taskList.size(); i++) {
                                // The status is compared with equals on the getter's value, so
                                // each task must carry a non-null status.
                                if (taskList.get(i).getGameTaskPlayStatus().equals("COMPLETE")) {
                                    progressStatus++;
                                    completeGameList.add(taskList.get(i));
                                }
                            }
                            // Type 1 comes only from GameTask after a claim. The map is opened for
                            // taskList.get(position_), which relies on the reloaded list keeping
                            // the claimed task at the index that was tapped.
                            if (type ==1) { //開啟地圖
                                Intent intent = new Intent(AdventureGameAcitivty.this, GameMapActivity.class);
                                intent.putExtra("ID", AdventureGameAcitivty.this.lineId);
                                intent.putExtra("code", code);
                                intent.putExtra("silkBagCount", silkBagCount);
                                intent.putExtra("completeGameList", (Serializable) completeGameList);
                                // Unlike the tap path below, this intent carries no "taskCount"
                                // extra.
                                intent.putExtra("game", taskList.get(position_));
                                startActivityForResult(intent, 11112);
                            }

                            game_progress.setMax(taskList.size());
                            game_progress.setProgress(progressStatus);
                            game_task_number.setText(progressStatus + "/" + taskList.size());

                            GameAdapter gameAdapter = new GameAdapter(AdventureGameAcitivty.this, taskList);
                            // WAITRECEIVE opens the claim dialog. NOTUNLOCKED and COMPLETE do
                            // nothing. Any other status opens the map directly under request code
                            // 11112.
                            gameAdapter.setOnItemClickLitener(new GameAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    position_ = position ;
                                    if (taskList.get(position).getGameTaskPlayStatus().equals("WAITRECEIVE")) {
                                        Game_dialog(taskList.get(position));
                                    } else if (!taskList.get(position).getGameTaskPlayStatus().equals("NOTUNLOCKED") &&
                                            !taskList.get(position).getGameTaskPlayStatus().equals("COMPLETE")) {
                                        Intent intent = new Intent(AdventureGameAcitivty.this, GameMapActivity.class);
                                        intent.putExtra("ID", AdventureGameAcitivty.this.lineId);
                                        intent.putExtra("code", code);
                                        intent.putExtra("silkBagCount", silkBagCount);
                                        intent.putExtra("completeGameList", (Serializable) completeGameList);
                                        intent.putExtra("taskCount", taskList.size());
                                        intent.putExtra("game", taskList.get(position));
                                        startActivityForResult(intent, 11112);
                                    }
                                }
                            });
                            game_task_content.setAdapter(gameAdapter);
                        } else {
                            // An empty task array clears the list. A response with success false
                            // or no obj leaves the previous adapter and progress untouched.
                            game_task_content.setAdapter(null);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                game_task_content.setAdapter(null);
            }
        });
    }

    /**
     * 领取任务
     */
    public void GameTask (final long lineId, long taskId, String code, String action) {
        showProgressDialog();
        // Sends the action, which is "GET" from the claim dialog. On success the tasks are
        // reloaded with type 1, so the map opens for the claimed task.
        mResourceApi.GameTask(lineId, taskId, code, action , token, new JSONObjectCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                showCodeMessing(99999);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==任務======" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode",99999);
                if (success && resultCode==0) {
                    showToast("領取成功");
                    // lineId here is the final parameter turned into a string, which Game_dialog
                    // passes from the field.
                    GameGetlineTask(1 ,lineId+"" ,code);
                } else {
                    showCodeMessing(resultCode);
                }
            }
        });
    }

    /**
     * 验证游戏资格
     */
    public void GameVerification (long id, String code, String type) {
        // Sent without a progress dialog; the handler only logs the response, and an error is
        // ignored.
        mResourceApi.GameVerification(token, id, code, type, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("验证游戏资格","==========" + response);
                response.optBoolean("success");
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        game_nav_back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

        // Layout managers are set before GameDetail is called, so they are in place before any
        // adapter arrives from a response.
        game_content.setLayoutManager(new LinearLayoutManager(this));
        game_task_content.setLayoutManager(new LinearLayoutManager(this));
        game_team_content.setLayoutManager(new LinearLayoutManager(this));

        // Called in every mode, including the ranking and team-creation modes handled below.
        GameDetail();

        // Ranking mode: the empty-state text is set first so it is what shows if no rankings come
        // back; getLongExtra falls back to 0 when "ID" is absent.
        if (getIntent().getStringExtra("game_ranking") != null) {
            game_data_tv.setText("暫無排名");
            code = getIntent().getStringExtra("code");
            lineId = getIntent().getLongExtra("ID", 0);
            GameScopeRanking(lineId, code);
        }

        // Team-creation mode, entered through create_team_btn: only the creation form stays
        // visible, and the lineId and code read here are what GameCreateTeam sends.
        if (getIntent().getStringExtra("team") != null) {

            game_tv_title.setVisibility(View.GONE);
            game_progress_layout.setVisibility(View.GONE);
            game_content.setVisibility(View.GONE);
            game_task_content.setVisibility(View.GONE);
            game_team_layout.setVisibility(View.GONE);
            game_create_team_layout.setVisibility(View.VISIBLE);
            code = getIntent().getStringExtra("code");
            lineId = getIntent().getLongExtra("ID", 0);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_adventure_game, false);
        // The API object is built here, which is why the request methods cannot run before
        // setContentView.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
        initLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returning child, including the map under 11112, resets viewStatus, so the next back
        // press finishes the activity.
        viewStatus = 0;

        // Branches on the result code alone, not the request code. 10001 opens the task list and
        // 10002 opens the team list, each with "ID" and "gameCode" from the data; both need
        // non-null data.
        if (resultCode == 10001 && data != null) {
            lineId = data.getLongExtra("ID", 0);
            code = data.getStringExtra("gameCode");
            game_tv_title.setVisibility(View.VISIBLE);
            game_progress_layout.setVisibility(View.VISIBLE);
            game_top.setVisibility(View.GONE);
            game_content.setVisibility(View.GONE);
            game_task_content.setVisibility(View.VISIBLE);
            GameGetlineTask(0 ,lineId+"" ,code);

        } else if (resultCode == 10002 && data != null) {
            game_tv_title.setVisibility(View.GONE);
            game_progress_layout.setVisibility(View.GONE);
            game_top.setVisibility(View.VISIBLE);
            game_content.setVisibility(View.GONE);
            game_task_content.setVisibility(View.GONE);
            game_team_layout.setVisibility(View.VISIBLE);
            lineId = data.getLongExtra("ID", 0);
            code = data.getStringExtra("gameCode");
            GameGetTeamList(lineId, code);

        }else if(resultCode == 10003){ //創建隊伍成功
            game_tv_title.setVisibility(View.VISIBLE);
            game_progress_layout.setVisibility(View.VISIBLE);
            game_top.setVisibility(View.GONE);
            game_content.setVisibility(View.GONE);
            game_task_content.setVisibility(View.VISIBLE);
            game_team_layout.setVisibility(View.GONE);
            game_create_team_layout.setVisibility(View.GONE);
            GameGetlineTask(0 ,lineId+"" ,code);
        }
    }

    /**
     * 任务领取对话框
     */
    public void Game_dialog ( final BeanGame item) {

        // A fresh view is inflated on every call, even when a dialog is already open.
        View view = LayoutInflater.from(this).inflate(R.layout.game_task_layout, null);

        LinearLayout difficultyLayout = (LinearLayout) view.findViewById(R.id.task_difficulty_layout);
        TextView contentTv = (TextView) view.findViewById(R.id.task_content_tv);
        ImageView close = (ImageView) view.findViewById(R.id.task_close);

        // Both nested objects are checked before the description and difficulty are read; without
        // them the dialog shows the layout's defaults.
        if (item.getGameSubjectLineCoordinateTask() != null && item.getGameSubjectLineCoordinateTask().getGameTask() != null) {
            contentTv.setText(item.getGameSubjectLineCoordinateTask().getGameTask().getDescription());

            // Adds one icon per difficulty point, each with a 10dp left margin converted by
            // dip2px; for example, difficulty 3 gives three icons in a row.
            for (int i = 0; i < item.getGameSubjectLineCoordinateTask().getGameTask().getDifficulty(); i++) {
                LinearLayout.LayoutParams menuItemLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                menuItemLayoutParams.setMargins(DensityUtils.dip2px(AdventureGameAcitivty.this, 10), 0, 0, 0);
                ImageView image = new ImageView(AdventureGameAcitivty.this);
                image.setLayoutParams(menuItemLayoutParams);
                image.setImageResource(R.drawable.game_difficulty_icon);
                difficultyLayout.addView(image);
            }

        }

        Button taskGet = (Button) view.findViewById(R.id.task_get);
        taskGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the claim request so the progress dialog is not
                // stacked under it.
                GameDialog.dismiss();
                // Uses the lineId and code fields, the line whose task list is currently shown.
                GameTask(lineId, item.getId(), code, "GET");
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameDialog.dismiss();
            }
        });

        // If a dialog is already open, the freshly built view is dropped and the open dialog
        // stays.
        if (GameDialog != null && GameDialog.isShowing()) {
            return;
        }
        GameDialog = new Dialog(AdventureGameAcitivty.this, R.style.ActionSheetDialogStyle);
        GameDialog.setContentView(view);
        GameDialog.show();
    }

    //** 基本按鈕 **//

    @OnClick(R.id.game_nav_back)
    public void game_nav_back () {
        // Goes through exit, so in the task view it returns to the line list instead of finishing.
        exit();
    }

    @OnClick(R.id.create_team_btn)
    public void create_team_btn () {
        // Starts a second instance of this activity in team-creation mode under request code 1; it
        // finishes with result 10003 after a team is created.
        Intent intent  = new Intent(this,AdventureGameAcitivty.class);
        intent.putExtra("team" ,"team");
        intent.putExtra("ID", lineId);
        intent.putExtra("code", code);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.team_create_btn)
    public void team_create_btn () {

        // Checks name, then minimum, then maximum; the first empty field chooses the alert text.
        // Only when all three are filled does GameCreateTeam run, and the alert is skipped.
        String data = "" ;

        if(TextUtils.isEmpty(game_team_name_et.getText().toString())) {
            data = "請設置隊伍名稱";
        }else if(TextUtils.isEmpty(game_team_minCount_et.getText().toString())) {
            data = "請設置最少人數";
        }else if(!TextUtils.isEmpty(game_team_maxCount_et.getText().toString())) {
            GameCreateTeam();
            return;
        }else{
            data = "請設置最多人數";
        }
        showAlertDialog(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shares exit with the nav button, so both behave the same in every view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    public void exit () {
        // viewStatus 0 means the line list is showing, so back leaves the activity.
        if (viewStatus == 0) {
            finish();
        } else {
            // Returns from the task view to the subject-line list without finishing. The team
            // layout is hidden; the creation layout is left as it is.
            viewStatus = 0;
            game_team_layout.setVisibility(View.GONE);
            game_tv_title.setVisibility(View.GONE);
            game_progress_layout.setVisibility(View.GONE);
            game_top.setVisibility(View.VISIBLE);
            game_content.setVisibility(View.VISIBLE);
            game_task_content.setVisibility(View.GONE);
        }
    }

}
