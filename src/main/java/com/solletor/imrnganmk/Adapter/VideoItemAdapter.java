/*
 * Binds a list of VideoItemModel objects to a RecyclerView, putting each item's title into a text
 * cell. Positions map one to one onto list indexes, so position 7 shows the eighth item.
 */
package com.solletor.imrnganmk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.imrnganmk.AdsModel.SharedPref;
import com.solletor.imrnganmk.Model.VideoItemModel;
import com.solletor.imrnganmk.R;

import java.util.List;

/**
 * Shows each video's title in a grid cell. It loads no images.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor; the count and every bound title come from it.
     */
    private List<VideoItemModel> videoItemModelList;

    public VideoItemAdapter(Context context, List<VideoItemModel> videoItemModelList, SharedPref sharedPref) {
        this.videoItemModelList = videoItemModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        // Empty anonymous subclass because RecyclerView.ViewHolder is abstract. Binding casts
        // itemView to TextView, so item_text's root must stay one.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(videoItemModelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return videoItemModelList.size();
    }
}
