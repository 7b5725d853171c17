/*
 * Grid adapter over image URL strings. Each cell loads its URL with Glide into the same cell
 * layout the drawable adapter uses. A tap opens OnlineJLetterShowTime with that URL under the
 * "wallcyUrl" extra, which that screen reads back. No ad is shown on this path.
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

public class JLetterAdapterOnline extends RecyclerView.Adapter<JLetterAdapterOnline.ViewHolder> {

    /**
     * Held by reference; the gallery fills a list and attaches a new adapter to it after each
     * fetch.
     */
    ArrayList<String> wallciesLinkos;
    Context context;
    public JLetterAdapterOnline(ArrayList<String> wallciesLinkos, Context context) {
        this.wallciesLinkos = wallciesLinkos;
        this.context = context;
    }


    @NonNull
    @Override
    public JLetterAdapterOnline.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.j_ketter_thing, parent,false);
        return new JLetterAdapterOnline.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JLetterAdapterOnline.ViewHolder holder, int position) {
        // Captured at bind time, so the listener sends the URL of the position this holder shows.
        String wallcyUrl = wallciesLinkos.get(position);
        Glide.with(context).load(wallciesLinkos.get(position)).into(holder.wallcyThingImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OnlineJLetterShowTime.class);
                intent.putExtra("wallcyUrl",wallcyUrl);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallciesLinkos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView wallcyThingImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallcyThingImg = itemView.findViewById(R.id.wallcyThingImg);
        }
    }
}
