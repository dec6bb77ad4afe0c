/*
 * Shows open group-buy entries on the goods detail screen, each with a nickname, avatar, countdown
 * and join button. Every holder registers as an Observer of the shared ICountDownCenter. When
 * notified with a Center.PostionFL range, a holder whose stored position lies in that range
 * redraws its countdown through bindCountViews. removeFloor drops entries from the front, then
 * refreshes the center and the adapter. Tapping the join button stores the entry's group id in
 * preferences and posts an EventBus message.
 */
package com.garberel.dianshang.adapter;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;
import com.garberel.dianshang.utils.TimeTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class PtlistAdapter extends RecyclerView.Adapter<PtlistAdapter.ViewHolder> implements LoadMoreModule {
    private ICountDownCenter countDownCenter;
   /**
    * The constructor fills this list, and removeFloor removes only from it, never from the
    * caller's list.
    */
   private List<CommonGoodDetailModel.DoubleVos> list=new ArrayList<>();
    private GoodDetailActivity context;
    public PtlistAdapter(List<CommonGoodDetailModel.DoubleVos>list,ICountDownCenter countDownCenter,GoodDetailActivity activity){
        this.list.addAll(list);
        this.countDownCenter = countDownCenter;
        context=activity;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value, the current list size, so all rows share one view
        // type.
        return list.size();
    }

    /**
     * Removes num entries from the head, so each remaining row moves up num positions; e.g. 5
     * entries with num 2 leaves the old third to fifth entries at positions 0 to 2. num must not
     * exceed the list size, or remove(0) throws IndexOutOfBoundsException.
     */
    public void removeFloor(int num) {
        for (int i = 0; i < num; i++) {
            list.remove(0);
            //实际效果是底一层往顶上填补
        }
        countDownCenter.notifyAdapter();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // update reads this position to decide whether the holder is inside the range the
        // countdown center reports.
        holder.position= position;
        holder.doubleVos=list.get(position);

        bindCountView(holder.djsView, holder.hcNumView,holder.doubleVos);

        // onCreateViewHolder already registers each new holder; this check keeps a rebound holder
        // from being added twice.
        if (!countDownCenter.containHolder(holder)) {
            countDownCenter.addObserver(holder);
        }
        // Names over 8 characters are cut to their first 8 plus "...", e.g. a 10-character name
        // shows 8 characters and the ellipsis.
        if(holder.doubleVos.getNickname().length()>8){
            holder.nicknameView.setText(holder.doubleVos.getNickname().substring(0,8)+"...");
        }else{
            holder.nicknameView.setText(holder.doubleVos.getNickname());
        }
        MyImageLoader.getBuilder().load(holder.doubleVos.getHeadImg()).into(holder.iconView).show();
        // This runs after bindCountView, so at bind time this fixed text replaces whatever
        // bindCountView wrote into the same view.
        holder.hcNumView.setText(Html.fromHtml("<font color='#333333'>还差</font>1人<font color='#333333'>拼成</font>"));

        holder.toPdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("999",   "onClick:  "+holder.doubleVos.getGroupId()+"");
                // The id is written before the event is posted, so it is already stored when
                // subscribers receive the message.
                com.example.baselibrary.utils.PrefUtils.putString("PtGouid",holder.doubleVos.getGroupId());
                EventBus.getDefault().post(MessageWrap.getInstance("ptgrouid"));
            }
        });
    }
    /**
     * A djsTime of 1 or less counts as finished and sets both texts; larger values only update the
     * countdown text, formatted by TimeTools.getCountTimeByLong2.
     */
    private static void bindCountView( final TextView djsView,final TextView hcNumView, CommonGoodDetailModel.DoubleVos timeBean) {
        Log.e("888", "bindCountView:  " + timeBean.getDjsTime());
        if (timeBean.getDjsTime() <= 1) {
            djsView.setText("拼团已完成");
            hcNumView.setText("已完成");
        } else {
            djsView.setText(TimeTools.getCountTimeByLong2(timeBean.getDjsTime()) + "");
        }
    }
    public static void bindCountViews(final TextView djs,final   TextView hcNumView, CommonGoodDetailModel.DoubleVos timeBean) {
        bindCountView(djs, hcNumView,timeBean);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commongoogdetailptlist, parent, false));
        // startCountdown is called for every holder created, so ticking is requested as soon as
        // the first row exists.
        countDownCenter.addObserver(viewHolder);//监听倒计时的变化
        countDownCenter.startCountdown();
        return viewHolder;
    }

    /**
     * Holder that also serves as a java.util Observer; each bind sets its position and doubleVos,
     * and each tick reads them. position starts at -1, so before the first bind it is outside any
     * range that starts at 0 or above.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements Observer {
        public TextView djsView; //倒计时
        public TextView nicknameView;// 拼团昵称
        public ImageView iconView;//拼团logo
        public   TextView hcNumView;
        public TextView toPdView;
        public CommonGoodDetailModel.DoubleVos doubleVos;
        //用于标志楼层
        public int position=-1;
        public ViewHolder(View itemView) {
            super(itemView);
            djsView = itemView.findViewById(R.id.djs);
            nicknameView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            hcNumView = itemView.findViewById(R.id.hcnum);
            toPdView = itemView.findViewById(R.id.toPd);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
            Log.e("lmtlmt","finalize"+position);
        }
        @Override
        public void update(Observable o, Object not) {
            // Only PostionFL notifications count, and both ends of the range are inclusive: frist
            // 2 and last 5 refresh positions 2 to 5 but not 6.
            if(not!=null&&not instanceof Center.PostionFL){
                Center.PostionFL psl= (Center.PostionFL) not;
                if(position>=psl.frist&& position <=psl.last){
                    Log.e("lmtlmtupdate","update"+position);
                    bindCountViews(djsView, hcNumView,doubleVos);
                }
            }
        }
    }
}
