/*
 * Grid adapter over drawable resource ids. Each cell loads its id with Glide. A tap first shows an
 * interstitial when the shared flags in MyApp allow it, then opens JLetterShowTimeActivity with
 * that id. The adapter keeps the caller's list object itself, so clearRecy also empties the
 * gallery's list.
 */
package com.Jj.letter.Wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class JLetterAdapter extends RecyclerView.Adapter<JLetterAdapter.ViewHolder> {

    ArrayList<Integer> wallcyAdapterArrayList;
    Context context;
    public JLetterAdapter(ArrayList<Integer> wallcyAdapterArrayList, Context context) {
        this.wallcyAdapterArrayList = wallcyAdapterArrayList;
        this.context = context;
    }


    @NonNull
    @Override
    public JLetterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.j_ketter_thing, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JLetterAdapter.ViewHolder holder, int position) {
        // Read once at bind time, so the click listener sends the id of the position this holder
        // was bound to.
        int wallcyId = wallcyAdapterArrayList.get(position);
        Glide.with(context).load(wallcyAdapterArrayList.get(position)).into(holder.wallcyThingImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show an interstitial at most once per timer period
                if (MyApp.adsManager.adsLoaded && MyApp.isOk) {
                   // Both flags are cleared and the timer restarted, so a further ad waits for a
                   // new load and for the 30-second timer's onFinish to set isOk again.
                   MyApp.adsManager.DisplayInterstitialAd();
                    MyApp.adsManager.adsLoaded = false;
                    MyApp.isOk = false;
                    MyApp.timer.cancel();
                    MyApp.timer.start();
                }
                // The wallpaper screen opens whether or not an ad was shown.
                Intent intent = new Intent(context, JLetterShowTimeActivity.class);
                intent.putExtra("wallcyId",wallcyId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallcyAdapterArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView wallcyThingImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallcyThingImg = itemView.findViewById(R.id.wallcyThingImg);
        }
    }

    /**
     * Empties the list passed to the constructor, which is the same list the gallery holds.
     */
    public void clearRecy(){
        wallcyAdapterArrayList.clear();
    }
}
