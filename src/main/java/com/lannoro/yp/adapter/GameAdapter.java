/*
 * Shows a list of BeanGame items in four row layouts, picked by each item's viewType: 0 is a game
 * card, 1 is a task row, 2 and 3 share a team layout, and any other value is a completed-task row.
 * onCreateViewHolder inflates the holder for the type, and onBindViewHolder casts it back to that
 * same class, so the two must keep the same type-to-holder mapping. The adapter holds the item
 * list and one optional click listener. Bound rows report clicks through that listener with the
 * clicked view and the position captured when the row was bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BeanGame;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so that getItemCount still works when the constructor receives null;
     * a non-null list passed in replaces it by reference.
     */
    private List<BeanGame> data = new ArrayList<>();                //数据源
    private LayoutInflater inflater;
    private Context context;
    /**
     * When this is null at bind time, no click listeners are attached to the row.
     */
    private OnItemClickLitener mOnItemClickLitener;


    public GameAdapter(Context context, @NonNull List<BeanGame> data) {
        this.context = context;
        if (data != null) this.data = data;

        // Created once from the context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType field picks both the layout and the binding branch; values
        // outside 0 to 3 fall through to the completed-task row.
        return data.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final BeanGame game = data.get(position);

        // The listener is attached only if one is set when the row is bound, so a listener set
        // later reaches a row only after it is bound again. The anonymous class captures the
        // position from this bind.
        if (null != this.mOnItemClickLitener)//绑定点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            GameViewHolder mGameViewHolder = (GameViewHolder) viewHolder;
            mGameViewHolder.game_tv_title.setText(game.getTitle());

            // An item counts as joined only when both the qualification and the play view are
            // present; otherwise the row shows the not-joined label and a lock icon left of the
            // title.
            if (game.getGamePlayQualificationsVerification() != null &&
                    game.getGameSubjectLinePlayView() != null) {//已经参加了游戏
                // Clears the lock drawable because a reused holder may still carry it from an
                // earlier not-joined item.
                mGameViewHolder.game_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // The play type must be non-null because equals is called on it; INPROGRESS and
                // COMPLETED get their own labels and any other value gets the ended label.
                if (game.getGameSubjectLinePlayView().getGameSubjectLinePlayType().equals("INPROGRESS")) {
                    mGameViewHolder.game_tv_status.setText("進行中");
                } else {
                    if (game.getGameSubjectLinePlayView().getGameSubjectLinePlayType().equals("COMPLETED")) {
                        mGameViewHolder.game_tv_status.setText("完成");
                    } else {
                        mGameViewHolder.game_tv_status.setText("結束");
                    }
                }

            } else {//需要进行报名操作
                mGameViewHolder.game_tv_status.setText("未參加");
                mGameViewHolder.game_tv_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.game_lock_icon, 0, 0, 0);
            }

            // The background height is 20% of the screen width while its width matches the parent;
            // for example, a 1080 px wide screen gives a 216 px tall image.
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.height = (int) (ScreenUtils.getScreenWidth(context) * 0.2);
            mGameViewHolder.game_iv_bg.setLayoutParams(mParams);
            Glide.with(context).load(game.getLogo()).asBitmap().into(mGameViewHolder.game_iv_bg);

        } else if (getItemViewType(position) == 1) {//任务模式

            GameTaskViewHolder mGameTaskViewHolder = (GameTaskViewHolder) viewHolder;
            // Task text, logo and difficulty are filled only when both the coordinate task and its
            // game task exist. Otherwise every one of them is cleared so a reused holder shows
            // nothing from an earlier item.
            if (game.getGameSubjectLineCoordinateTask() != null &&
                    game.getGameSubjectLineCoordinateTask().getGameTask() != null) {
                mGameTaskViewHolder.task_title.setText(game.getGameSubjectLineCoordinateTask().getGameTask().getTitle());
                mGameTaskViewHolder.task_description.setText(game.getGameSubjectLineCoordinateTask().getGameTask().getDescription());
                Glide.with(context).load(game.getGameSubjectLineCoordinateTask().getGameTask().getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTaskViewHolder.task_logo);
                // Old icons are removed before new ones are added, so rebinding a recycled row
                // does not stack extra icons.
                mGameTaskViewHolder.task_difficulty_layout.removeAllViews();

                // Adds one icon per difficulty point, each with a 10 dp left margin; a difficulty
                // of 3 adds three icons, and 0 or less adds none.
                for (int i = 0; i < game.getGameSubjectLineCoordinateTask().getGameTask().getDifficulty(); i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(DensityUtils.dip2px(context, 10), 0, 0, 0);
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    imageView.setImageResource(R.drawable.game_difficulty_icon);
                    mGameTaskViewHolder.task_difficulty_layout.addView(imageView);
                }
            } else {
                mGameTaskViewHolder.task_title.setText("");
                mGameTaskViewHolder.task_description.setText("");
                // Cancels any Glide load still pending for this view so that a late result cannot
                // refill the logo after it is cleared.
                Glide.clear(mGameTaskViewHolder.task_logo);
                mGameTaskViewHolder.task_logo.setImageDrawable(null);
                mGameTaskViewHolder.task_difficulty_layout.removeAllViews();
            }

            // A switch on a String throws NullPointerException for a null value, so the play
            // status must be non-null. Unknown values blank the label.
            switch (game.getGameTaskPlayStatus()) {
                case "WAITRECEIVE":
                    mGameTaskViewHolder.task_tv_status.setText(" 待领取");
                    break;
                case "INPROGRESS":
                    mGameTaskViewHolder.task_tv_status.setText("進行中");
                    break;
                case "NOTUNLOCKED":
                    mGameTaskViewHolder.task_tv_status.setText("未解鎖");
                    break;
                case "COMPLETE":
                    mGameTaskViewHolder.task_tv_status.setText("已完成");
                    break;
                case "NOTCOMPLETE":
                    mGameTaskViewHolder.task_tv_status.setText("未完成");
                    break;
                default:
                    mGameTaskViewHolder.task_tv_status.setText("");
                    break;
            }

        } else if (getItemViewType(position) == 2 || getItemViewType(position) == 3) {//团队模式
            final GameTeamViewHolder mGameTeamViewHolder = (GameTeamViewHolder) viewHolder;
            // The background, index, name and all three avatars are reset on every bind because
            // team holders are reused across positions.
            mGameTeamViewHolder.game_bg_layout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            // The index is one-based: position 0 shows "1".
            mGameTeamViewHolder.team_tv_index.setText("" + (position + 1));
            mGameTeamViewHolder.game_tv_name.setText(game.getName());
            // All avatars start hidden, and only slots backed by a member are made visible below.
            mGameTeamViewHolder.game_iv_icon.setVisibility(View.INVISIBLE);
            mGameTeamViewHolder.game_iv_icon2.setVisibility(View.INVISIBLE);
            mGameTeamViewHolder.game_iv_icon3.setVisibility(View.INVISIBLE);
            // Type 3 restyles the add text to white with no background or padding, puts the
            // difficulty icon to its right, and shows the item's scope as its text.
            if (getItemViewType(position) == 3) {//新增添加团队按钮
                mGameTeamViewHolder.game_tv_add.setBackgroundResource(0);
                mGameTeamViewHolder.game_tv_add.setPadding(0, 0, 0, 0);
                mGameTeamViewHolder.game_tv_add.setTextColor(context.getResources().getColor(R.color.white));
                mGameTeamViewHolder.game_tv_add.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.game_difficulty_icon, 0);
                mGameTeamViewHolder.game_tv_add.setText("" + game.getScope());
                // With a team, the loop fills avatar slots 0, 1 and 2 as i reaches them and
                // ignores members past the third. Without a team, the first slot shows the item's
                // own logo, uncropped.
                if (game.getGameTeam() != null) {
                    if (game.getGameTeam().getGameTeamMemberViews().size() > 0) {
                        for (int i = 0; i < game.getGameTeam().getGameTeamMemberViews().size(); i++) {
                            if (i == 0) {
                                mGameTeamViewHolder.game_iv_icon.setVisibility(View.VISIBLE);
                                //团队头像
                                Glide.with(context).load(game.getGameTeamMemberViews().get(0).getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTeamViewHolder.game_iv_icon);
                            }
                            if (i == 1) {
                                mGameTeamViewHolder.game_iv_icon2.setVisibility(View.VISIBLE);
                                //团队头像
                                Glide.with(context).load(game.getGameTeamMemberViews().get(1).getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTeamViewHolder.game_iv_icon2);
                            }
                            if (i == 2) {
                                mGameTeamViewHolder.game_iv_icon3.setVisibility(View.VISIBLE);
                                //团队头像
                                Glide.with(context).load(game.getGameTeamMemberViews().get(2).getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTeamViewHolder.game_iv_icon3);
                            }
                        }
                    }

                } else {
                    mGameTeamViewHolder.game_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(game.getLogo()).asBitmap().into(mGameTeamViewHolder.game_iv_icon);
                }
            } else {// 普通团队样式
                // The member list must be non-null here since size is called on it directly; as in
                // type 3, at most the first three members get an avatar.
                if (game.getGameTeamMemberViews().size() > 0) {

                    for (int i = 0; i < game.getGameTeamMemberViews().size(); i++) {
                        if (i == 0) {
                            mGameTeamViewHolder.game_iv_icon.setVisibility(View.VISIBLE);
                            //团队头像
                            Glide.with(context).load(game.getGameTeamMemberViews().get(0).getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTeamViewHolder.game_iv_icon);
                        }
                        if (i == 1) {
                            mGameTeamViewHolder.game_iv_icon2.setVisibility(View.VISIBLE);
                            //团队头像
                            Glide.with(context).load(game.getGameTeamMemberViews().get(1).getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTeamViewHolder.game_iv_icon2);
                        }
                        if (i == 2) {
                            mGameTeamViewHolder.game_iv_icon3.setVisibility(View.VISIBLE);
                            //团队头像
                            Glide.with(context).load(game.getGameTeamMemberViews().get(2).getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameTeamViewHolder.game_iv_icon3);
                        }
                    }
                }
            }
            // The add text gets its own listener that passes that view rather than itemView, so
            // the receiver can tell a tap on it from a tap on the row.
            if (null != this.mOnItemClickLitener)
                mGameTeamViewHolder.game_tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(mGameTeamViewHolder.game_tv_add, position);
                    }
                });
        } else {
            // Reached for every type other than 0 to 3; the coordinate task and its game task are
            // read without checks, so both must be non-null.
            GameCompleteViewHolder mGameCompleteViewHolder = (GameCompleteViewHolder) viewHolder;
            Glide.with(context).load(game.getGameSubjectLineCoordinateTask().getGameTask().getLogo()).asBitmap().transform(new GlideCircleTransform(context)).into(mGameCompleteViewHolder.game_iv_logo);
            mGameCompleteViewHolder.game_tv_title.setText(game.getGameSubjectLineCoordinateTask().getGameTask().getTitle());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch here must build the holder class that onBindViewHolder casts to for the same
        // type. Inflating with attachToRoot false leaves attaching to RecyclerView.
        RecyclerView.ViewHolder mViewHolder;
        if (viewType == 0) {
            mViewHolder = new GameViewHolder(inflater.inflate(R.layout.layout_game_item, parent, false));
        } else if (1 == viewType) {
            mViewHolder = new GameTaskViewHolder(inflater.inflate(R.layout.layout_game_task_item, parent, false));
        } else if (2 == viewType || 3 == viewType) {
            mViewHolder = new GameTeamViewHolder(inflater.inflate(R.layout.layout_game_team_item, parent, false));
        } else {
            mViewHolder = new GameCompleteViewHolder(inflater.inflate(R.layout.layout_game_complete_item, parent, false));
        }
        return mViewHolder;
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;

    }

    /**
     * Caches the game card's view lookups once per holder.
     */
    private class GameViewHolder extends RecyclerView.ViewHolder {
        private ImageView game_iv_bg;
        private TextView game_tv_title, game_tv_status;

        public GameViewHolder(View itemView) {
            super(itemView);
            game_iv_bg = (ImageView) itemView.findViewById(R.id.game_iv_bg);
            game_tv_title = (TextView) itemView.findViewById(R.id.game_tv_title);
            game_tv_status = (TextView) itemView.findViewById(R.id.game_tv_status);

        }
    }

    /**
     * Serves both view types 2 and 3.
     */
    private class GameTeamViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout game_bg_layout;
        private ImageView game_iv_icon, game_iv_icon2, game_iv_icon3;
        private TextView game_tv_name, game_tv_add, team_tv_index;

        public GameTeamViewHolder(View itemView) {
            super(itemView);
            game_bg_layout = (LinearLayout) itemView.findViewById(R.id.game_bg_layout);
            game_iv_icon = (ImageView) itemView.findViewById(R.id.game_iv_icon);
            game_iv_icon2 = (ImageView) itemView.findViewById(R.id.game_iv_icon2);
            game_iv_icon3 = (ImageView) itemView.findViewById(R.id.game_iv_icon3);
            game_tv_name = (TextView) itemView.findViewById(R.id.game_tv_name);
            game_tv_add = (TextView) itemView.findViewById(R.id.game_tv_add);
            team_tv_index = (TextView) itemView.findViewById(R.id.team_tv_index);


        }
    }

    /**
     * Caches lookups for task rows, including the difficulty container that binding refills each
     * time.
     */
    private class GameTaskViewHolder extends RecyclerView.ViewHolder {
        private ImageView task_logo,task_iv_status;
        private LinearLayout task_difficulty_layout;
        private TextView task_title,task_tv_status, task_description;

        public GameTaskViewHolder(View itemView) {
            super(itemView);

            task_iv_status = (ImageView) itemView.findViewById(R.id.task_iv_status);
            task_logo = (ImageView) itemView.findViewById(R.id.task_logo);
            task_title = (TextView) itemView.findViewById(R.id.task_title);
            task_description = (TextView) itemView.findViewById(R.id.task_description);
            task_tv_status = (TextView) itemView.findViewById(R.id.task_tv_status);
            task_difficulty_layout = (LinearLayout) itemView.findViewById(R.id.task_difficulty_layout);
        }
    }

    /**
     * Used for every view type above 3 or below 0.
     */
    private class GameCompleteViewHolder extends RecyclerView.ViewHolder {
        private ImageView game_iv_logo;
        private TextView game_tv_title;

        public GameCompleteViewHolder(View itemView) {
            super(itemView);
            game_iv_logo = (ImageView) itemView.findViewById(R.id.game_iv_logo);
            game_tv_title = (TextView) itemView.findViewById(R.id.game_tv_title);
        }
    }

    /**
     * 子项点击监听接口
     */
    public interface OnItemClickLitener {
        /**
         * Receives either the whole row or the team row's add text, plus the position captured at
         * bind time.
         */
        void onItemClick(View view, int position);
    }


}
