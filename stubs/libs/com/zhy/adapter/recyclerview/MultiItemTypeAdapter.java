// Stand-in for the base-adapter library's MultiItemTypeAdapter: holds the caller's list and reports row
// taps and long presses to an OnItemClickListener.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** The list is the caller's own, read live, so adds followed by notifyDataSetChanged show up. */
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Wires the row's tap and long press to the item listener. The live adapter position is used when
     * the holder is attached to a RecyclerView, otherwise the position it was bound at.
     */
    protected void bindItemListeners(final ViewHolder holder, final int boundPosition) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, positionOf(holder, boundPosition));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick(v, holder, positionOf(holder, boundPosition));
            }
        });
    }

    private static int positionOf(ViewHolder holder, int boundPosition) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? boundPosition : position;
    }
}
