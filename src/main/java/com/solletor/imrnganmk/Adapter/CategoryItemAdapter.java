/*
 * Binds a list of Category objects to a RecyclerView, one text row per entry showing the entry's
 * name. The row count is the list's size, read again on each call.
 */
package com.solletor.imrnganmk.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.imrnganmk.Model.Category;
import com.solletor.imrnganmk.R;

import java.util.List;

/**
 * Shows each part's name in a row.
 */
public class CategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so edits to the caller's list reach the rows once the adapter is
     * notified. A null list fails at getItemCount.
     */
    private List<Category> categoryList;

    public CategoryItemAdapter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The layout's
        // root must be a TextView because binding casts itemView to one.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(categoryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
